/*
 * One click listener class serves two targets: an item tap in ModelAdapter or a submit tap in
 * ReportDialogFragment. The constructor used records the type, target and payload, and onClick
 * casts them back according to that type.
 */
package app.hair.adapter

import android.view.View
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.newhome.ui.ReportDialogFragment
import java.io.Serializable
import kotlin.jvm.internal.Ref

class HairClickListener : View.OnClickListener {
    private var type = 0
    private var position = 0
    private var target: Any? = null
    private var payload: Serializable? = null

    constructor(adapter: ModelAdapter, position: Int, itemRef: Ref.ObjectRef<*>) {
        type = 0
        target = adapter
        this.position = position
        // The Ref.ObjectRef itself is stored, not its element, so the click delivers whatever
        // element holds when the tap happens.
        payload = itemRef
    }

    constructor(fragment: ReportDialogFragment, reason: String, position: Int) {
        type = 1
        target = fragment
        payload = reason
        this.position = position
    }

    override fun onClick(view: View) {
        if (type == 0) {
            (target as ModelAdapter).itemClickListener?.onItemClick(position, (payload as Ref.ObjectRef<*>).element as ModelResponse.Model)
        } else {
            (target as ReportDialogFragment).onSubmitClick(payload as String, position, view)
        }
    }
}
