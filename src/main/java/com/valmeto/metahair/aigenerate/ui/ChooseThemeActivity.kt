/*
 * Loads the themes of one template, lists them in a horizontal strip and previews the selected
 * theme as a large rounded cover with an optional play button. onCreate sets up the video player,
 * the list and its item-click dispatcher, then requests the themes and observes the LiveData that
 * receives them. On the first non-empty result, the first theme is selected and shown, and only
 * then are the play and create buttons wired. selectTheme is written only by showTheme, and the
 * player is paused when the screen is left, resumed on return and released on destroy.
 */
package com.valmeto.metahair.aigenerate.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bridge.AppRepository
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.App
import com.valmeto.metahair.aigenerate.bean.ThemeBean
import com.valmeto.metahair.databinding.ActivityChooseThemeBinding
import com.sysania.metastyle.R
import app.image.DensityUtils
import app.mivovia.listeners.ListenerDispatcher
import listener.ThemeClickListener
import app.util.AppUtils
import app.providers.primary.BaseTypeProvider
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory

class ChooseThemeActivity :
    BaseActivity<ActivityChooseThemeBinding, BaseTypeProvider>(
        BaseTypeProvider::class.java
    ) {

    /**
     * If the intent has no extras the id is -1; if extras exist but lack the key, Bundle.getInt
     * returns 0. Either value is passed to listThemes unchecked.
     */
    private val templateId: Int by lazy { intent?.extras?.getInt("BUNDLE_ID") ?: -1 }

    /**
     * Lazy, so the RecyclerView, the click dispatcher and the observer all work on this single
     * instance through getAdapter.
     */
    private val mAdapter: ThemeAdapter by lazy { ThemeAdapter() }

    /**
     * Reading this before showTheme has run throws UninitializedPropertyAccessException. The
     * button listeners are registered only after the first showTheme call, so they find it set.
     */
    lateinit var selectTheme: ThemeBean
    companion object {
        const val INITIAL_POSITION = 0
    }

    override fun getTitleText(): String {
        return "形象生成"
    }

    fun getAdapter(): ThemeAdapter {
        return this.mAdapter
    }

    /**
     * Cover and play button are both driven by the given theme; a themeType other than 1 hides the
     * play button with GONE, so it takes no layout space.
     */
    fun showTheme(theme: ThemeBean) {
        selectTheme = theme

        binding.ivCover.visibility = View.VISIBLE

        val app = App.getInstance()
        AppUtils.loadImage(
            app,
            app,
            selectTheme.themeCover
        )
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(DensityUtils.dp2px(10f)),
                )
            )
            .into(binding.ivCover)

        binding.ivPlay.visibility = if (selectTheme.themeType == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Orientation switching and the double-tap play toggle are turned off, and the complete,
        // error and title components are added before the controller is attached to the player.
        val controller = StandardVideoController(this)

        controller.setEnableOrientation(false)

        controller.addControlComponent(CompleteView(this))
        controller.addControlComponent(ErrorView(this))
        controller.setDoubleTapTogglePlayEnabled(false)
        controller.addControlComponent(TitleView(this))

        binding.player.setPlayerFactory(AndroidMediaPlayerFactory())
        binding.player.setVideoController(controller)

        val rv = binding.rvTheme

        rv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rv.adapter = getAdapter()

        getAdapter().setOnItemClickListener(ListenerDispatcher(0, this))

        // Request the themes of the template; the result is delivered into themeList
        val viewModel = viewModel
        val themeList = MutableLiveData<List<ThemeBean>>()
        viewModel.loading.value = true
        val repository = viewModel.repository
        val callback = viewModel.RequestCallback(themeList, -1)
        AppRepository.subscribe(repository.api.listThemes(templateId), callback)

        // Bound to this activity's lifecycle, so updates arrive only while it is started. An empty
        // list shows a toast and leaves the cover hidden and the buttons without listeners.
        themeList.observe(this) { list ->

            if (!list.isEmpty()) {

                getAdapter().setList(list)
                // Highlights row 0 to match the theme passed to showTheme on the next line.
                getAdapter().setSelectedPosition(INITIAL_POSITION)

                showTheme(list[INITIAL_POSITION])

                // Global debouncing shares one window across both views, so a quick tap on play
                // followed by create fires only once. Each non-empty emission registers the
                // listener again.
                ClickUtils.applyGlobalDebouncing(
                    arrayOf<View>(
                        this.binding.ivPlay,
                        this.binding.btnCreate
                    ),
                    ThemeClickListener(this)
                )

            } else {
                ToastUtils.showShort("未配置主题")
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.player.release()
    }

    /**
     * Set only when onPause paused a playing video, so onResume restarts just what was paused
     * there, not a video the user had stopped.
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
        // The player is released on pause when its play state is 1, and paused while playing.
        if (binding.player.getCurrentPlayState() == 1) {
            binding.player.release()
        } else if (binding.player.isPlaying()) {
            pausedOnLeave = true
            binding.player.pause()
        }
    }


    class ThemeAdapter :
        BaseQuickAdapter<ThemeBean, BaseViewHolder>(R.layout.item_theme, null) {

        /**
         * Starts at 0, the same row as INITIAL_POSITION.
         */
        private var selectedPosition: Int = 0

        /**
         * Every row is rebound, so the old highlight is cleared and the new one drawn. Moving the
         * selection from 0 to 2 redraws both rows.
         */
        fun setSelectedPosition(position: Int) {
            this.selectedPosition = position

            notifyDataSetChanged()
        }
        override fun convert(holder: BaseViewHolder, item: ThemeBean) {
           holder.setText(R.id.tvName,item.themeName)

            // Both branches set all three views because holders are recycled; a reused row that
            // was once selected would otherwise keep its badge and background.
            if (holder.layoutPosition == selectedPosition) {
                holder.setVisible(R.id.ivSelected, true)
                holder.setVisible(R.id.ivSelectedBox, true)
                holder.setBackgroundResource(R.id.ivTheme, R.drawable.bg_ai_theme)
            } else {
                holder.setBackgroundResource(R.id.ivTheme, R.color.transparent)
                holder.setVisible(R.id.ivSelected, false)
                holder.setVisible(R.id.ivSelectedBox, false)
            }

            // Same center-crop and 10dp rounded-corner transform as the large cover in showTheme.
            val app = App.getInstance()
            AppUtils.loadImage(app, app, item.themeCover)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(DensityUtils.dp2px(10f)),
                    )
                )
                .into(holder.getView<ImageView>(R.id.ivTheme))
        }
    }
}
