/*
 * Shows a three-page guide banner with a transparent status bar and content drawn under the system
 * bars. The enter and skip buttons dispatch to one ClickDispatcher. The page-change callback and
 * the page-click listener both receive the same drawable list the banner is built from, so their
 * positions line up.
 */
package com.valmeto.metahair.login.ui

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.braverex.mvvm.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.valmeto.metahair.aigenerate.ui.ClickDispatcher
import com.valmeto.metahair.databinding.ActivityGuideBinding
import com.valmeto.metahair.login.viewmodel.LoginVM
import com.sysania.metastyle.R
import guide.GuideBannerData
import login.GuideBannerAdapter
import login.GuidePageChangeCallback

class GuideActivity : BaseActivity<ActivityGuideBinding, LoginVM>(LoginVM::class.java){

    override fun hasToolbar() = false
    override fun getTitleText(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(ImmersionBar.with(this)){
            statusBarColor(R.color.transparent)
            // The navigation bar takes the activity's background color rather than becoming
            // transparent.
            navigationBarColorInt(this@GuideActivity.getBackgroundColor())
            fitsSystemWindows(false)
            init()
        }

        // Each view ignores rapid repeat clicks, and both views send their clicks to the same
        // dispatcher.
        ClickUtils.applySingleDebouncing(
            arrayOf(binding.btnEnter, binding.tvSkip),
            ClickDispatcher(3, this)
        )
        val list = listOf(R.drawable.guide1,R.drawable.guide2,R.drawable.guide3)
        val banner = binding.bannerViewPager
        with(banner){
            // No looping and no auto play
            setCanLoop(false)
            setAutoPlay(false)
            setIndicatorVisibility(View.GONE)
            setAdapter(GuideBannerAdapter())

            registerOnPageChangeCallback(GuidePageChangeCallback(this@GuideActivity, list))

            val pageClickListener = GuideBannerData(list, this@GuideActivity)
            setOnPageClickListener(pageClickListener)

            // create runs last, after the options, adapter and listeners are set, and builds the
            // pages from list.
            create(list)
        }
    }
}
