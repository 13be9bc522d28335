/*
 * Hosts two list pages, PayAttentionFragmentFragment at page 0 and RecommendFragment at page 1,
 * and keeps the two tab labels styled to match the page shown. Each label's click handler restyles
 * both labels and then switches the page without animation. The PayAttention label first needs a
 * login and otherwise sends the user to the login route. Swiping is turned off, so these clicks
 * are the only way the page changes, and the label styling stays in step with it.
 */
package com.valmeto.metahair.market.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.valmeto.metahair.App
import com.sysania.metastyle.R

import com.valmeto.metahair.EventTracker.reportEvent as analysis

import com.braverex.mvvm.BaseFragment

import colors.color

import com.valmeto.metahair.databinding.FragmentMarketBinding

import com.alibaba.android.arouter.launcher.ARouter

import viewmodel.MarketViewModel

import views.onClick

/**
 * 市场代码
 *
 */
class MarketFragment :
    BaseFragment<FragmentMarketBinding, MarketViewModel>(MarketViewModel::class.java) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reported each time the view is created, including when it is rebuilt after returning to
        // this fragment.
        analysis("Gallery")
        binding.apply {
            // When logged in, this selects page 0 and styles this label white at 16 and the other
            // color999999 at 15. When logged out, it only navigates, leaving the page and the
            // labels as they were.
            tvPayAttention.onClick {
                if (App.ins.isLogin()) {
                    val txtColor = mActivity.color(R.color.white)
                    val txtColor1 = mActivity.color(R.color.color999999)
                    tvPayAttention.setTextColor(txtColor)
                    tvPayAttention.textSize = 16f
                    tvRecommend.setTextColor(txtColor1)
                    tvRecommend.textSize = 15f
                    vp.setCurrentItem(0, false)
                } else {
                    ARouter.getInstance().build("/minefragment/LoginActivity").navigation()
                }
            }
            // This needs no login check, because page 1 is the default page and is shown to
            // logged-out users too.
            tvRecommend.onClick {
                val txtColor = mActivity.color(R.color.white)
                val txtColor1 = mActivity.color(R.color.color999999)
                tvPayAttention.setTextColor(txtColor1)
                tvPayAttention.textSize = 15f
                tvRecommend.setTextColor(txtColor)
                tvRecommend.textSize = 16f

                vp.setCurrentItem(1, false)
            }
            vp.apply {
                // With only two pages, a limit of 2 keeps both child fragments alive once created,
                // so switching tabs does not rebuild them.
                offscreenPageLimit = 2
                // Swiping is disabled so the page cannot change without the label restyling done
                // in the click handlers.
                isUserInputEnabled = false
                adapter = MarketPagerAdapter(this@MarketFragment)
                setCurrentItem(1, false)
            }
        }
    }

    class MarketPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount() = 2

        /**
         * Position 0 gives PayAttentionFragmentFragment; any other position, which with a count of
         * 2 can only be 1, gives RecommendFragment.
         */
        override fun createFragment(position: Int) = when (position) {
            0 -> PayAttentionFragmentFragment()
            else -> RecommendFragment()
        }
    }
}
