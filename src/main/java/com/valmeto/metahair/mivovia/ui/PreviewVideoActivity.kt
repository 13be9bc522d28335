/*
 * Previews one generated video passed in the launch intent. onCreate shows the cover image, shows
 * the play button only when a video URL exists, sets up the player with a standard controller, and
 * sends clicks on download, make-again, share and play to one debounced listener. onPause and
 * onResume share pausedOnLeave so that only a video that was playing when the screen was left gets
 * resumed, and onDestroy releases the player.
 */
package com.valmeto.metahair.mivovia.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.o_2
import com.blankj.utilcode.util.ClickUtils
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.mivovia.bean.GenearteVideo.GenearteVideoResponse
import com.valmeto.metahair.databinding.ActivityPreviewVideoBinding
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.StandardVideoController
import viewmodel.AIVideoViewModel

class PreviewVideoActivity : BaseActivity<ActivityPreviewVideoBinding, AIVideoViewModel>(AIVideoViewModel::class.java) {

    /**
     * Read once on first access; it is null when the intent has no extras or no parcelable under
     * this key. Its JVM getter is named getVideoResponse.
     */
    @get:JvmName("getVideoResponse")
    val previewBean by lazy {
        intent?.extras?.getParcelable<GenearteVideoResponse>("BUNDLE_AI_VIDEO_PREVIEW")
    }

    override fun getTitleText() = "预览作品"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivPlay.visibility = if (previewBean?.videoUrl == null) View.GONE else View.VISIBLE
        val controller = StandardVideoController(this)
        controller.setEnableOrientation(false)
        controller.addControlComponent(CompleteView(this))
        controller.addControlComponent(ErrorView(this))
        controller.setDoubleTapTogglePlayEnabled(false)
        controller.addControlComponent(TitleView(this))
        binding.player.setPlayerFactory(AndroidMediaPlayerFactory())
        binding.player.setVideoController(controller)

        o_2.b0(this, binding.ivVideo, previewBean?.videoImgUrl)
        ClickUtils.applyGlobalDebouncing(
            arrayOf<View>(binding.ivDownLoad, binding.tvMakeAgain, binding.tvShare, binding.ivPlay),
            PreviewVideoClickListener(this)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.player.release()
    }

    /**
     * Set only when onPause paused a playing video, so onResume never resumes a player that was
     * released or never started.
     */
    private var pausedOnLeave = false

    override fun onResume() {
        super.onResume()
        if (pausedOnLeave) {
            pausedOnLeave = false
            binding.player.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        // The player is released on pause when its play state equals 1, and paused while playing.
        if (binding.player.currentPlayState == 1) {
            binding.player.release()
        } else if (binding.player.isPlaying) {
            pausedOnLeave = true
            binding.player.pause()
        }
    }
}
