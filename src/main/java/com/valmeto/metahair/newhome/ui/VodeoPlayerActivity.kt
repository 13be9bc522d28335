/*
 * Plays one video whose URL comes from the intent extra BUNDLE_VIDEOURL. It uses the Android
 * MediaPlayer factory and a standard controller with completion, error and title components, and
 * disables orientation-driven fullscreen and double-tap toggling. Playback starts in onCreate and
 * resumes in onResume. onPause either releases or pauses based on the play state, and onDestroy
 * releases the player.
 */
package com.valmeto.metahair.newhome.ui

import android.os.Bundle
import android.view.View
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.databinding.ActivityVodeoPlayerBinding
import com.valmeto.metahair.util.isShallowSkin
import app.model.adapter.ModelClassAdapter
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory

class VodeoPlayerActivity : BaseActivity<ActivityVodeoPlayerBinding, ModelClassAdapter>(
    ModelClassAdapter::class.java
) {
    /**
     * Because toString is called on a nullable String, a missing extra becomes the text "null"
     * rather than null.
     */
    val videoUrl by lazy { intent?.extras?.getString("BUNDLE_VIDEOURL").toString() }

    override fun getTitleText(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The light overlay is shown only when the skin is not the shallow one.
        binding.viewLight.visibility = if (!isShallowSkin()) View.VISIBLE else View.GONE

        // 创建Controller
        val controller = StandardVideoController(this)
        // 不根据屏幕方向自动进入/退出全屏
        controller.setEnableOrientation(false)
        controller.addControlComponent(CompleteView(this))
        controller.addControlComponent(ErrorView(this))
        controller.setDoubleTapTogglePlayEnabled(false)
        controller.addControlComponent(TitleView(this))


        binding.player.setPlayerFactory(AndroidMediaPlayerFactory())

        //控制器放入播放器
        binding.player.setVideoController(controller)
        binding.player.setUrl(videoUrl)
        binding.player.start()

    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the player once the activity is destroyed.
        binding.player.release()
    }


    override fun onPause() {
        super.onPause()
        // Releases when the play state equals 1, otherwise pauses.
        if (binding.player.currentPlayState == 1) {
            binding.player.release()
        } else {
            binding.player.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including the first one right after start in onCreate.
        binding.player.resume()
    }

}
