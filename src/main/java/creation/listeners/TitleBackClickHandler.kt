package creation.listeners

import android.app.Activity
import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import com.braverex.tools.event.EventBusHelper
import com.valmeto.metahair.hairstyle.ui.HairRecommendPopup
import com.valmeto.metahair.widght.TitleView

/**
 * Click listener whose type (with the target it is built for) selects the handler. Written for:
 * 1 on HairRecommendPopup's "like count" row (sort type 2: tells the listener, posts the
 * "hair_length" event, marks the row and closes the popup, as the other rows do);
 * 4 on TitleView's back group (the back listener if one is set, else closes the screen the title
 * bar is on).
 */
class TitleBackClickHandler(private val type: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when {
            type == 1 && target is HairRecommendPopup -> {
                target.listener?.onSelected(2, "喜欢次数")
                val bundle = Bundle()
                bundle.putString("name", "喜欢次数")
                bundle.putInt("type", 2)
                EventBusHelper.postBundleOk("hair_length", bundle)
                target.updateSelection(2, target.binding, target.context)
            }
            type == 4 && target is TitleView -> {
                val listener = target.backClickListener
                if (listener != null) {
                    listener.onBackClick()
                } else {
                    var context = target.context
                    while (context is ContextWrapper && context !is Activity) {
                        context = context.baseContext
                    }
                    (context as? Activity)?.finish()
                }
            }
            else -> throw IllegalStateException("TitleBackClickHandler type $type for ${target.javaClass.name} is not written")
        }
    }
}
