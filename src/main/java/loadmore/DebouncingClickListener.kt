package loadmore

import android.view.View
import android.widget.PopupWindow

/**
 * Click listener whose type (with the target it is built for) selects the handler. Written for:
 * 3 on a popup's backdrop (HairRecommendPopup): closes the popup.
 */
class DebouncingClickListener(private val type: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when {
            type == 3 && target is PopupWindow -> target.dismiss()
            else -> throw IllegalStateException("DebouncingClickListener type $type for ${target.javaClass.name} is not written")
        }
    }
}
