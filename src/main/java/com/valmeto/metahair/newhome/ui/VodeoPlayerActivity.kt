package com.valmeto.metahair.newhome.ui

import android.os.Bundle
import android.view.View
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.databinding.ActivityVodeoPlayerBinding
import com.valmeto.metahair.util.isShallowSkin
import app.model.adapter.ModelClassAdapter

class VodeoPlayerActivity : BaseActivity<ActivityVodeoPlayerBinding, ModelClassAdapter>(
    ModelClassAdapter::class.java
) {
    /**
     * toString() on a null extra yields the text "null", never a null value.
     */
    val videoUrl by lazy { intent?.extras?.getString("BUNDLE_VIDEOURL").toString() }

    override fun getTitleText(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The light overlay appears only when the skin is not shallow.
        binding.viewLight.visibility = if (!isShallowSkin()) View.VISIBLE else View.GONE

        // 创建Controller
        val controller = ca.h_2(this)
        // 不根据屏幕方向自动进入/退出全屏
        controller.setEnableOrientation(false)
        controller.c(ca.c_2(this))
        controller.c(ca.d_2(this))
        controller.setDoubleTapTogglePlayEnabled(false)
        controller.c(ca.i_2(this))


        binding.player.setPlayerFactory(xe.e_2())

        //控制器放入播放器
        binding.player.setVideoController(controller)
        binding.player.setUrl(videoUrl)
        binding.player.start()

    }


    override fun onDestroy() {
        super.onDestroy()
        binding.player.k()
    }


    override fun onPause() {
        super.onPause()
        // Acts only when the play state equals 1.
        if (binding.player.currentPlayState == 1) {
            binding.player.k()
        }
    }

}
