package com.valmeto.metahair.aigenerate.ui

import android.view.View
import com.valmeto.metahair.MainActivity
import com.valmeto.metahair.login.ui.GuideActivity
import com.valmeto.metahair.widght.TitleView

/**
 * Click listener shared by several screens; type (with the target it is built for) selects the
 * handler. Written so far for: 3 on GuideActivity ("skip" / "enter": open the main screen, close the
 * guide); 5 on TitleView (the menu group: tells the menu listener). The other callers' types
 * (GenerateActivity 0, HairRecommendPopup 1, MaleFragment 2, the confirm dialog's 3 with a callback)
 * are not written yet and fail loudly.
 */
class ClickDispatcher @JvmOverloads constructor(private val type: Int, private val target: Any, private val extra: Any? = null) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when {
            type == 3 && target is GuideActivity -> {
                target.navigateTo(MainActivity::class.java)
                target.finish()
            }
            type == 5 && target is TitleView -> target.menuClickListener?.onMenuClick()
            else -> throw IllegalStateException("ClickDispatcher type $type for ${target.javaClass.name} is not written")
        }
    }
}
