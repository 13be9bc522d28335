/*
 * Builds the screen where a user picks a photo, a theme, a gender and a style, then submits them
 * and waits for a generated video. The grid list is built in onCreate: two fixed photo rows first,
 * then theme and gender rows once the first parameter set arrives, then style rows once the second
 * set arrives, and only then is the list handed to the adapter. Item clicks record one choice per
 * group in selectedPositions, paramIds and gender. generateVideo checks those choices, submits
 * them and schedules a repeating timer task, and queryResult and onDestroy end that polling.
 */
package com.valmeto.metahair.mivovia.ui

import app.mivovia.ui.MivoViaCreateAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.o_2
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.App
import com.valmeto.metahair.mivovia.bean.AICreateVideoBean
import com.valmeto.metahair.mivovia.bean.GenearteVideo
import com.valmeto.metahair.databinding.ActivityAiCreateVideoBinding
import com.valmeto.metahair.figure.ui.TakePhotoActivity
import com.valmeto.metahair.newhome.ui.AlbumPhotoCommitActivity
import com.valmeto.metahair.util.isShallowSkin
import com.valmeto.metahair.util.pickImage
import com.valmeto.metahair.util.requestCameraPermission
import com.valmeto.metahair.util.requestMediaPermissions
import com.valmeto.metahair.util.showConfirmDialogWithDefaults
import com.sysania.metastyle.R
import app.facebeauty.UploadImageDialog
import event.EventMessage
import app.observers.LoadingDialogFragment
import viewmodel.AIVideoViewModel
import java.util.Timer

class AICreateVideoActivity : BaseActivity<ActivityAiCreateVideoBinding, AIVideoViewModel>(AIVideoViewModel::class.java) {
    /**
     * Created on first access, so the same adapter instance is the one that gets attached in
     * onCreate and refreshed by every later notify call.
     */
    private val mAdapter: MivoViaCreateAdapter by lazy {
        MivoViaCreateAdapter()
    }
    /**
     * Backing list for the grid; item types are 2 for a section label, 1 for the uploaded photo, 3
     * for a theme, 4 for a gender and 5 for a style.
     */
    private val createVideoItems: ArrayList<AICreateVideoBean> = arrayListOf()
    private var previewResult: String = ""
    private var imageUrl: String = ""
    /**
     * Slot 0 holds the chosen theme id and slot 1 the chosen style id; both stay 0 until picked or
     * when the picked item has no paramBean.
     */
    private val paramIds: ArrayList<Int?> = arrayListOf(0, 0)
    /**
     * Adapter positions of the selected theme, gender and style items, in that order; -1 means
     * nothing is picked in that group.
     */
    private val selectedPositions = arrayListOf(-1, -1, -1)
    /**
     * Set to 2 when the "男" item is picked and to 1 for any other gender item.
     */
    private var gender: Int = 1

    private var timer: Timer? = null
    /**
     * Kept beside the timer so stopPolling can cancel both the task and its timer thread.
     */
    private var pollTask: ResultPollTask? = null
    private var loadingDialog: LoadingDialogFragment? = null
    /**
     * Blocks a second launch of the camera screen until this activity resumes again.
     */
    private var isCameraOpening = false

    /**
     * Only "upload_image" events are handled; all other event types are ignored.
     */
    override fun handleEvent(message: EventMessage) {
        if (message.type == "upload_image") {
            val b = message.bundle
            // Both fields are overwritten even when the event carries no URL, so an empty URL
            // clears the photo and generateVideo will ask for one again.
            imageUrl = b.getString("BUNDLE_IMGURL") ?: ""
            previewResult = b.getString("BUNDLE_PREVIEW_RESULT") ?: ""
            if (imageUrl.isNotEmpty()) {
                createVideoItems.find { it.itemType == 1 }?.title = imageUrl
                // Position 1 is where onCreate places the type-1 photo item, right after the
                // upload label.
                mAdapter.notifyItemChanged(1)
            }
        }
    }

    override fun getTitleText(): String = "制作视频"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivBg.visibility = if (isShallowSkin()) View.GONE else View.VISIBLE
        // Global debouncing drops rapid repeat taps, so one burst of taps submits at most once.
        ClickUtils.applyGlobalDebouncing(binding.tvCreateVideo) { generateVideo() }
        // Four columns per row; labels and options share this grid.
        binding.rvCreateVideo.layoutManager = GridLayoutManager(this, 4)
        binding.rvCreateVideo.adapter = mAdapter
        // A photo passed in the launch intent preselects the photo item; without one, both fields
        // keep their empty defaults.
        val fromPhoto = intent?.extras?.getString("BUNDLE_IMGURL") ?: ""
        val resultPhoto = intent?.extras?.getString("BUNDLE_PREVIEW_RESULT") ?: ""
        if (fromPhoto.isNotEmpty()) {
            imageUrl = fromPhoto
            previewResult = resultPhoto
        }
        createVideoItems.add(
            AICreateVideoBean(
                "上传照片",
                itemType = 2
            )
        )
        // 上传照片后的图片
        createVideoItems.add(
            AICreateVideoBean(
                imageUrl,
                itemType = 1
            )
        )

        // 主题/性别/风格 点击
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Clicks on items that are not AICreateVideoBean are ignored.
                val bean = adapter1.getItem(position) as? AICreateVideoBean ?: return
                when (bean.itemType) {
                    1 -> {
                        // The dialog callback gets a source type: 1 takes the camera path, 2 takes
                        // the gallery path, and any other value does nothing.
                        o_2.R(UploadImageDialog { type ->
                            when (type) {
                                1 -> {
                                    // With camera permission already granted, the camera screen
                                    // opens at once; otherwise a confirmation dialog comes first
                                    // and the permission request follows from it.
                                    if (PermissionUtils.isGranted("CAMERA")) {
                                        if (!isCameraOpening) {
                                            isCameraOpening = true
                                            val b = Bundle()
                                            b.putInt("BUNDLE_FROM", 9)
                                            navigateWithBundle(TakePhotoActivity::class.java, b)
                                        }
                                    } else {
                                        showConfirmDialogWithDefaults(
                                            this@AICreateVideoActivity,
                                            getString(R.string.dialog_title_camera_permission),
                                            getString(R.string.dialog_content_camera_permission),
                                            getString(R.string.btn_dont_allow)
                                        ) {
                                            requestCameraPermission {
                                                if (!isCameraOpening) {
                                                    isCameraOpening = true
                                                    val b = Bundle()
                                                    b.putInt("BUNDLE_FROM", 9)
                                                    navigateWithBundle(TakePhotoActivity::class.java, b)
                                                }
                                            }
                                        }
                                    }
                                }

                                // Gallery path: once media permission is granted and an image is
                                // picked, its path is forwarded to the commit screen.
                                2 -> {
                                    requestMediaPermissions(false) {
                                        pickImage(this@AICreateVideoActivity, false) { path ->
                                            val b = Bundle()
                                            b.putString("BUNDLE_IMGURL", path)
                                            b.putInt("BUNDLE_FROM", 9)
                                            navigateWithBundle(
                                                AlbumPhotoCommitActivity::class.java,
                                                b
                                            )
                                        }
                                    }
                                }

                                else -> {}
                            }
                        }, this@AICreateVideoActivity, null)
                    }
                    4 -> {
                        // Tapping the already selected gender does nothing, so selection never
                        // toggles off by a second tap.
                        if (selectedPositions[1] == position) return
                        // Clearing the previous gender item keeps at most one gender selected; its
                        // row is redrawn separately.
                        if (selectedPositions[1] != -1) {
                            (adapter1.getItem(selectedPositions[1]) as AICreateVideoBean).isSelected =
                                false
                            mAdapter.notifyItemChanged(selectedPositions[1])
                        }
                        // Past the early return, this item was unselected, so the toggle always
                        // sets it to selected.
                        bean.isSelected = !bean.isSelected
                        selectedPositions[1] = position
                        mAdapter.notifyItemChanged(position)
                        // Example: tapping "男" gives gender 2, and tapping "女" gives gender 1.
                        gender = if (bean.title == "男") 2 else 1
                    }

                    3 -> {
                        // Same single-choice handling as the gender group, but stored in slot 0
                        // and tied to a theme parameter id.
                        if (selectedPositions[0] == position) return
                        if (selectedPositions[0] != -1) {
                            (adapter1.getItem(selectedPositions[0]) as AICreateVideoBean).isSelected =
                                false
                            mAdapter.notifyItemChanged(selectedPositions[0])
                        }
                        bean.isSelected = !bean.isSelected
                        selectedPositions[0] = position
                        mAdapter.notifyItemChanged(position)
                        paramIds[0] = bean.paramBean?.id ?: 0
                    }

                    5 -> {
                        // Style selection follows the same rules, using selectedPositions slot 2
                        // and paramIds slot 1.
                        if (selectedPositions[2] == position) return
                        if (selectedPositions[2] != -1) {
                            (adapter1.getItem(selectedPositions[2]) as AICreateVideoBean).isSelected =
                                false
                            mAdapter.notifyItemChanged(selectedPositions[2])
                        }
                        bean.isSelected = !bean.isSelected
                        selectedPositions[2] = position
                        mAdapter.notifyItemChanged(position)
                        paramIds[1] = bean.paramBean?.id ?: 0
                    }
                }
            }
        })
        // Parameter set 1 supplies the theme options, and the style request is only made inside
        // this observer, after themes have arrived.
        viewModel.getMivoViaParams(1)
            .observe(this@AICreateVideoActivity) {
                if (it.isNotEmpty()) {
                    createVideoItems.add(
                        AICreateVideoBean(
                            "选择主题",
                            itemType = 2
                        )
                    )
                    // Each theme parameter becomes its own type-3 cell with an empty title; its
                    // paramBean supplies the id that is later submitted.
                    it.forEach { p ->
                        createVideoItems.add(
                            AICreateVideoBean(
                                "",
                                paramBean = p,
                                itemType = 3
                            )
                        )
                    }
                    createVideoItems.add(
                        AICreateVideoBean(
                            "选择性别",
                            itemType = 2
                        )
                    )
                    createVideoItems.add(
                        AICreateVideoBean(
                            "男",
                            itemType = 4
                        )
                    )
                    createVideoItems.add(
                        AICreateVideoBean(
                            "女",
                            itemType = 4
                        )
                    )
                    // Parameter set 2 supplies the style options; its observer is registered only
                    // after the theme and gender rows are added.
                    viewModel.getMivoViaParams(2)
                        .observe(this@AICreateVideoActivity) { s ->
                            if (s.isNotEmpty()) {
                                createVideoItems.add(
                                    AICreateVideoBean(
                                        "选择风格",
                                        itemType = 2
                                    )
                                )
                                s.forEach { p ->
                                    createVideoItems.add(
                                        AICreateVideoBean(
                                            "",
                                            paramBean = p,
                                            itemType = 5
                                        )
                                    )
                                }
                            }
                            // The adapter receives the list here even when no styles come back, in
                            // which case the grid ends with the gender rows.
                            mAdapter.setList(createVideoItems)
                        }
                }
            }
    }

    // 生成视频
    fun generateVideo() {
        // Checks run in order and stop at the first failure: login, photo, theme, gender, style; a
        // user who is not logged in is sent to the login route before any toast.
        if (!App.spUtils.isLogin()) {
            ARouter.getInstance().build("/minefragment/LoginActivity").navigation()
            return
        }
        if (imageUrl.isEmpty()) {
            ToastUtils.showShort("请上传照片")
            return
        }
        if (selectedPositions[0] == -1) {
            ToastUtils.showShort("请选择主题")
            return
        }
        if (selectedPositions[1] == -1) {
            ToastUtils.showShort("请选择性别")
            return
        }
        if (selectedPositions[2] == -1) {
            ToastUtils.showShort("请选择背景风格")
            return
        }
        // The dialog is kept in a field so queryResult can dismiss it once polling ends.
        val dialog = LoadingDialogFragment()
        loadingDialog = dialog
        o_2.R(dialog, this, null)
        viewModel.submitGenerateVideo(
            GenearteVideo.GenerateParams(
                paramIds,
                previewResult,
                gender,
                imageUrl
            )
        ).observe(this) {
            // The id from the submit response identifies which generation job each poll refers to.
            val id = it.id
            // Any earlier timer is stopped first, so only one polling task runs per activity.
            stopPolling()
            timer = Timer()
            // The task first runs 3000 ms after scheduling and then every 3000 ms, until
            // stopPolling cancels it.
            pollTask = ResultPollTask(this, id)
            // 每3秒查询一次生成结果
            timer!!.schedule(pollTask, 3000, 3000)
        }

    }

    // 查询视频生成结果
    fun queryResult(id: Int) {
        // State 2 counts as finished and state 3 as failed; a null result or any other state
        // changes nothing, so polling continues.
        viewModel.queryGenerateVideoResult(id).observe(this) { v ->
            if (v != null && v.state == 2) {
                // Polling stops before navigating, so no further queries are made for this job
                // after the preview opens.
                stopPolling()
                loadingDialog?.dismissAllowingStateLoss()
                val b = Bundle()
                b.putParcelable("BUNDLE_AI_VIDEO_PREVIEW", v)
                navigateWithBundle(PreviewVideoActivity::class.java, b)
                finish()
            } else if (v != null && v.state == 3) {
                // On failure the user stays on this screen with the current choices intact and can
                // submit again.
                stopPolling()
                loadingDialog?.dismissAllowingStateLoss()
                ToastUtils.showShort("生成失败")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here ends the timer thread when the screen is destroyed, so no scheduled task
        // keeps running afterwards.
        stopPolling()
    }

    /**
     * Both references are cleared after cancelling; when nothing is scheduled, the null checks
     * make the call do nothing.
     */
    private fun stopPolling() {
        timer?.cancel()
        timer = null
        pollTask?.cancel()
        pollTask = null
    }
    override fun onResume() {
        super.onResume()
        // The camera guard resets whenever this screen returns to the foreground, for example
        // after coming back from the camera screen.
        isCameraOpening = false
    }
}
