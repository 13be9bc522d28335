/*
 * Shows a horizontal list of themes and previews the chosen theme's video in an embedded player
 * with a rounded cover image. On creation it configures the player controller and attaches the
 * list. It then wires item clicks and the debounced play and create buttons to separate listener
 * classes. Last, it asks the view model for themes and preselects the first one. The player
 * follows the activity lifecycle: it is released on destroy, paused or released on pause, and
 * resumed only if a pause interrupted playback.
 */
package com.valmeto.metahair.mivovia.ui.festivals

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.o_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.TitleView
import com.blankj.utilcode.util.ClickUtils
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.App
import com.valmeto.metahair.databinding.ActivitySelectThemeBinding
import com.valmeto.metahair.util.SPUtils
import app.image.DensityUtils
import kotlin.jvm.internal.Ref
import app.mivovia.listeners.SelectThemeItemClickListener
import app.mivovia.listeners.ThemeClickListener
import observers.JumpAnimationObserver
import app.mivovia.ui.ThemeAdapter
import app.util.AppUtils
import viewmodel.AIVideoViewModel
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import com.bumptech.glide.request.RequestOptions

class SelectThemeActivity : BaseActivity<ActivitySelectThemeBinding, AIVideoViewModel>(AIVideoViewModel::class.java) {

    /**
     * A public field for outside callers; it stays 0 until themes arrive, then holds the first
     * theme's id.
     */
    @JvmField var selectedThemeId = defaultThemeId

    /**
     * This is null when the activity was started without extras or without this key.
     */
    val userImgUrl by lazy {
        intent?.extras?.getString("BUNDLE_IMGURL")
    }
    val mAdapter by lazy { ThemeAdapter() }
    val adapter get() = mAdapter
    val mBinding get() = binding

    val preImgUrl by lazy {
        intent?.extras?.getString("BUNDLE_PREVIEW_RESULT")
    }

    override fun getTitleText(): String {
        return "清明缅怀"
    }

    companion object {
        //默认主题id
        const val defaultThemeId = 0
    }

    /**
     * Shows the play icon and the cover, then loads the image with a center crop and 10 dp rounded
     * corners.
     */
    fun loadCover(url: String) {
        mBinding.ivPlay.visibility = View.VISIBLE
        mBinding.ivCover.visibility = View.VISIBLE
        AppUtils.loadImage(App.getInstance(), App.getInstance(), url)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils.dpToPx(10f))))
            .into(mBinding.ivCover)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val controller = StandardVideoController(this)
        controller.setEnableOrientation(false)
        controller.addControlComponent(CompleteView(this))
        controller.addControlComponent(ErrorView(this))
        //禁用双击播放暂停
        controller.setDoubleTapTogglePlayEnabled(false)
        controller.addControlComponent(TitleView(this))
        mBinding.player.setPlayerFactory(AndroidMediaPlayerFactory())
        mBinding.player.setVideoController(controller)
        initRecyclerView()

        // The listener gets a fresh IntRef that starts at 0 and serves as its own mutable state.
        mAdapter.setOnItemClickListener(SelectThemeItemClickListener(Ref.IntRef(), this))
        //两个按钮都需要防抖处理
        ClickUtils.applyGlobalDebouncing(
            arrayOf<View>(mBinding.ivPlay, mBinding.tvCreateVideo),
            ThemeClickListener(this)
        )

        // An empty list leaves the screen untouched. Otherwise position 0 is highlighted while
        // selectedThemeId takes that item's id, and its video and cover are loaded.
        viewModel.getLikeTheme(4, 1).observe(this) {
            if (it.isNotEmpty()) {
                mAdapter.setList(it)
                mAdapter.selectedPosition = defaultThemeId
                mAdapter.notifyDataSetChanged()
                selectedThemeId = it[0].id
                mBinding.player.setUrl(it[0].modelUrl)
                loadCover(it[0].modelImgUrl)
            }
        }

        //未记录 jumpAnimation 时展示跳转动画
        if (!SPUtils.getInstance().sp.getBoolean("jumpAnimation", false)) {
            o_2.R(JumpAnimationObserver(), this, null)
        }

    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.rvTheme.layoutManager = linearLayoutManager

        mBinding.rvTheme.adapter = mAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.player.release()
    }


    /**
     * This is set only when onPause paused a playing video, so onResume never resumes playback it
     * did not pause.
     */
    private var pausedOnLeave = false

    override fun onResume() {
        super.onResume()
        if (pausedOnLeave) {
            pausedOnLeave = false
            mBinding.player.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        // The player is released on pause when its play state equals 1, and paused while playing.
        if (mBinding.player.getCurrentPlayState() == 1) {
            // After a release, pausedOnLeave stays false, so onResume does not try to resume this
            // player.
            mBinding.player.release()
        } else if (mBinding.player.isPlaying()) {
            pausedOnLeave = true
            mBinding.player.pause()
        }
    }

}
