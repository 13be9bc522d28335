/*
 * Shows a finished hairstyle design by loading the success and finishing result beans from
 * parcelable extras into ivResult and ivFinishing, and binding a shared save/collect/share/score
 * bar to one of them. The showSuccessResult flag picks the current bean. The switch and
 * finishing-image clicks flip that flag and rebind the bar. The result-image click reads the flag
 * to choose the picture for a full-screen PictureSelector preview. The back button may first open
 * another screen, chosen by the BUNDLE_FROM extra, and then finishes.
 */
package com.valmeto.metahair.newhome.ui

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.braverex.mvvm.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.HairCutCutBean
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.databinding.ActivityDesignCompletedBinding
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.sysania.metastyle.R
import config.ImageConfig
import engine.PictureImageEngine
import helper.loadImageFromUrl
import com.valmeto.metahair.newhome.ui.PreviewEventListener
import viewext.click
import viewmodels.DefaultViewModel
import androidx.core.content.ContextCompat

/**
 * 设计完成结果页
 */
class DesignCompletedActivity :
    BaseActivity<ActivityDesignCompletedBinding, DefaultViewModel>(DefaultViewModel::class.java) {

    /**
     * Read once from the extras on first access; null when the extra is absent, and the image then
     * loads from an empty URL and stays empty.
     */
    private val bundleResultBean: HairCutCutBean.HairCutCutResponseBean? by lazy {
        intent?.extras?.getParcelable<HairCutCutBean.HairCutCutResponseBean>("BUNDLE_SUCCESS_RESULT")
    }

    /**
     * The second result is read lazily from its own key and goes to ivFinishing. It becomes the
     * bar's bean whenever showSuccessResult is false. When it is null, it gives an empty URL and
     * no bar rebind.
     */
    private val bundleFinishingBean: HairCutCutBean.HairCutCutResponseBean? by lazy {
        intent?.extras?.getParcelable<HairCutCutBean.HairCutCutResponseBean>("BUNDLE_FINISHING_RESULT_BEAN")
    }

    @JvmField var showSuccessResult = true // 默认显示成功图片

    /**
     * Bundle.getInt yields 0 for a missing key, and the safe calls yield null when there are no
     * extras at all. Neither value matches a branch in the back handler.
     */
    private val from by lazy { intent?.extras?.getInt("BUNDLE_FROM") }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun getTitleText(): String {
        return getString(R.string.design_completed_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the status bar transparent and draws the layout under it. The setTitleBar call
        // below then pads topBar so it clears the status bar.
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.transparent)
            fitsSystemWindows(false)
            navigationBarColor(R.color.color0B0E15)
            statusBarDarkFont(false)
            init()
        }
        ImmersionBar.setTitleBar(this, binding.topBar)

        binding.apply {
            // 1. 加载成功图
            ivResult.loadImageFromUrl(
                getSuccessResult()?.resultImg ?: "",
                ImageConfig.cornerRadius
            )
            // 2. 加载精修图
            ivFinishing.loadImageFromUrl(
                getFinishingResult()?.resultImg ?: "",
                ImageConfig.cornerRadius
            )
        }
        // The first binding follows the flag's default of true. If the success bean is null, the
        // bar stays unbound until a toggle reaches a non-null bean.
        getSuccessResult()?.let { setBottomButtonData(it) }
        // 返回
        binding.ivBack.click {
            // Example: from 5 opens ModelingDesignActivity and then finishes, from 6 opens
            // HairDressingActivity and then finishes, and 0 or null only finishes.
            when (from) {
                5 -> navigateTo(ModelingDesignActivity::class.java)
                6 -> navigateTo(HairDressingActivity::class.java)
            }
            finish()
        }

        // 查看大图
        binding.ivResult.click {
            // 获取当前显示的结果
            val currentResult = if (showSuccessResult) getSuccessResult() else getFinishingResult()
            // A missing bean or image gives an empty path, which is still handed to the preview.
            val currentImage = currentResult?.resultImg ?: ""

            val selectorStyle = PictureSelectorStyle().apply {
                // 设置预览背景色
                selectMainStyle.setPreviewBackgroundColor(ContextCompat.getColor(this@DesignCompletedActivity, R.color.color0B0E15))

                titleBarStyle = TitleBarStyle().apply {
                    // 设置头部TitleBar 背景色
                    setTitleBackgroundColor(ContextCompat.getColor(this@DesignCompletedActivity, R.color.color0B0E15))
                    // 设置返回按钮图标
                    setTitleLeftBackResource(R.drawable.ic_back_shallow)
                    setTitleBarLineColor(Color.parseColor("#1AFFFFFF"))
                    setTitleTextColor(ContextCompat.getColor(this@DesignCompletedActivity, R.color.color0B0E15))
                }
                bottomBarStyle = BottomNavBarStyle().apply {
                    // 设置底部导航栏背景色
                    setBottomNarBarBackgroundColor(
                        ContextCompat.getColor(
                            this@DesignCompletedActivity, R.color.color0B0E15
                        )
                    )
                    setBottomPreviewNarBarBackgroundColor(
                        ContextCompat.getColor(
                            this@DesignCompletedActivity, R.color.color0B0E15
                        )
                    )
                }
            }

            // The preview gets a one-item list with the URL as the media path. It opens at index 0
            // with the delete control off, and the download control is hidden above.
            val localMedia = LocalMedia().apply {
                path = currentImage
            }
            PictureSelector.create(this@DesignCompletedActivity)
                .openPreview()
                .setImageEngine(PictureImageEngine.Holder.INSTANCE)
                .setSelectorUIStyle(selectorStyle)
                .isHidePreviewDownload(true)
                .setExternalPreviewEventListener(PreviewEventListener())
                .startActivityPreview(
                    0, false, arrayListOf(localMedia)
                )
        }

        // Both views share one debounced handler, so a tap on either flips the flag once. Only the
        // bottom bar is rebound; the two image views keep their loaded pictures. If the newly
        // chosen bean is null, the bar keeps the previous bean's data.
        ClickUtils.applySingleDebouncing(arrayOf(binding.ivSwitch, binding.ivFinishing)) {
            showSuccessResult = !showSuccessResult
            if (showSuccessResult) {
                getSuccessResult()?.let { setBottomButtonData(it) }
            } else {
                getFinishingResult()?.let { setBottomButtonData(it) }
            }
        }
        // Rebinds the bar with the bean the flag currently selects, without flipping the flag.
        ClickUtils.applySingleDebouncing(binding.tvReport) {
            if (showSuccessResult) {
                getSuccessResult()?.let { setBottomButtonData(it) }
            } else {
                getFinishingResult()?.let { setBottomButtonData(it) }
            }
        }
    }

    /**
     * Binds the bar's activity, MineVM, image URL, collect state and score state from one bean.
     * ViewModelProvider returns the same activity-scoped MineVM on every call. The collectChange
     * and score callbacks write the new states back into that bean, so switching away and back
     * shows what the user changed.
     */
    fun setBottomButtonData(userGenerateDetail: HairCutCutBean.HairCutCutResponseBean?) {
        binding.saveCollectSharelayout.apply {
            // 设置保存/收藏按钮
            setActivity(this@DesignCompletedActivity)
            setViewModel(ViewModelProvider(this@DesignCompletedActivity)[MineVM::class.java])
            // 可保存和收藏的用户作品
            userGenerateImage = userGenerateDetail?.resultImg ?: ""
            // 设置收藏状态，默认 1
            collectStatus = (
                if (userGenerateDetail?.collectionState != 0) {
                    // Collect status: a collectionState of 0 or null becomes 1, and any other
                    // value is kept, so 2 stays 2.
                    userGenerateDetail?.collectionState ?: 1
                } else 1
            )
            // 根据不同状态刷新 收藏icon
            refreshCollectIcon()

            // 设置 保持/收藏/分享  数据回调
            setCollectClickListener(
                ModelParams.CollectionParams(
                    aiSourceImg = userGenerateDetail!!.aiSourceImg ?: "",
                    coefficient = userGenerateDetail?.coefficient ?: "",
                    createTime = "",
                    id = "",
                    img = userGenerateDetail?.resultImg ?: "",
                    isRepeat = false,
                    modelId = userGenerateDetail?.modelId ?: "",
                    userId = App.spUtils.userId,
                    video = "",
                    from = "0",
                    hairArtGenerateDetailId = userGenerateDetail?.hairArtGenerateDetailId ?: ""
                ),
                collectChange = { newState ->
                    userGenerateDetail?.collectionState = newState
                }
            )
            // 设置评分相关监听
            setScoreViewIsVisible(userGenerateDetail?.scoreState ?: 1)
            // Score visibility falls back to state 1 when the bean has none. After a score
            // callback the bean's scoreState is 1, so a later rebind passes 1 to
            // setScoreViewIsVisible.
            setScoreListener(userGenerateDetail?.hairArtGenerateId ?: ""){
                userGenerateDetail?.scoreState = 1
            }
        }
    }

    // 手动提供的 getter 方法
    fun getSuccessResult(): HairCutCutBean.HairCutCutResponseBean? {
        return bundleResultBean
    }

    fun getFinishingResult(): HairCutCutBean.HairCutCutResponseBean? {
        return bundleFinishingBean
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
