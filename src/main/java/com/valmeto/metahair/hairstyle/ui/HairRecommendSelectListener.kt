/*
 * Applies a pick from the recommendation popup to the store activity: it clears the selected id,
 * resets to page 1, stores the position as the sort type and restyles the header.
 */
package com.valmeto.metahair.hairstyle.ui

import androidx.core.content.ContextCompat
import com.valmeto.metahair.App
import com.sysania.metastyle.R

class HairRecommendSelectListener(private val activity: HairStoreActivity) :
    HairRecommendPopup.RecommendListener {
    override fun onSelected(position: Int, text: String) {
        activity.selectId = ""
        activity.page = 1
        activity.sortType.set(position)
        activity.getBinding().tvHairRecommend.text = text
        activity.getBinding().tvHairRecommend.setTextColor(
            ContextCompat.getColor(
                App.AppAccessor.instance,
                R.color.white
            )
        )
        activity.getBinding().ivHairRecommend.setImageResource(R.drawable.icon_menu_down)
        // Runs last so the reload reads the new sort type and page.
        activity.initData()
    }
}
