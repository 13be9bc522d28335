/*
 * Presents a full-width popup for choosing a length category numbered 1 to 4. The chosen row gets
 * a pink check, pink text and a bold typeface, while the others are grey with normal weight.
 * Construction inflates the layout, marks category 1 as selected and wires the rows. Each tap
 * notifies the optional listener with the number and its label, then restyles and closes the
 * popup. This popup posts no event and offers no method to set the selection from outside, so the
 * marked row changes only through taps.
 */
package com.valmeto.metahair.hairstyle.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.valmeto.metahair.R
import com.valmeto.metahair.databinding.PopupHairStoreBinding

class HairStylePopupWindow(context: Context) : PopupWindow(context) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.listener = listener
    }

    /**
     * Numbers passed here start at 1, matching the branches in initSelect.
     */
    interface OnItemClickListener{
        fun setOnItemClick(type: Int, typeName: String)
    }

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.popup_hair_store, null, false)
        // The binding is local and captured by the click lambdas, so no other method can reach
        // these views after construction.
        val binding = PopupHairStoreBinding.bind(view)

        // Marks category 1 as the default before any tap. Its trailing dismiss runs while the
        // popup has not been shown yet.
        initSelect(1, binding, context)

        binding.linearAllHairGroup.setOnClickListener {
            // The listener fires before the restyle and close, so it runs while the popup is still
            // showing.
            listener?.setOnItemClick(1, "全部发型")
            initSelect(1, binding, context)
        }

        binding.linearLongHairGroup.setOnClickListener {
            listener?.setOnItemClick(2, "长发")
            initSelect(2, binding, context)
        }

        binding.linearMiddleHairGroup.setOnClickListener {
            listener?.setOnItemClick(3, "中发")
            initSelect(3, binding, context)
        }

        binding.linearShortHairGroup.setOnClickListener {
            listener?.setOnItemClick(4, "短发")
            initSelect(4, binding, context)
        }

        // Taps on the backdrop close the popup without a callback and keep the current mark.
        binding.popupWindowBg.setOnClickListener { dismiss() }

        // The content view is attached only after the default selection and all click handlers are
        // in place.
        contentView = view
    }

    /**
     * Each branch sets all four icons, colours and typefaces, so the previous selection needs no
     * separate clearing. Example: type 3 puts the check on the middle row, colours it pink and
     * bolds it. The other three rows get null icons, grey text and normal weight. Any type outside
     * 1 to 4 changes nothing visible but still reaches dismiss.
     */
    private fun initSelect(type: Int, binding: PopupHairStoreBinding, context: Context){
        val hairColorPink = ContextCompat.getColor(context, R.color.tc_pink)
        val hairColorGrey = ContextCompat.getColor(context, R.color.tc_gray_light)
        // Besides the icon and the colour, the selected row differs from the others by weight,
        // using the default typeface in bold versus normal style.
        val hairTypefaceBold = Typeface.defaultFromStyle(Typeface.BOLD)
        val hairTypefaceNormal = Typeface.defaultFromStyle(Typeface.NORMAL)
        when(type){
            1 ->{
                binding.apply {
                    ivAllHair.setImageResource(R.drawable.icon_check_pink)
                    tvAllHair.setTextColor(hairColorPink)
                    ivLongHair.setImageDrawable(null)
                    tvLongHair.setTextColor(hairColorGrey)
                    ivMiddleHair.setImageDrawable(null)
                    tvMiddleHair.setTextColor(hairColorGrey)
                    ivShortHair.setImageDrawable(null)
                    tvShortHair.setTextColor(hairColorGrey)

                    tvAllHair.setTypeface(hairTypefaceBold)
                    tvLongHair.setTypeface(hairTypefaceNormal)
                    tvMiddleHair.setTypeface(hairTypefaceNormal)
                    tvShortHair.setTypeface(hairTypefaceNormal)
                }
            }

            2 ->{
                binding.apply {
                    ivAllHair.setImageDrawable(null)
                    tvAllHair.setTextColor(hairColorGrey)
                    ivLongHair.setImageResource(R.drawable.icon_check_pink)
                    tvLongHair.setTextColor(hairColorPink)
                    ivMiddleHair.setImageDrawable(null)
                    tvMiddleHair.setTextColor(hairColorGrey)
                    ivShortHair.setImageDrawable(null)
                    tvShortHair.setTextColor(hairColorGrey)

                    tvAllHair.setTypeface(hairTypefaceNormal)
                    tvLongHair.setTypeface(hairTypefaceBold)
                    tvMiddleHair.setTypeface(hairTypefaceNormal)
                    tvShortHair.setTypeface(hairTypefaceNormal)
                }
            }

            3 ->{
                binding.apply {
                    ivAllHair.setImageDrawable(null)
                    tvAllHair.setTextColor(hairColorGrey)
                    ivLongHair.setImageDrawable(null)
                    tvLongHair.setTextColor(hairColorGrey)
                    ivMiddleHair.setImageResource(R.drawable.icon_check_pink)
                    tvMiddleHair.setTextColor(hairColorPink)
                    ivShortHair.setImageDrawable(null)
                    tvShortHair.setTextColor(hairColorGrey)

                    tvAllHair.setTypeface(hairTypefaceNormal)
                    tvLongHair.setTypeface(hairTypefaceNormal)
                    tvMiddleHair.setTypeface(hairTypefaceBold)
                    tvShortHair.setTypeface(hairTypefaceNormal)
                }
            }

            4 ->{
                binding.apply {
                    ivAllHair.setImageDrawable(null)
                    tvAllHair.setTextColor(hairColorGrey)
                    ivLongHair.setImageDrawable(null)
                    tvLongHair.setTextColor(hairColorGrey)
                    ivMiddleHair.setImageDrawable(null)
                    tvMiddleHair.setTextColor(hairColorGrey)
                    ivShortHair.setImageResource(R.drawable.icon_check_pink)
                    tvShortHair.setTextColor(hairColorPink)

                    tvAllHair.setTypeface(hairTypefaceNormal)
                    tvLongHair.setTypeface(hairTypefaceNormal)
                    tvMiddleHair.setTypeface(hairTypefaceNormal)
                    tvShortHair.setTypeface(hairTypefaceBold)
                }
            }
        }

        // Every selection, including the default one applied during construction, ends by closing
        // the popup.
        dismiss()
    }
}
