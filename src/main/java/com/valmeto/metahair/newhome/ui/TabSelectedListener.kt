/*
 * Keeps HairStyleFragment's tab strip, pager and model lists in step with the chosen tab.
 * Selecting a tab moves the pager, records the index, recolours the tab text and shows its
 * indicator; unselecting reverts the colour and hides the indicator. Models for a tab are
 * requested only when its list fragment holds none yet.
 */
package com.valmeto.metahair.newhome.ui

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.sysania.metastyle.R

class TabSelectedListener(private val fragment: HairStyleFragment)
    : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val tab_text = tab.view.findViewById<TextView>(R.id.tabtext)
        if (tab_text != null) {
            val contrast_text = ContextCompat.getColor(fragment.hostActivity, R.color.colorEEEEEE)
            tab_text.setTextColor(contrast_text)
        }
        HairStyleFragment.setTabIndicatorVisible(tab, false)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.binding.vp.setCurrentItem(tab.position)
        fragment.selectedTabIndex = tab.position
        val tab_text = tab.view.findViewById<TextView>(R.id.tabtext)
        if (tab_text != null) {
            val contrast_text = ContextCompat.getColor(fragment.hostActivity, R.color.colorC06DFF)
            tab_text.setTextColor(contrast_text)
        }
        HairStyleFragment.setTabIndicatorVisible(tab, true)

        // A list fragment that already has models is not reloaded, so returning to a tab sends no
        // new request.
        if (fragment.fragmentList[tab.position].models != null) {
            val size_count = fragment.fragmentList[tab.position].models?.size
            if (size_count != null && size_count > 0) {
                return
            }
        }

        if (fragment.hairClassifies != null && fragment.hairClassifies!!.size > 0) {
            // The tab position indexes hairClassifies directly, so tabs must follow the same order
            // as the classifies.
            val classify_id = fragment.hairClassifies!![tab.position].id
            var texture: Int = tab.position
            fragment.getModelListByClassifyId(classify_id, texture)
        }
    }

}
