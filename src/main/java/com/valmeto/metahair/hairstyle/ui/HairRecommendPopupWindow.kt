/*
 * Presents a full-width popup with four sort choices numbered 0 to 3. The chosen choice gets a
 * pink check icon and pink text, and the rest turn grey. Each tap notifies the optional listener,
 * posts the choice as a bundle through EventBusHelper under "hair_length", restyles the rows and
 * closes the popup. The owner can also move the mark from outside with setNewType, which restyles
 * and closes the same way. Tapping the background view closes the popup without any callback or
 * event.
 */
package com.valmeto.metahair.hairstyle.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.braverex.tools.event.EventBusHelper
import com.valmeto.metahair.R
import com.valmeto.metahair.databinding.PopupHairRecommendBinding

class HairRecommendPopupWindow(private val context: Context, types: Int) : PopupWindow(context) {

    private var listener: OnItemClickListener? = null
    /**
     * Holds the value given to the constructor or to setNewType. Clicks pass their own constant to
     * initSelect and leave this field unchanged.
     */
    private var type: Int = types
    /**
     * Assigned in initView during construction, so setNewType can use it on any constructed
     * instance.
     */
    private lateinit var binding: PopupHairRecommendBinding

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.listener = listener
    }

    interface OnItemClickListener{
        fun setOnItemClick(type: Int, typeName: String)
    }

    init {
        initView()
    }

    /**
     * The constructor applies no selection styling, so the rows look as the layout defines them
     * until this call or a tap. Example: setNewType(2) checks the third row and greys the other
     * three. Because it goes through initSelect, it also closes the popup.
     */
    fun setNewType(types: Int){
        type = types
        initSelect(type, binding, context)
    }

    private fun initView() {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater = LayoutInflater.from(context)
        binding = PopupHairRecommendBinding.bind(inflater.inflate(R.layout.popup_hair_recommend, null, false))

        binding.linearUseRecommendGroup.setOnClickListener {
            // The listener gets the numeric type and its display text. The bundle below carries
            // the same pair under the keys "name" and "type" for code that receives the posted
            // event instead of holding a listener.
            listener?.setOnItemClick(0, "智能推荐")
            val bundle = Bundle()
            bundle.putString("name", "智能推荐")
            bundle.putInt("type", 0)
            EventBusHelper.postBundleOk("hair_length",bundle)
            // Styling and closing run after both notifications, so receivers are told while the
            // popup is still open.
            initSelect(0, binding, context)
        }

        binding.linearUseHairGroup.setOnClickListener {
            listener?.setOnItemClick(1, "使用次数")
            val bundle = Bundle()
            bundle.putString("name", "使用次数")
            bundle.putInt("type", 1)
            EventBusHelper.postBundleOk("hair_length",bundle)
            initSelect(1, binding, context)
        }

        binding.linearLikeHairGroup.setOnClickListener {
            listener?.setOnItemClick(2, "喜欢次数")
            val bundle = Bundle()
            bundle.putString("name", "喜欢次数")
            bundle.putInt("type", 2)
            EventBusHelper.postBundleOk("hair_length",bundle)
            initSelect(2, binding, context)
        }

        binding.linearNewerHairGroup.setOnClickListener {
            listener?.setOnItemClick(3, "最新发型")
            val bundle = Bundle()
            bundle.putString("name", "最新发型")
            bundle.putInt("type", 3)
            EventBusHelper.postBundleOk("hair_length",bundle)
            initSelect(3, binding, context)
        }

        // Taps on the backdrop view close the popup without notifying anyone or changing the
        // selection.
        binding.popupWindowBg.setOnClickListener { dismiss() }

        contentView = binding.root
    }

    /**
     * Rewrites all four rows on every call, so the result does not depend on which row was marked
     * before. A type outside 0 to 3 matches no branch and leaves the rows as they were, but the
     * popup still closes.
     */
    private fun initSelect(type: Int, binding: PopupHairRecommendBinding, context: Context){
        val hairColorPink = ContextCompat.getColor(context, R.color.tc_pink)
        val hairColorGrey = ContextCompat.getColor(context, R.color.tc_gray_light)

        when(type){
            0 ->{
                binding.apply {
                    ivUseRecommend.setImageResource(R.drawable.icon_check_pink)
                    tvUseRecommend.setTextColor(hairColorPink)
                    ivUseHair.setImageDrawable(null)
                    tvUseHair.setTextColor(hairColorGrey)
                    ivLikeHair.setImageDrawable(null)
                    tvLikeHair.setTextColor(hairColorGrey)
                    ivNewerHair.setImageDrawable(null)
                    tvNewerHair.setTextColor(hairColorGrey)

                }
            }
            1 ->{
                binding.apply {
                    ivUseRecommend.setImageDrawable(null)
                    tvUseRecommend.setTextColor(hairColorGrey)
                    ivUseHair.setImageResource(R.drawable.icon_check_pink)
                    tvUseHair.setTextColor(hairColorPink)
                    ivLikeHair.setImageDrawable(null)
                    tvLikeHair.setTextColor(hairColorGrey)
                    ivNewerHair.setImageDrawable(null)
                    tvNewerHair.setTextColor(hairColorGrey)
                }
            }

            2 ->{
                binding.apply {
                    ivUseRecommend.setImageDrawable(null)
                    tvUseRecommend.setTextColor(hairColorGrey)
                    ivUseHair.setImageDrawable(null)
                    tvUseHair.setTextColor(hairColorGrey)
                    ivLikeHair.setImageResource(R.drawable.icon_check_pink)
                    tvLikeHair.setTextColor(hairColorPink)
                    ivNewerHair.setImageDrawable(null)
                    tvNewerHair.setTextColor(hairColorGrey)
                }
            }

            3 ->{
                binding.apply {
                    ivUseRecommend.setImageDrawable(null)
                    tvUseRecommend.setTextColor(hairColorGrey)
                    ivUseHair.setImageDrawable(null)
                    tvUseHair.setTextColor(hairColorGrey)
                    ivLikeHair.setImageDrawable(null)
                    tvLikeHair.setTextColor(hairColorGrey)
                    ivNewerHair.setImageResource(R.drawable.icon_check_pink)
                    tvNewerHair.setTextColor(hairColorPink)
                }
            }
        }
        // Every call ends by closing the popup, including calls made from setNewType.
        dismiss()
    }

}
