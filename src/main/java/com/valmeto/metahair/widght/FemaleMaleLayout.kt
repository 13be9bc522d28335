/*
 * Provides a two-option gender picker. Tapping the female row or the male row restyles both rows
 * through updateSelection, then reports 0 or 1 to the listener. updateSelection swaps the
 * background, icon and text color so that one row looks selected and the other plain. setCheck
 * applies the same look from code without notifying anyone. The listener can be assigned directly,
 * since it is a JvmField, or through setOnValueChangeListener. Until a row is tapped or setCheck
 * is called, init applies no selection styling.
 */
package com.valmeto.metahair.widght

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sysania.metastyle.R

class FemaleMaleLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    fun interface OnValueChangeListener{
        fun onValueChange(value:Int)
    }

    private lateinit var ll_female: LinearLayout
    private lateinit var ll_male:LinearLayout
    lateinit var img_female: ImageView
    lateinit var tv_female: TextView
    lateinit var img_male: ImageView
    lateinit var tv_male:TextView

    /**
     * JvmField exposes this as a plain field to Java callers, with no getter or setter.
     */
    @JvmField
    var listener:OnValueChangeListener?=null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_select_male_or_femal,this,true)
        ll_male = findViewById(R.id.ll_male)
        ll_female = findViewById(R.id.ll_female)
        img_female = findViewById(R.id.img_female)
        tv_female = findViewById(R.id.tv_female)
        img_male = findViewById(R.id.img_male)
        tv_male = findViewById(R.id.tv_male)

        // The rows are restyled before the callback runs, so the listener sees the updated look.
        ll_female.setOnClickListener {
            updateSelection(0)
            listener?.onValueChange(0)
        }
        ll_male.setOnClickListener {
            updateSelection(1)
            listener?.onValueChange(1)
        }
    }

    // 0 selects female, 1 selects male
    fun updateSelection(selection:Int){
        // Values other than 0 or 1, such as 2 or -1, leave both rows unchanged.
        when(selection){
            1->{
                ll_male.setBackgroundResource(R.drawable.bg_select_male_selected)
                ll_female.setBackgroundResource(R.color.transparent)
                img_female.setImageResource(R.drawable.icon_woman_default)
                tv_female.setTextColor(resources.getColor(R.color.color999999))
                img_male.setImageResource(R.drawable.icon_man_select)
                tv_male.setTextColor(resources.getColor(R.color.white))

            }
            0->{
                img_female.setImageResource(R.drawable.icon_woman_select)
                tv_female.setTextColor(resources.getColor(R.color.white))
                img_male.setImageResource(R.drawable.icon_man_default)
                tv_male.setTextColor(resources.getColor(R.color.color999999))
                ll_female.setBackgroundResource(R.drawable.bg_select_male_selected)
                ll_male.setBackgroundResource(R.color.transparent)
            }
        }
    }

    /**
     * Only 0 and 1 are forwarded, which gives the same effect as calling updateSelection directly,
     * and the listener is not called.
     */
    fun setCheck(index:Int){
        when(index){
            1->{updateSelection(1)}
            0->{updateSelection(0)}
        }
    }

    fun setOnValueChangeListener(listener: OnValueChangeListener?) {
        this.listener = listener
    }
}
