/*
 * Handles taps on the QingmingFestivalActivity list. Type 4 rows form a single-choice group whose
 * position is kept in genderSelection[0] and whose title sets styleId. Type 1 rows open the photo
 * dialog, and all other rows or non-AICreateVideoBean items are ignored.
 */
package app.mivovia.listeners

import android.view.View
import com.valmeto.metahair.mivovia.bean.AICreateVideoBean
import com.valmeto.metahair.mivovia.ui.SelectPhotoHelper
import com.valmeto.metahair.mivovia.ui.festivals.QingmingFestivalActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class QingmingItemClickListener(private val activity: QingmingFestivalActivity) :
    OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val model = adapter.getItem(position) as? AICreateVideoBean ?: return
        when (model.itemType) {
            4 -> {
                // -1 in slot 0 means no row is chosen yet. Tapping the chosen row again returns
                // early, leaving styleId unchanged.
                val selectedHeadPosition = activity.genderSelection[0]
                if (selectedHeadPosition == position) return
                if (selectedHeadPosition != -1) {
                    (adapter.getItem(selectedHeadPosition) as AICreateVideoBean).isSelected = false
                    activity.adapter.notifyItemChanged(selectedHeadPosition)
                }
                model.isSelected = !model.isSelected
                activity.genderSelection[0] = position
                activity.adapter.notifyItemChanged(position)
                // The title "男" gives styleId 2, and any other title gives 1.
                activity.styleId = if (model.title == "男") 2 else 1
            }
            // Opens the photo dialog through SelectPhotoHelper, whatever the current selection is.
            1 -> SelectPhotoHelper.showPhotoDialog(activity)
        }
    }

}
