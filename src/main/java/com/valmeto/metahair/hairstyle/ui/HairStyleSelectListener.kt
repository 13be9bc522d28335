/*
 * Applies a pick from the hair style popup to the store activity: it resets selection and paging,
 * sets the gender filter, restyles the header and reloads.
 */
package com.valmeto.metahair.hairstyle.ui

import androidx.core.content.ContextCompat
import com.valmeto.metahair.App
import com.sysania.metastyle.R

class HairStyleSelectListener(private val activity: HairStoreActivity) :
    HairStylePopup.OnHairStyleSelectedListener {
    override fun onHairStyleSelected(text: String) {
        activity.selectId = ""
        activity.page = 1
        // This one label maps to an empty filter; any other label is stored as the filter
        // unchanged.
        if (text == "\u5168\u90e8\u53d1\u578b") {
            activity.gender.set("")
        } else {
            activity.gender.set(text)
        }
        activity.getBinding().tvHairStyle.text = text
        activity.getBinding().tvHairStyle.setTextColor(
            ContextCompat.getColor(
                App.AppAccessor.instance,
                R.color.white
            )
        )
        activity.getBinding().ivHairStyle.setImageResource(R.drawable.icon_menu_down)
        activity.initData()
    }
}
