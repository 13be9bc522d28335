/*
 * Shows a full-screen menu with a back button and two tiles, haircut and hairstylist, with
 * transparent status and navigation bars. Each tile sends its own tracking event before it opens
 * its screen, so every tap is counted even if the next screen fails to load.
 */
package com.valmeto.metahair.newhome.ui

import android.os.Bundle
import com.braverex.mvvm.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.valmeto.metahair.EventTracker
import com.valmeto.metahair.databinding.ActivityNewHairArtGalleryBinding
import com.sysania.metastyle.R
import ext.onClick
import viewmodel.HairStyleViewModel

class NewHairArtGalleryActivity : BaseActivity<ActivityNewHairArtGalleryBinding, HairStyleViewModel>(HairStyleViewModel::class.java) {
    override fun hasToolbar(): Boolean = false

    override fun getTitleText(): String  = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this).apply {
            statusBarColor(R.color.transparent)
            fitsSystemWindows(false)
            transparentNavigationBar()
            statusBarDarkFont(false)
            init()
        }

        // Adjusts topBar so it is not covered by the now transparent status bar.
        ImmersionBar.setTitleBar(this, binding.topBar)

        binding.ivBack.onClick { finish() }

        binding.ivHairdressingType.onClick {
            EventTracker.reportEvent("Haircut_click")
            // Haircut_click goes to the haircut screen and Hairstylist_click goes to the designer
            // pager.
            navigateTo(HairDressingActivity::class.java) }
        binding.ivModelingDesignType.onClick {
            EventTracker.reportEvent("Hairstylist_click")
            navigateTo(ModelingDesignActivity::class.java)
        }
        
    }
}
