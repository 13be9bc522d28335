/*
 * Hosts three tab fragments in a ViewPager2 and keeps the three tab views in step with it.
 * Changing the page leaves exactly one tab selected, and clicking a tab moves the pager. The
 * unread dots are fetched again on each onResume, so returning from another screen updates them.
 */
package com.valmeto.metahair.personaldisk.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.braverex.mvvm.BaseActivity
import com.sysania.metastyle.R
import com.valmeto.metahair.databinding.ActivityPersonalDiskBinding
import provider.DefaultProvider

/**
 * The personal disk: the user's magic-script works, personal models and AI photo sets, one tab each (red dots mark
 * unseen finished works). BUNDLE_TYPE picks the first tab: 1 the photo sets, any other value the works.
 */
class PersonalDiskActivity : BaseActivity<ActivityPersonalDiskBinding, DefaultProvider>(DefaultProvider::class.java) {

    override fun getTitleText(): String = getString(R.string.personal_disk)

    /**
     * The order of this list must match createFragment's positions (0 works, 1 models, 2 photo
     * sets), because both tab selection and tab clicks map by index.
     */
    private val tabs by lazy { listOf(binding.tvRalmeTia, binding.tvModel, binding.tvVariableImage) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 3

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> RalmeTiaListFragment()
                1 -> ModelFragment()
                else -> VariableImageFragment()
            }
        }
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabs.forEachIndexed { index, tab -> tab.isSelected = index == position }
            }
        })
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { binding.vp.currentItem = index } }
        // With no extras the value is null rather than 1, so the works tab stays first.
        // setCurrentItem with false jumps straight to position 2 without scrolling.
        if (intent?.extras?.getInt("BUNDLE_TYPE") == 1) {
            binding.vp.setCurrentItem(2, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Unread count type 2 drives the works dot and type 1 the photo sets dot; a count of 0
        // hides the dot.
        viewModel.getNotReadCount(2).observe(this) {
            binding.ivMessageRalmeTia.visibility = if (it > 0) View.VISIBLE else View.GONE
        }
        viewModel.getNotReadCount(1).observe(this) {
            binding.ivMessageVariableImage.visibility = if (it > 0) View.VISIBLE else View.GONE
        }
    }
}
