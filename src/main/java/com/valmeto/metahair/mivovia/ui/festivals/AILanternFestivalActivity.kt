/*
 * Builds a festival video creation form as a four-column grid whose rows come from a chain of
 * queries: themes, then an upload slot, then blessing text and optional gender rows, then
 * background styles. Clicks on rows record one chosen adapter position per group in
 * selectedPositions, along with the matching style id, gender or photo. An upload event fills in
 * the photo and splices gender rows into the list. The generate button checks these choices and
 * submits them, then shows a queue dialog. It then schedules a query task every three seconds
 * until stopPolling cancels it, which onDestroy also calls.
 */
package com.valmeto.metahair.mivovia.ui.festivals

import app.mivovia.ui.MivoViaCreateAdapter
import android.os.Bundle
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.App
import com.valmeto.metahair.mivovia.bean.AICreateVideoBean
import com.valmeto.metahair.mivovia.bean.MivoViaParamBean
import com.valmeto.metahair.mivovia.bean.GenearteVideo
import com.valmeto.metahair.databinding.ActivityAiCreateVideoBinding
import com.valmeto.metahair.figure.ui.TakePhotoActivity
import com.valmeto.metahair.newhome.ui.AlbumPhotoCommitActivity
import com.valmeto.metahair.util.isShallowSkin
import com.valmeto.metahair.util.pickImage
import com.valmeto.metahair.util.requestCameraPermission
import com.valmeto.metahair.util.requestMediaPermissions
import com.valmeto.metahair.util.showConfirmDialogWithDefaults
import androidx.appcompat.widget.showDialog
import com.sysania.metastyle.R
import event.EventMessage
import app.mivovia.listeners.LanternItemClickListener
import app.observers.LoadingDialogFragment
import app.facebeauty.UploadImageDialog
import viewmodel.AIVideoViewModel
import java.util.Timer

class AILanternFestivalActivity :
    BaseActivity<ActivityAiCreateVideoBinding, AIVideoViewModel>(AIVideoViewModel::class.java) {
    /**
     * Null until a gender row is clicked; it is then set from that row's title.
     */
    @JvmField
    var gender: Int? = null

    /**
     * Timer and task for the current status poll; each successful submit replaces them and
     * stopPolling clears them.
     */
    var pollTimer: Timer? = null
    var pollTask: LanternFestivalQueryTask? = null
    /**
     * Queue dialog shown after a submit; QueryResultCallback dismisses it when the job ends in
     * either success or failure.
     */
    var waitingDialog: LoadingDialogFragment? = null
    /**
     * Prevents the three gender rows from being added twice, whether they were first added by the
     * initial build or by a later upload event.
     */
    @JvmField
    var genderItemAdded: Boolean = false
    /**
     * Checks in this order: login, theme, gender (only when a photo is set), then background. It
     * stops at the first gap with a toast or the login route. Every field is read through the
     * activity parameter.
     */
    fun onGenerateClick(activity: AILanternFestivalActivity) {
        if (!App.instance.isLogin()) {
            ARouter.getInstance().build("/minefragment/LoginActivity").navigation()
            return
        }
        if (activity.selectedPositions[0] == -1) {
            ToastUtils.showShort("请选择主题")
            return
        }
        if (activity.imageUrl.isNotEmpty() && activity.selectedPositions[1] == -1) {
            ToastUtils.showShort("请选择性别")
            return
        }
        if (activity.selectedPositions[2] == -1) {
            ToastUtils.showShort("请选择背景风格")
            return
        }

        val blessingPos =
            activity.videoItems.indexOfFirst { it.itemType == 6 }
        // Reads the live EditText when the blessing row's view is bound, so unsaved edits are
        // sent; otherwise it falls back to the stored row title.
        val prompt = (activity.adapter.getViewByPosition(blessingPos, R.id.etBless) as? EditText)?.text?.toString()
            ?: activity.videoItems[blessingPos].title.orEmpty()

        // Each emission from the returned LiveData opens a new waiting dialog and restarts polling
        // for the returned id.
        activity.viewModel.generate(
            GenearteVideo.GenerateOtheParams(
                prompt,//编辑文本框文本
                2,//固定2
                activity.selectedIds,//风格选择id
                activity.previewResult,//选择图片的预览结果
                activity.gender,//用户选择的性别 男2 女1
                activity.imageUrl,//原图url
                null,
                null,
                null
            )
        ).observe(activity) {
            val model = it as GenearteVideo.GenearteVideoResponse
            activity.waitingDialog = LoadingDialogFragment()
            // These keys carry the queue position and the estimated wait into the dialog.
            val bundle = Bundle().apply {
                putInt("BUNDLE_QUEUE_NUMBER", model.queueNum)
                putString("BUNDLE_WAITING_TIME", model.estimateTime)
            }
            activity.waitingDialog!!.showDialog(activity, bundle)

            val id = model.id
            // Cancels any earlier poll first, so two timers never query at once; the new task
            // first runs after 3000 ms and then every 3000 ms.
            activity.stopPolling()
            activity.pollTimer = Timer()
            activity.pollTask = LanternFestivalQueryTask(activity, id)
            activity.pollTimer!!.schedule(activity.pollTask, 3000, 3000)

        }
    }

    val adapter: MivoViaCreateAdapter by lazy {
        MivoViaCreateAdapter()
    }
    /**
     * Row models backing the adapter. itemType 1 is the upload slot, 2 a section title, 3 a theme,
     * 4 a gender, 5 a background and 6 the blessing text, as the builders and click handler use
     * them.
     */
    @JvmField
    val videoItems = arrayListOf<AICreateVideoBean>()

    // 选中的主题ID、背景风格ID
    val selectedIds = arrayListOf<Int?>(0, 0)

    // 选中的位置：主题、性别、背景风格
    @JvmField
    val selectedPositions = arrayListOf<Int>(-1, -1, -1)

    /**
     * Filled from the launching intent or an upload_image event; a non-empty imageUrl makes the
     * gender choice mandatory.
     */
    var previewResult = ""
    @JvmField
    var imageUrl = ""

    /**
     * Stores the URL and preview, writes the URL into the upload row and sets titleType 3 on the
     * title row above it. Example: with 4 themes the upload row sits at 6, the blessing title at 7
     * and the blessing text at 8, so gender rows go in at 9, 10 and 11.
     */
    override fun handleEvent(message: EventMessage) {
        if (message.type == "upload_image") {
            imageUrl = message.bundle.getString("BUNDLE_IMGURL").orEmpty()
            previewResult = message.bundle.getString("BUNDLE_PREVIEW_RESULT").orEmpty()
            // An empty URL leaves both the rows and the list unchanged.
            if (imageUrl.isNotEmpty()) {
                val index = videoItems.indexOfFirst { it.itemType == 1 }
                videoItems[index].title = imageUrl
                videoItems[index - 1].titleType = 3
                if (!genderItemAdded) {
                    genderItemAdded = true
                    videoItems.add(index + 3, AICreateVideoBean("选择性别", itemType = 2))
                    videoItems.add(index + 4, AICreateVideoBean("男", itemType = 4))
                    videoItems.add(index + 5, AICreateVideoBean("女", itemType = 4))
                    // Background rows sit after the inserted gender rows, so their stored position moves by 3.
                    if (selectedPositions[2] != -1) {
                        selectedPositions[2] += 3
                    }
                }
                //刷新列表
                adapter.setList(videoItems)
            }

        }
    }

    override fun getTitleText(): String = "制作视频"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivBg.isVisible = !isShallowSkin()
        KeyboardUtils.registerSoftInputChangedListener(this) {
            binding.tvCreateVideo.isVisible = it == 0 //键盘关闭的时候显示
        }

        // Debounced so that rapid taps do not submit twice.
        ClickUtils.applyGlobalDebouncing(binding.tvCreateVideo) {
            onGenerateClick(this)
        }

        binding.rvCreateVideo.layoutManager = GridLayoutManager(this, 4)
        binding.rvCreateVideo.adapter = adapter


        val imgurl = intent?.extras?.getString("BUNDLE_IMGURL") ?: ""
        val previewResult = intent?.extras?.getString("BUNDLE_PREVIEW_RESULT") ?: ""
        // An intent photo is applied before the list is built, so the upload row and gender rows
        // are created already filled.
        if (imgurl.isNotEmpty()) {
            this@AILanternFestivalActivity.imageUrl = imgurl
            this@AILanternFestivalActivity.previewResult = previewResult
        }
        // Themes, genders and backgrounds each act as single-choice groups. Clicking the chosen
        // row does nothing; otherwise the old row is cleared and refreshed before the new one is
        // marked.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = (adapter.getItem(position) as? AICreateVideoBean) ?: return@setOnItemClickListener
            when (item.itemType) {
                // 主题
                3 -> {
                    val oldAttrIndex = selectedPositions[0]
                    if (oldAttrIndex == position) return@setOnItemClickListener
                    if (oldAttrIndex != -1) {
                        (adapter.getItem(oldAttrIndex) as AICreateVideoBean).isSelected = false
                        this@AILanternFestivalActivity.adapter.notifyItemChanged(oldAttrIndex)
                    }
                    item.isSelected = !item.isSelected
                    selectedPositions[0] = position
                    this@AILanternFestivalActivity.adapter.notifyItemChanged(position)

                    selectedIds[0] = item.paramBean?.id ?: 0


                }

                // 性别
                4 -> {
                    val oldAttrIndex = selectedPositions[1]
                    if (oldAttrIndex == position) return@setOnItemClickListener
                    if (oldAttrIndex != -1) {
                        (adapter.getItem(oldAttrIndex) as AICreateVideoBean).isSelected = false
                        this@AILanternFestivalActivity.adapter.notifyItemChanged(oldAttrIndex)
                    }
                    item.isSelected = !item.isSelected
                    selectedPositions[1] = position
                    this@AILanternFestivalActivity.adapter.notifyItemChanged(position)

                    this@AILanternFestivalActivity.gender = if (item.title == "男") 2 else 1
                }

                // 背景风格
                5 -> {
                    val oldAttrIndex = selectedPositions[2]
                    if (oldAttrIndex == position) return@setOnItemClickListener
                    if (oldAttrIndex != -1) {
                        (adapter.getItem(oldAttrIndex) as AICreateVideoBean).isSelected = false
                        this@AILanternFestivalActivity.adapter.notifyItemChanged(oldAttrIndex)
                    }
                    item.isSelected = !item.isSelected
                    selectedPositions[2] = position
                    this@AILanternFestivalActivity.adapter.notifyItemChanged(position)

                    selectedIds[1] = item.paramBean?.id ?: 0

                }

                // 上传照片
                1 -> {
                    // Choice 1 opens the camera after the permission check and choice 2 picks from
                    // the album; both pass BUNDLE_FROM 9.
                    UploadImageDialog({
                        when (it) {
                            // 拍照
                            1 -> {
                                if (PermissionUtils.isGranted("CAMERA")) {
                                    // enabledGuide blocks a second launch until onResume resets
                                    // it.
                                    if (!enabledGuide) {
                                        enabledGuide = true
                                        this@AILanternFestivalActivity.navigateWithBundle(
                                            TakePhotoActivity::class.java,
                                            bundleOf("BUNDLE_FROM" to 9)
                                        )
                                    }
                                } else {
                                    // Without camera permission, a confirm dialog explains the
                                    // request first, and the request runs from its confirm action.
                                    showConfirmDialogWithDefaults(
                                        this@AILanternFestivalActivity,
                                        getString(R.string.dialog_title_camera_permission),
                                        getString(R.string.dialog_content_camera_permission),
                                        getString(R.string.btn_dont_allow),
                                        {
                                            requestCameraPermission {
                                                if (!enabledGuide) {
                                                    enabledGuide = true
                                                    this@AILanternFestivalActivity.navigateWithBundle(
                                                        TakePhotoActivity::class.java,
                                                        bundleOf("BUNDLE_FROM" to 9)
                                                    )
                                                }
                                            }
                                        },
                                    )
                                }
                            }

                            // 相册
                            2 -> {
                                // After media permission is granted and an image is picked, its
                                // path goes to AlbumPhotoCommitActivity.
                                this.requestMediaPermissions(false) {
                                    pickImage(false) { path ->
                                        navigateWithBundle(
                                            AlbumPhotoCommitActivity::class.java,
                                            bundleOf(
                                                "BUNDLE_IMGURL" to path,
                                                "BUNDLE_FROM" to 9
                                            )
                                        )
                                    }
                                }
                            }


                        }
                    }).showDialog(this@AILanternFestivalActivity, null)
                }
            }
        }
        // Taps on these child views go to LanternItemClickListener, which receives the activity.
        adapter.addChildClickViewIds(R.id.tvDelete, R.id.tvChangeOne, R.id.ivClear, R.id.etBless)
        adapter.setOnItemChildClickListener(LanternItemClickListener(this))
        // Rows are appended only after the previous query returns. An empty theme or blessing list
        // stops the chain, while an empty background list still publishes the rows built so far.
        viewModel.queryStyles(2, 1).observe(this@AILanternFestivalActivity) {
            val list = it as ArrayList<MivoViaParamBean>
            if (list.isNotEmpty()) {

                videoItems.add(AICreateVideoBean("选择主题", itemType = 2))

                list.forEach {
                    videoItems.add(
                        AICreateVideoBean(
                            "",
                            itemType = 3,
                            paramBean = it
                        )
                    )
                }
                videoItems.add(
                    AICreateVideoBean(
                        "上传照片",
                        titleType = if (imageUrl.isNotEmpty()) 3 else 1,
                        itemType = 2
                    )
                )
                videoItems.add(AICreateVideoBean(imageUrl, itemType = 1, titleType = 1))

                viewModel.queryBlessings(2).observe(this@AILanternFestivalActivity) {
                    val list = it as ArrayList<String>
                    if (list.isNotEmpty()) {
                        blessings = list
                        videoItems.add(
                            AICreateVideoBean(
                                "祝福语",
                                titleType = 2,
                                itemType = 2
                            )
                        )
                        videoItems.add(
                            AICreateVideoBean(
                                list[blessingIndex],
                                itemType = 6
                            )
                        )
                        // Gender rows follow the blessing row here, the same spot where
                        // handleEvent inserts them.
                        if (this@AILanternFestivalActivity.imageUrl.isNotEmpty()) {
                            genderItemAdded = true
                            videoItems.add(AICreateVideoBean("选择性别", itemType = 2))
                            videoItems.add(AICreateVideoBean("男", itemType = 4))
                            videoItems.add(AICreateVideoBean("女", itemType = 4))
                        }
                        viewModel.queryStyles(2, 2).observe(
                            this@AILanternFestivalActivity
                        ) {
                            val list = it as ArrayList<MivoViaParamBean>
                            if (list.isNotEmpty()) {
                                videoItems.add(
                                    AICreateVideoBean(
                                        "背景风格",
                                        itemType = 2
                                    )
                                ) //title

                                // 添加参数选项
                                list.forEach { param ->
                                    videoItems.add(
                                        AICreateVideoBean(
                                            "",
                                            itemType = 5,
                                            paramBean = param
                                        )
                                    )
                                }

                            }
                            adapter.setList(videoItems)
                        }
                    }
                }
            }
        }
    }

    /**
     * Full blessing list from the query; blessingIndex points at the entry shown in the text row.
     */
    @JvmField
    var blessings = arrayListOf<String>()
    @JvmField
    var blessingIndex = 0


    /**
     * Cancels and nulls both the timer and the task; with nothing running it has no effect.
     */
    fun stopPolling() {
        pollTimer?.cancel()
        pollTimer = null
        pollTask?.cancel()
        pollTask = null
    }

    override fun onDestroy() {
        super.onDestroy()
        stopPolling()
    }

    /**
     * Set when a navigation starts and cleared in onResume, so clicks during a pending navigation
     * do not launch a second screen.
     */
    var enabledGuide = false
    override fun onResume() {
        super.onResume() //在导航过程中禁用其他点击导航
        enabledGuide = false
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
