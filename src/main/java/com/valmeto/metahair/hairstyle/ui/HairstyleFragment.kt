/*
 * Hosts two child pages in a ViewPager2: MaleFragment at index 0 and FemaleFragment at index 1.
 * Swiping is turned off, so the page changes only through ProxyClick taps or code that sets
 * currentItem. Each page selection moves the highlight background onto the matching tab and posts
 * the "to_male_top" and "switch_new_item" events. onResume also posts "switch_new_item". The first
 * page shown comes from the stored sex value.
 */
package com.valmeto.metahair.hairstyle.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.braverex.mvvm.BaseFragment
import com.braverex.tools.event.EventBusHelper
import com.valmeto.metahair.App
import com.valmeto.metahair.R
import com.valmeto.metahair.adapter.ViewPagerFragmentAdapter
import com.valmeto.metahair.databinding.FragmentHairstyleBinding
import com.valmeto.metahair.hairstyle.viewmodel.HairstyleVM

import java.util.ArrayList

class HairstyleFragment :
    BaseFragment<FragmentHairstyleBinding, HairstyleVM>(HairstyleVM::class.java) {

    private val list = ArrayList<Fragment>()

    override fun onResume() {
        super.onResume()
        EventBusHelper.postOk("switch_new_item")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.click = ProxyClick()

        // The fragment instance and this list can outlive its view, so onViewCreated may run
        // again. Clearing first stops the adapter from getting four pages instead of two.
        list.clear()
        list.add(MaleFragment())
        list.add(FemaleFragment())
        binding.viewPager.adapter = ViewPagerFragmentAdapter(mActivity, list)
        binding.viewPager.offscreenPageLimit = 1
        // With user input off, the only ways to change page are onSelectClick and direct
        // assignments to currentItem.
        binding.viewPager.isUserInputEnabled = false

        // The callback is registered before the initial currentItem is set below. That way,
        // opening on page 1 also runs the tab highlighting and the event posts.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                // Only index 0 counts as the male tab, and every other index highlights the female
                // tab. Both branches post the same two events and differ only in which background
                // is set.
                if (position == 0) {
                    binding.rlMaleGroup.setBackgroundResource(R.drawable.tab_hair_style_shape)
                    binding.rlFemaleGroup.background = null
                    EventBusHelper.postOk("to_male_top")//消息分发送
                    EventBusHelper.postOk("switch_new_item")//消息分发送

                } else {
                    binding.rlMaleGroup.background = null
                    binding.rlFemaleGroup.setBackgroundResource(R.drawable.tab_hair_style_shape)
                    EventBusHelper.postOk("to_male_top")//消息分发送
                    EventBusHelper.postOk("switch_new_item")//消息分发送

                }

            }
        })




        // A stored sex of 1 opens page 1. Any other value, including 0, opens page 0.
        if (App.spUtils.sex == 1) {
            binding.viewPager.currentItem = 1
        } else {
            binding.viewPager.currentItem = 0
        }

    }

    inner class ProxyClick {

        /**
         * Tab ids are one-based and pages zero-based: type 1 selects page 0 and type 2 selects
         * page 1. Any other type does nothing.
         */
        fun onSelectClick(type: Int) {
            when (type) {

                1 -> {
                    binding.viewPager.currentItem = 0
                }
                2 -> {
                    binding.viewPager.currentItem = 1
                }

                else -> {

                }

            }


        }

    }

}
