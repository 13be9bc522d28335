package com.valmeto.metahair.aigenerate.ui

import android.os.Bundle
import android.view.View
import com.braverex.tools.event.EventBusHelper
import com.valmeto.metahair.MainActivity
import com.valmeto.metahair.hairstyle.ui.HairRecommendPopup
import com.valmeto.metahair.hairstyle.ui.HairStoreActivity
import com.valmeto.metahair.hairstyle.ui.MaleFragment
import com.valmeto.metahair.login.ui.GuideActivity
import com.valmeto.metahair.widght.TitleView

/**
 * Click listener shared by several screens; type (with the target it is built for) selects the
 * handler: 0 on GenerateActivity's photo, blessing and generate buttons (its onGenerateScreenClick); 3 on GuideActivity ("skip" / "enter": open the main screen, close the
 * guide); 1 on HairRecommendPopup's "newest" row (sort type 3: tells the listener, posts the
 * "hair_length" event, marks the row and closes the popup); 2 on MaleFragment's "more" row (stops the
 * carousel, opens the hairstyle store); 5 on TitleView's menu group (tells its menu listener). No
 * other type is passed to it.
 */
class ClickDispatcher @JvmOverloads constructor(private val type: Int, private val target: Any, private val extra: Any? = null) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when {
            type == 0 && target is GenerateActivity -> target.onGenerateScreenClick(v)
            type == 3 && target is GuideActivity -> {
                target.navigateTo(MainActivity::class.java)
                target.finish()
            }
            type == 1 && target is HairRecommendPopup -> {
                target.listener?.onSelected(3, "最新发型")
                val bundle = Bundle()
                bundle.putString("name", "最新发型")
                bundle.putInt("type", 3)
                EventBusHelper.postBundleOk("hair_length", bundle)
                target.updateSelection(3, target.binding, target.context)
            }
            type == 2 && target is MaleFragment -> {
                target.autoScrollHandler.removeMessages(1)
                target.autoScrollHandler.removeCallbacksAndMessages(null)
                target.navigateTo(HairStoreActivity::class.java)
            }
            type == 5 && target is TitleView -> target.menuClickListener?.onMenuClick()
            else -> throw IllegalStateException("ClickDispatcher type $type for ${target.javaClass.name} is not written")
        }
    }
}
