/*
 * Serves pre-built fragments to a ViewPager2 by position. The page count is the list size, and
 * createFragment hands back the list's own instance.
 */
package com.valmeto.metahair.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerFragmentAdapter(
    fragmentActivity: FragmentActivity,
    private  val list: ArrayList<Fragment>
) : FragmentStateAdapter(fragmentActivity)  {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
