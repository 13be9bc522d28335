package creation.listeners

import android.app.Activity
import android.view.View
import com.valmeto.metahair.widght.TitleView

/**
 * Click listener shared by several views; type (with the target it is built for) selects the
 * handler. Written so far for: 4 on TitleView (the back group: the back listener if one is set,
 * else the hosting activity closes). HairRecommendPopup's type 1 is not written yet and fails
 * loudly.
 */
class TitleBackClickHandler(private val type: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when {
            type == 4 && target is TitleView -> {
                val listener = target.backClickListener
                if (listener != null) {
                    listener.onBackClick()
                } else {
                    (target.context as? Activity)?.finish()
                }
            }
            else -> throw IllegalStateException("TitleBackClickHandler type $type for ${target.javaClass.name} is not written")
        }
    }
}
