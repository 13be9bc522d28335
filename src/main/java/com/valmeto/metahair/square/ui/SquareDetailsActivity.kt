/*
 * Shows one square case as a cover image with a play button, then plays its video in place. It can
 * also download the video after a media permission request, or open a share dialog. The case
 * arrives as a Serializable extra that is read lazily on first use. The player is paused in
 * onPause and released in onDestroy.
 */
package com.valmeto.metahair.square.ui

import viewmodel.AIVideoViewModel as MivoViaViewModel
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.loadImage
import androidx.appcompat.widget.showDialog
import com.blankj.utilcode.util.ClickUtils
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.mivovia.ui.ShareMivoViaFragment
import com.valmeto.metahair.databinding.ActivitySquareDetailsBinding
import com.valmeto.metahair.square.bean.SquareBean
import com.valmeto.metahair.util.requestMediaPermissions
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.utils.DownloadFileUtils
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.StandardVideoController

class SquareDetailsActivity : BaseActivity<ActivitySquareDetailsBinding, MivoViaViewModel>(
    MivoViaViewModel::class.java
) {

    /**
     * The cast throws if the extra is missing or is not a SquareBean, so callers must put it under
     * this exact key.
     */
    private val squareBean: SquareBean by lazy {
        intent?.extras?.getSerializable("BUNDLE_AI_VIDEO_PREVIEW") as SquareBean
    }

    override fun getTitleText(): String {
        return "预览视频"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val controller = StandardVideoController(this).apply {
            setEnableOrientation(false)
            addControlComponent(CompleteView(this@SquareDetailsActivity))
            addControlComponent(ErrorView(this@SquareDetailsActivity))
            // 设置点击播放控件不能触发双击事件
            setDoubleTapTogglePlayEnabled(false)
            addControlComponent(TitleView(this@SquareDetailsActivity))
        }
        // No URL is set here; playback only begins from the play button, so until then only the
        // cover image loads.
        binding.player.setPlayerFactory(AndroidMediaPlayerFactory())
        binding.player.setVideoController(controller)

        loadImage(binding.ivVideo, squareBean.caseImgUrl)

        // Global debouncing drops rapid repeat taps on these three views, so a double tap cannot
        // start two downloads or open two dialogs.
        ClickUtils.applyGlobalDebouncing(
            arrayOf(
                binding.tvDownload, binding.tvShare, binding.ivPlay
            ), View.OnClickListener { onClick(it) }
        )
    }

    private fun onClick(v: View) {
        when (v) {
            binding.tvDownload -> {
                // The download starts only inside the permission callback, and the loading
                // indicator is cleared whatever string the download callback receives.
                requestMediaPermissions(this, false) {
                    showLoading(true)
                    DownloadFileUtils.saveLocalFile(
                        this, squareBean.caseUrl,
                        "video/mp4", OnCallbackListener<String> { showLoading(false) }
                    )
                }
            }
            binding.tvShare -> {
                ShareMivoViaFragment().showDialog(this, Bundle().apply {
                    putString("BUNDLE_IMGURL", squareBean.caseImgUrl)
                    // BUNDLE_ID is added only when templateId is non-null, so the share dialog may
                    // get the image URL alone.
                    squareBean.templateId?.let {
                        putInt("BUNDLE_ID", it)
                    }
                })
            }
            binding.ivPlay -> {
                // Hiding the cover and the play button uncovers the player before it is given the
                // URL and started.
                binding.ivVideo.visibility = View.GONE
                binding.ivPlay.visibility = View.GONE
                binding.player.setUrl(squareBean.caseUrl)
                binding.player.start()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.player.pause()
    }

    override fun onDestroy() {
        // Frees the player's media resources when the screen is destroyed, after onPause has
        // already stopped playback.
        binding.player.release()
        super.onDestroy()
    }

}
