/*
 * A full-width drop-down offers four hair-length filters (all, long, middle, short) and reports
 * the tapped row's text to a listener. The constructor inflates the layout, marks the first row
 * and wires each row to restyle the list through updateSelection, which also closes the popup,
 * before the listener is notified. Tapping the backdrop only closes it.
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
import com.valmeto.metahair.databinding.PopupHairStoreBinding
import com.sysania.metastyle.R

class HairStylePopup(context: Context) : PopupWindow(context) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Exposed as a plain field for Java callers; while it is null, taps still restyle and close
     * the popup but nothing is notified.
     */
    @JvmField
    var listener: OnHairStyleSelectedListener? = null

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Inflated without a parent, so the window size comes from the width and height set above
        // rather than from the root's layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.popup_hair_store, null, false)
        val binding = PopupHairStoreBinding.bind(view)

        // Starts with the all-hair row marked; this call runs before the popup has been shown, so
        // its dismiss has no open window to close.
        updateSelection(1, binding, context)

        // Each row restyles first and notifies second, so the listener runs after the popup is
        // already dismissed, and it receives the row's displayed text, not the numeric type.
        binding.linearAllHairGroup.setOnClickListener {
            updateSelection(1, binding, context)
            listener?.onHairStyleSelected(binding.tvAllHair.text.toString())
        }
        binding.linearLongHairGroup.setOnClickListener {
            updateSelection(2, binding, context)
            listener?.onHairStyleSelected(binding.tvLongHair.text.toString())
        }
        binding.linearMiddleHairGroup.setOnClickListener {
            updateSelection(3, binding, context)
            listener?.onHairStyleSelected(binding.tvMiddleHair.text.toString())
        }
        binding.linearShortHairGroup.setOnClickListener {
            updateSelection(4, binding, context)
            listener?.onHairStyleSelected(binding.tvShortHair.text.toString())
        }
        // Closes without calling the listener, so the previous selection and filter stay in place.
        binding.popupWindowBg.setOnClickListener { dismiss() }
        contentView = view
    }

    /**
     * Marks row type 1 to 4 (all, long, middle, short) as chosen: that row gets the check icon,
     * the dark color and bold text, and the other three lose their icon and turn gray and normal.
     * Any other type changes no row but still closes the popup. For example, type 3 bolds the
     * middle row and clears the icons on all, long and short.
     */
    fun updateSelection(type: Int, binding: PopupHairStoreBinding, context: Context) {
        val selectedColor = ContextCompat.getColor(context, R.color.color333333)
        val defaultColor = ContextCompat.getColor(context, R.color.tc_gray_light)
        val boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD)
        val normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        when (type) {
            1 -> {
                binding.ivAllHair.setImageResource(R.drawable.icon_selected_item)
                binding.ivLongHair.setImageDrawable(null)
                binding.ivMiddleHair.setImageDrawable(null)
                binding.ivShortHair.setImageDrawable(null)
                binding.tvAllHair.setTextColor(selectedColor)
                binding.tvLongHair.setTextColor(defaultColor)
                binding.tvMiddleHair.setTextColor(defaultColor)
                binding.tvShortHair.setTextColor(defaultColor)
                binding.tvAllHair.setTypeface(boldTypeface)
                binding.tvLongHair.setTypeface(normalTypeface)
                binding.tvMiddleHair.setTypeface(normalTypeface)
                binding.tvShortHair.setTypeface(normalTypeface)
            }

            2 -> {
                binding.ivLongHair.setImageResource(R.drawable.icon_selected_item)
                binding.ivAllHair.setImageDrawable(null)
                binding.ivMiddleHair.setImageDrawable(null)
                binding.ivShortHair.setImageDrawable(null)
                binding.tvLongHair.setTextColor(selectedColor)
                binding.tvAllHair.setTextColor(defaultColor)
                binding.tvMiddleHair.setTextColor(defaultColor)
                binding.tvShortHair.setTextColor(defaultColor)
                binding.tvLongHair.setTypeface(boldTypeface)
                binding.tvAllHair.setTypeface(normalTypeface)
                binding.tvMiddleHair.setTypeface(normalTypeface)
                binding.tvShortHair.setTypeface(normalTypeface)
            }

            3 -> {
                binding.ivMiddleHair.setImageResource(R.drawable.icon_selected_item)
                binding.ivAllHair.setImageDrawable(null)
                binding.ivLongHair.setImageDrawable(null)
                binding.ivShortHair.setImageDrawable(null)
                binding.tvMiddleHair.setTextColor(selectedColor)
                binding.tvAllHair.setTextColor(defaultColor)
                binding.tvLongHair.setTextColor(defaultColor)
                binding.tvShortHair.setTextColor(defaultColor)
                binding.tvMiddleHair.setTypeface(boldTypeface)
                binding.tvAllHair.setTypeface(normalTypeface)
                binding.tvLongHair.setTypeface(normalTypeface)
                binding.tvShortHair.setTypeface(normalTypeface)
            }

            4 -> {
                binding.ivShortHair.setImageResource(R.drawable.icon_selected_item)
                binding.ivAllHair.setImageDrawable(null)
                binding.ivLongHair.setImageDrawable(null)
                binding.ivMiddleHair.setImageDrawable(null)
                binding.tvShortHair.setTextColor(selectedColor)
                binding.tvAllHair.setTextColor(defaultColor)
                binding.tvLongHair.setTextColor(defaultColor)
                binding.tvMiddleHair.setTextColor(defaultColor)
                binding.tvShortHair.setTypeface(boldTypeface)
                binding.tvAllHair.setTypeface(normalTypeface)
                binding.tvLongHair.setTypeface(normalTypeface)
                binding.tvMiddleHair.setTypeface(normalTypeface)
            }
        }

        // Runs on every call, so choosing a row also closes the window.
        dismiss()
    }

    /**
     * Implemented by the caller to react to a chosen row; text is what that row's label shows.
     */
    interface OnHairStyleSelectedListener {
        fun onHairStyleSelected(text: String)
    }
}
