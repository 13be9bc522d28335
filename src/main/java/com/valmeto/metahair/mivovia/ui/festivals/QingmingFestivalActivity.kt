/*
 * Builds the themed video form in onCreate, but fills the adapter's rows only after the type-4
 * blessings load, and keeps imageUrl and previewResult in step with upload events. generate()
 * sends the form and, once the video is queued, shows the waiting dialog and schedules a
 * QingmingFestivalQueryTask on a fresh Timer. stopPolling is shared with
 * QingmingQueryResultHandler, which ends polling on a final state, and with onDestroy.
 */
package com.valmeto.metahair.mivovia.ui.festivals

import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.widget.showDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.mivovia.listeners.QingmingItemClickListener
import app.mivovia.listeners.QingmingItemChildClickListener
import app.mivovia.ui.MivoViaCreateAdapter
import app.observers.LoadingDialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.braverex.mvvm.BaseActivity
import com.sysania.metastyle.R
import com.valmeto.metahair.App
import com.valmeto.metahair.databinding.ActivityAiCreateVideoBinding
import com.valmeto.metahair.mivovia.bean.AICreateVideoBean
import com.valmeto.metahair.mivovia.bean.GenearteVideo
import com.valmeto.metahair.mivovia.ui.SelectPhotoHelper
import com.valmeto.metahair.util.isShallowSkin
import event.EventMessage
import viewmodel.AIVideoViewModel
import java.util.Timer

/**
 * The themed (Qingming) video of the theme chosen on SelectThemeActivity ("BUNDLE_ID"): rows 0-1 the photo
 * (optional; "BUNDLE_IMGURL"/"BUNDLE_PREVIEW_RESULT" preselect it), then the text of the server's blessings
 * (business type 4) and the gender; generating polls every 3 s until the video is done (preview) or failed.
 */
class QingmingFestivalActivity :
    BaseActivity<ActivityAiCreateVideoBinding, AIVideoViewModel>(AIVideoViewModel::class.java) {

    /**
     * These rows are shared with the adapter and its click listeners, in the order the blessing
     * observer adds them: 0 photo header, 1 photo, 2 blessing header, 3 blessing text, 4 gender
     * header, 5 and 6 the two genders.
     */
    @JvmField val items = arrayListOf<AICreateVideoBean>()
    val adapter by lazy { MivoViaCreateAdapter() }
    @JvmField var imageUrl = ""
    var previewResult = ""
    @JvmField var blessings = arrayListOf<String>()
    /**
     * Index into blessings for the text row; a list too short for it, such as an empty one, gives
     * an empty text.
     */
    @JvmField var selectedBlessing = 0
    /** Slot 0: the chosen gender row's position, -1 none. */
    val genderSelection = arrayListOf(-1)
    /** The chosen gender sent as sex: 2 男, 1 女. */
    var styleId: Int? = null
    var pollTimer: Timer? = null
    var pollTask: QingmingFestivalQueryTask? = null
    var waitingDialog: LoadingDialogFragment? = null

    /**
     * Zero when the screen was opened without extras.
     */
    private val themeId by lazy { intent?.extras?.getInt("BUNDLE_ID") ?: 0 }

    override fun getTitleText(): String = "清明缅怀"

    override fun handleEvent(message: EventMessage) {
        if (message.type == "upload_image") {
            val url = message.bundle.getString("BUNDLE_IMGURL").orEmpty()
            // An upload that arrives before the rows exist is dropped entirely, imageUrl included.
            // Otherwise row 1 takes the URL and row 0 gets the same titleType 3 that a preselected
            // photo gets in onCreate.
            if (url.isNotEmpty() && items.size > 1) {
                imageUrl = url
                previewResult = message.bundle.getString("BUNDLE_PREVIEW_RESULT").orEmpty()
                items[1].title = url
                items[0].titleType = 3
                adapter.notifyItemRangeChanged(0, 2)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivBg.isVisible = !isShallowSkin()
        KeyboardUtils.registerSoftInputChangedListener(this) { binding.tvCreateVideo.isVisible = it == 0 }
        ClickUtils.applyGlobalDebouncing(binding.tvCreateVideo) { generate() }
        binding.rvCreateVideo.layoutManager = GridLayoutManager(this, 4)
        binding.rvCreateVideo.adapter = adapter
        imageUrl = intent?.extras?.getString("BUNDLE_IMGURL").orEmpty()
        // The preview result is kept only when an image URL was passed with it.
        if (imageUrl.isNotEmpty()) previewResult = intent?.extras?.getString("BUNDLE_PREVIEW_RESULT").orEmpty()
        adapter.setOnItemClickListener(QingmingItemClickListener(this))
        adapter.addChildClickViewIds(R.id.tvDelete, R.id.tvChangeOne, R.id.ivClear, R.id.etBless)
        adapter.setOnItemChildClickListener(QingmingItemChildClickListener(this))
        viewModel.queryBlessings(4).observe(this) { list ->
            blessings = list
            items.add(AICreateVideoBean("上传照片&(非必填)", itemType = 2, titleType = if (imageUrl.isEmpty()) 1 else 3))
            items.add(AICreateVideoBean(imageUrl, itemType = 1, titleType = 1))
            // The header gets titleType 2 only when at least two blessings came back, else 1.
            items.add(AICreateVideoBean("缅怀寄语", itemType = 2, titleType = if (list.size > 1) 2 else 1))
            items.add(AICreateVideoBean(list.getOrElse(selectedBlessing) { "" }, itemType = 6, titleType = 4))
            items.add(AICreateVideoBean("选择性别", itemType = 2))
            items.add(AICreateVideoBean("男", itemType = 4))
            items.add(AICreateVideoBean("女", itemType = 4))
            adapter.setList(items)
        }
    }

    /** Needs login and a gender; the text is read from the blessing row's field. */
    private fun generate() {
        if (!App.instance.isLogin()) {
            ARouter.getInstance().build("/minefragment/LoginActivity").navigation()
            return
        }
        // Slot 0 stays -1 until a gender row is picked.
        if (genderSelection[0] == -1) {
            ToastUtils.showShort("请选择性别")
            return
        }
        val textRow = items.indexOfFirst { it.itemType == 6 }
        // The typed text is read from the bound EditText; when that row has no view, the row's
        // stored title is used instead.
        val text = (adapter.getViewByPosition(textRow, R.id.etBless) as? EditText)?.text?.toString() ?: items[textRow].title.orEmpty()
        viewModel.generate(
            GenearteVideo.GenerateOtheParams(text, 4, arrayListOf(themeId), previewResult, styleId, imageUrl, 1, null, null)
        ).observe(this) { video ->
            waitingDialog = LoadingDialogFragment()
            waitingDialog!!.showDialog(this, Bundle().apply {
                putInt("BUNDLE_QUEUE_NUMBER", video.queueNum)
                putString("BUNDLE_WAITING_TIME", video.estimateTime)
            })
            // Cancels any earlier timer so a second generate does not leave two polls running.
            stopPolling()
            pollTimer = Timer()
            pollTask = QingmingFestivalQueryTask(this, video.id)
            // The first poll runs after 3000 ms, then one runs every 3000 ms until stopPolling.
            pollTimer!!.schedule(pollTask, 3000, 3000)
        }
    }

    /**
     * Both fields are nulled, so a repeat call, e.g. from the result handler and then onDestroy,
     * does nothing more.
     */
    fun stopPolling() {
        pollTimer?.cancel()
        pollTimer = null
        pollTask?.cancel()
        pollTask = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so no poll is scheduled after the screen is gone.
        stopPolling()
    }
}
