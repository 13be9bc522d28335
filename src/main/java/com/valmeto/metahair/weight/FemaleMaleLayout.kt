/*
 * Shows a two-option female/male selector that inflates its own row layout and restyles both rows
 * whenever one is chosen. A tap on a row calls updateSelection and then reports 0 (female) or 1
 * (male) to the optional listener. setCheck applies the same styling without notifying anyone, so
 * code can select a value silently. No row is highlighted until a tap or a setCheck call.
 */
package com.valmeto.metahair.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sysania.metastyle.R

class FemaleMaleLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    companion object {
        const val DEFAULT_CHECKED = 0
    }

    /**
     * When null, taps still restyle the rows but nothing is reported.
     */
    var listener: ValueChangeListener? = null

    private lateinit var ll_male: LinearLayout
    private lateinit var ll_female: LinearLayout
    lateinit var img_female: ImageView
    lateinit var tv_female: TextView

    lateinit var img_male: ImageView
    lateinit var tv_male: TextView

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot true puts the inflated rows inside this FrameLayout, so the findViewById
        // lookups below must come after this call to find them.
        inflater.inflate(R.layout.layout_select_male_or_femal, this, true)
        ll_male = findViewById(R.id.ll_male)
        ll_female = findViewById(R.id.ll_female)

        img_female = findViewById(R.id.img_female)
        tv_female = findViewById(R.id.tv_female)

        img_male = findViewById(R.id.img_male)
        tv_male = findViewById(R.id.tv_male)

        // The view restyles before it notifies, so the listener sees it already showing the new
        // choice.
        ll_female.setOnClickListener {
            updateSelection(0)
            listener?.onValueChange(0)
        }
        ll_male.setOnClickListener {
            updateSelection(1)
            listener?.onValueChange(1)
        }
    }

    // 0 highlights the female option, 1 the male option
    fun updateSelection(value: Int) {
        // Each branch sets both rows, so exactly one looks selected; any other value leaves the
        // current styling as it was.
        when (value) {
            0 -> {
                img_female.setImageResource(R.drawable.icon_woman_select)
                tv_female.setTextColor(resources.getColor(R.color.white))

                img_male.setImageResource(R.drawable.icon_man_default)
                tv_male.setTextColor(resources.getColor(R.color.color999999))

                ll_female.setBackgroundResource(R.drawable.bg_select_male_selected)
                ll_male.setBackgroundResource(R.color.transparent)
            }
            1 -> {
                ll_male.setBackgroundResource(R.drawable.bg_select_male_selected)
                ll_female.setBackgroundResource(R.color.transparent)

                img_female.setImageResource(R.drawable.icon_woman_default)
                tv_female.setTextColor(resources.getColor(R.color.color999999))

                img_male.setImageResource(R.drawable.icon_man_select)
                tv_male.setTextColor(resources.getColor(R.color.white))
            }
            else -> {}
        }
    }

    /**
     * This does the same as updateSelection for 0 and 1 but never calls the listener.
     */
    fun setCheck(value: Int) {
        when (value) {
            0 -> {
                updateSelection(0)
            }
            1 -> {
                updateSelection(1)
            }
            else -> {}
        }
    }

    /**
     * This matches assigning listener directly; passing null stops notifications.
     */
    fun setOnValueChangeListener(listener: ValueChangeListener?) {
        this.listener = listener
    }

    /**
     * The value is 0 for female or 1 for male, and it is sent only from the row taps.
     */
    interface ValueChangeListener {
        fun onValueChange(value: Int)
    }

}
