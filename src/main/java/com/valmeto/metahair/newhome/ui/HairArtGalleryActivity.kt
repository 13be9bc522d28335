/*
 * Hosts two gallery tabs, hairstyle works and hair blind box, as pages of a ViewPager2 that only
 * the two text tabs can switch. Each tab click highlights its own label, greys the other, and
 * jumps to its page without animation. GalleryPagerAdapter maps page indexes to the two fragments.
 */
package com.valmeto.metahair.newhome.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmeto.metahair.databinding.ActivityHairArtGalleryBinding
import com.braverex.mvvm.BaseActivity
import com.sysania.metastyle.R
import viewext.click
import viewmodels.DefaultViewModel
import androidx.core.content.ContextCompat

/**
 * 发型-发色作品库
 */
class HairArtGalleryActivity :
    BaseActivity<ActivityHairArtGalleryBinding, DefaultViewModel>(DefaultViewModel::class.java) {

    override fun getTitleText(): String {
        return getString(R.string.home_hair_art_gallery)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            tvFashionHairstyle.click {
                tvFashionHairstyle.setTextColor(ContextCompat.getColor(this@HairArtGalleryActivity, R.color.colorC06DFF))
                tvHairBlindBox.setTextColor(ContextCompat.getColor(this@HairArtGalleryActivity, R.color.color999999))
                viewPager.setCurrentItem(0, false)
            }
            tvHairBlindBox.click {
                tvHairBlindBox.setTextColor(ContextCompat.getColor(this@HairArtGalleryActivity, R.color.colorC06DFF))
                tvFashionHairstyle.setTextColor(ContextCompat.getColor(this@HairArtGalleryActivity, R.color.color999999))
                viewPager.setCurrentItem(1, false)
            }
            // With two pages, a limit of 2 keeps both fragments alive. Disabling user input stops
            // swiping, so only the tab clicks change pages.
            viewPager.offscreenPageLimit = 2
            viewPager.isUserInputEnabled = false
            viewPager.adapter = GalleryPagerAdapter(this@HairArtGalleryActivity)
        }

    }

    class GalleryPagerAdapter(
        fragmentActivity: FragmentActivity,
    ) : FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int = 2

        /**
         * Position 0 gives HairStyleFragment and any other position gives HairBlindBoxFragment.
         * getItemCount limits positions to 0 and 1.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                HairStyleFragment()
            } else {
                HairBlindBoxFragment()
            }
        }

    }
}
