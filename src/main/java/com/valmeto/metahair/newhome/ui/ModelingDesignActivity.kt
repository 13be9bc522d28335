/*
 * Shows a swipeable pager with one detail page per designer and lets the user either step through
 * the pages or open the photo screen for the designer on display. The designer list comes from the
 * view model's getDesigners result, observed in onCreate, and the pager is built only after that
 * list arrives. The arrow buttons, the page-change callback and openTakePhoto all share
 * currentPosition, so the designer ID sent to the photo screen always matches the visible page.
 * openTakePhoto sets isNavigating and onResume clears it.
 */
package com.valmeto.metahair.newhome.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.facebeauty.DesignerDetailFragment
import com.blankj.utilcode.util.PermissionUtils
import com.braverex.mvvm.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.valmeto.metahair.bean.DesignerListBean
import com.valmeto.metahair.databinding.ActivityModelingDesignBinding
import com.valmeto.metahair.figure.ui.TakePhotoActivity
import com.valmeto.metahair.util.requestCameraPermission
import com.valmeto.metahair.util.showConfirmDialogWithDefaults
import com.sysania.metastyle.R
import ext.onClick
import viewmodel.HairStyleViewModel

class ModelingDesignActivity : BaseActivity<ActivityModelingDesignBinding, HairStyleViewModel>(HairStyleViewModel::class.java) {

    /**
     * Stays null until a non-empty list arrives, so the right arrow and the designer ID lookup do
     * nothing or fall back until then.
     */
    private var designers: ArrayList<DesignerListBean>? = null
    /**
     * Index of the visible page, which always stays between 0 and the last index of designers.
     */
    private var currentPosition = 0

    // Keeps the photo screen from being opened twice before this screen resumes
    private var isNavigating = false

    override fun hasToolbar(): Boolean = false

    override fun getTitleText(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Makes the status bar transparent with light icons and lets content draw under it, then
        // adjusts topBar so it is not hidden behind the bar.
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.transparent)
            fitsSystemWindows(false)
            statusBarDarkFont(false)
            init()
        }
        ImmersionBar.setTitleBar(this, binding.topBar)

        viewModel.getDesigners()
            .observe(this) { onDesignersLoaded(it) }

        // With the camera already granted, the photo screen opens at once. Otherwise a dialog
        // explains the request first, and the permission is asked for only if the user confirms.
        binding.tvDesign.onClick {
            if (PermissionUtils.isGranted("CAMERA")) {
                openTakePhoto()
            } else {
                showConfirmDialogWithDefaults(
                    this,
                    getString(R.string.dialog_title_camera_permission),
                    getString(R.string.dialog_content_camera_permission),
                    getString(R.string.btn_dont_allow)
                ) {
                    requestCameraPermission { openTakePhoto() }
                }
            }
        }

        // At index 0 this does nothing. From index 2 it moves to page 1.
        binding.ivLeft.onClick {
            if (currentPosition > 0) {
                currentPosition--
                binding.vpDesigners.currentItem = currentPosition
            }
        }

        // With 3 designers, the last index is 2, so a tap there does nothing.
        binding.ivRight.onClick {
            designers?.let { list ->
                if (currentPosition < list.size - 1) {
                    currentPosition++
                    binding.vpDesigners.currentItem = currentPosition
                }
            }
        }

        binding.ivBack.onClick { finish() }
    }

    /**
     * A null or empty result returns early, which leaves the design button and arrows at their
     * layout visibility and sets no adapter.
     */
    private fun onDesignersLoaded(items: Any?) {
        val list = items as ArrayList<DesignerListBean>?
        if (list.isNullOrEmpty()) return

        designers = list
        binding.tvDesigners.text = getString(R.string.modeling_design_designers, list.size)
        binding.tvDesign.visibility = View.VISIBLE

        // The arrows appear only when there is more than one designer to step through.
        if (list.size > 1) {
            binding.ivLeft.visibility = View.VISIBLE
            binding.ivRight.visibility = View.VISIBLE
        }

        val fragments = list.mapTo(ArrayList<Fragment>()) { designer ->
            DesignerDetailFragment().apply {
                this.designer = designer
            }
        }

        // With 4 designers the limit is 4, so every page stays loaded on both sides of the current
        // one.
        binding.vpDesigners.offscreenPageLimit = fragments.size
        binding.vpDesigners.adapter = DesignerPagerAdapter(this, fragments)
        binding.vpDesigners.registerOnPageChangeCallback(pageChangeListener)
    }

    /**
     * A swipe updates the shared index so the arrows and the photo launch follow the page the user
     * is on.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPosition = position
        }
    }

    private fun openTakePhoto() {
        if (!isNavigating) {
            isNavigating = true
            val bundle = bundleOf("BUNDLE_FROM" to 5)
            // Falls back to ID 0 when no designer list has loaded.
            bundle.putInt("BUNDLE_DESIGNERID", designers?.get(currentPosition)?.id ?: 0)
            navigateWithBundle(TakePhotoActivity::class.java, bundle)
        }
    }

    /**
     * Hands out the prebuilt fragments by position, so the item count equals the designer count.
     */
    class DesignerPagerAdapter(
        fragmentActivity: FragmentActivity,
        private val fragments: ArrayList<Fragment>
    ) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback that onDesignersLoaded registered.
        binding.vpDesigners.unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun onResume() {
        super.onResume()
        // Clears the guard so the design button works again after returning from the photo screen.
        isNavigating = false
    }
}
