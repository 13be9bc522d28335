package dispatch

import android.view.View
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.hairstyle.ui.HairFilterPopup
import java.util.ArrayList

/**
 * Click listener whose index (with the target and extra it is built for) selects the handler.
 * Written for: 1 on HairFilterPopup's submit button (extra = the feature type list): hands the list
 * to the popup's listener and closes the popup.
 */
class IndexedClickListener(private val index: Int, private val target: Any, private val extra: Any?) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when {
            index == 1 && target is HairFilterPopup -> {
                @Suppress("UNCHECKED_CAST")
                target.listener?.onConfirm(extra as ArrayList<ModelResponse.FeatureType>)
                target.dismiss()
            }
            else -> throw IllegalStateException("IndexedClickListener index $index for ${target.javaClass.name} is not written")
        }
    }
}
