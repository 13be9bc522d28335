/*
 * Shows a full-width popup with four options in order: use recommend, use hair, like hair and
 * newer hair. Each row and the backdrop get a click listener built from a number and this popup.
 * updateSelection(index) marks exactly one of the four rows as chosen, using the selected icon and
 * dark text, and clears the icon and greys the text on the other three. It then dismisses the
 * popup. The chosen option is reported to callers through the RecommendListener field.
 */
package com.valmeto.metahair.hairstyle.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import app.bridge.NavigationClickListener
import app.bridge.SwitchClickListener
import com.valmeto.metahair.aigenerate.ui.ClickDispatcher
import com.valmeto.metahair.databinding.PopupHairRecommendBinding
import com.sysania.metastyle.R
import loadmore.DebouncingClickListener
import creation.listeners.TitleBackClickHandler

class HairRecommendPopup(@JvmField val context: Context) : PopupWindow(context) {

    /**
     * This is assigned in init, so it is always set once construction finishes.
     */
    lateinit var binding: PopupHairRecommendBinding

    init {
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = LayoutInflater.from(context).inflate(R.layout.popup_hair_recommend, null, false)
        binding = PopupHairRecommendBinding.bind(view)

        // Each row's listener receives a number and this popup.
        binding.linearUseRecommendGroup.setOnClickListener(SwitchClickListener(1, this))
        binding.linearUseHairGroup.setOnClickListener(NavigationClickListener(5, this))
        binding.linearLikeHairGroup.setOnClickListener(TitleBackClickHandler(1, this))
        binding.linearNewerHairGroup.setOnClickListener(ClickDispatcher(1, this))

        // Touches on the background area go to a DebouncingClickListener built with 3 and this
        // popup.
        binding.popupWindowBg.setOnClickListener(DebouncingClickListener(3, this))

        contentView = binding.root
    }

    interface RecommendListener {
        /**
         * pos is the chosen option and title is its label.
         */
        fun onSelected(pos: Int, title: String)
    }

    @JvmField
    var listener: RecommendListener? = null

    /**
     * This uses the binding and context passed in as parameters, which shadow the fields of the
     * same names. Any index outside 0 to 3 changes no row, but the popup is still dismissed.
     */
    fun updateSelection(index: Int, binding: PopupHairRecommendBinding, context: Context) {
        when (index) {

            // Index 0 selects the use-recommend row.
            0 -> {
                binding.ivUseRecommend.setImageResource(R.drawable.icon_selected_item)
                binding.tvUseRecommend.setTextColor(ContextCompat.getColor(context, R.color.color333333))

                binding.ivUseHair.setImageDrawable(null)
                binding.tvUseHair.setTextColor(ContextCompat.getColor(context, R.color.tc_gray_light))

                binding.ivLikeHair.setImageDrawable(null)
                binding.tvLikeHair.setTextColor(ContextCompat.getColor(context, R.color.tc_gray_light))

                binding.ivNewerHair.setImageDrawable(null)
                binding.tvNewerHair.setTextColor(ContextCompat.getColor(context, R.color.tc_gray_light))
            }
            // Index 1 selects the use-hair row.
            1 -> {
                binding.ivUseRecommend.setImageDrawable(null)
                binding.tvUseRecommend.setTextColor(ContextCompat.getColor(context, R.color.tc_gray_light))

                binding.ivUseHair.setImageResource(R.drawable.icon_selected_item)
                binding.tvUseHair.setTextColor(ContextCompat.getColor(context, R.color.color333333))

                binding.ivLikeHair.setImageDrawable(null)
                binding.tvLikeHair.setTextColor(ContextCompat.getColor(context, R.color.tc_gray_light))

                binding.ivNewerHair.setImageDrawable(null)
                binding.tvNewerHair.setTextColor(ContextCompat.getColor(context, R.color.tc_gray_light))

            }
            // Index 2 selects the like-hair row.
            2 -> {
                binding.ivUseRecommend.setImageDrawable(null)
                binding.tvUseRecommend.setTextColor(ContextCompat.getColor(context, R.color.tc_gray_light))

                binding.ivUseHair.setImageDrawable(null)
                binding.tvUseHair.setTextColor(ContextCompat.getColor(context, R.color.tc_gray_light))

                binding.ivLikeHair.setImageResource(R.drawable.icon_selected_item)
                binding.tvLikeHair.setTextColor(ContextCompat.getColor(context, R.color.color333333))

                binding.ivNewerHair.setImageDrawable(null)
                binding.tvNewerHair.setTextColor(ContextCompat.getColor(context, R.color.tc_gray_light))
            }
            // Index 3 selects the newer-hair row.
            3 -> {
                binding.ivUseRecommend.setImageDrawable(null)
                binding.tvUseRecommend.setTextColor(ContextCompat.getColor(context, R.color.tc_gray_light))

                binding.ivUseHair.setImageDrawable(null)
                binding.tvUseHair.setTextColor(ContextCompat.getColor(context, R.color.tc_gray_light))

                binding.ivLikeHair.setImageDrawable(null)
                binding.tvLikeHair.setTextColor(ContextCompat.getColor(context, R.color.tc_gray_light))

                binding.ivNewerHair.setImageResource(R.drawable.icon_selected_item)
                binding.tvNewerHair.setTextColor(ContextCompat.getColor(context, R.color.color333333))
            }
        }
        // The popup is dismissed for every index, including one that matched no branch.
        dismiss()
    }
}
