/*
 * Handles taps on the option list of DragonHeadsRaisingActivity and keeps one selected row per
 * option group. The activity's selectedPositions array holds the chosen adapter position for each
 * group, with -1 meaning none. Each branch clears the old row, marks the new one and redraws both
 * through the activity's adapter.
 */
package app.mivovia.listeners

import android.view.View
import com.valmeto.metahair.mivovia.bean.AICreateVideoBean
import com.valmeto.metahair.mivovia.ui.festivals.DragonHeadsRaisingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class DragonHeadsItemClickListener(private val activity: DragonHeadsRaisingActivity) :
    OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows whose item is null or not an AICreateVideoBean are ignored.
        val model = adapter.getItem(position) as? AICreateVideoBean ?: return
        val selectedPositions = activity.selectedPositions
        // itemType picks the option group, and types other than 7, 4, 3 and 5 do nothing.
        when (model.itemType) {
            7 -> {
                // Slot 3 is only read here and never written, so this early return depends on the
                // activity setting it.
                if (selectedPositions[3] == position) return
                // Only the exact title "单人" gives a count of 1, and every other title gives 2. The
                // activity is then asked to refresh its items.
                activity.personCount = if (model.title == "单人") 1 else 2
                activity.refreshItems()
            }
            4 -> {
                // Slot 1 holds this group's chosen row. For example, with previous 2 and a tap on
                // 5, row 2 is cleared, row 5 is set and slot 1 becomes 5.
                val previous = selectedPositions[1]
                if (previous == position) return
                // -1 means nothing is chosen yet, so there is no old row to clear or redraw.
                if (previous != -1) {
                    (adapter.getItem(previous) as AICreateVideoBean).isSelected = false
                    activity.adapter.notifyItemChanged(previous)
                }
                model.isSelected = !model.isSelected
                selectedPositions[1] = position
                activity.adapter.notifyItemChanged(position)
                // The title "男" maps to 2, and any other title maps to 1.
                activity.selectedGender = if (model.title == "男") 2 else 1
            }
            3 -> {
                // This follows the same single-choice steps as type 4, stored in slot 0, and sets
                // no other activity field.
                val previous = selectedPositions[0]
                if (previous == position) return
                if (previous != -1) {
                    (adapter.getItem(previous) as AICreateVideoBean).isSelected = false
                    activity.adapter.notifyItemChanged(previous)
                }
                model.isSelected = !model.isSelected
                selectedPositions[0] = position
                activity.adapter.notifyItemChanged(position)
            }
            5 -> {
                // Type 5 keeps a separate choice for each person count: slot 2 when personCount is
                // 1, and slot 4 otherwise.
                val previous = if (activity.personCount == 1) selectedPositions[2] else selectedPositions[4]
                if (previous == position) return
                if (previous != -1) {
                    (adapter.getItem(previous) as AICreateVideoBean).isSelected = false
                    activity.adapter.notifyItemChanged(previous)
                }
                model.isSelected = !model.isSelected
                if (activity.personCount == 1)
                    selectedPositions[2] = position
                else selectedPositions[4] = position
                activity.adapter.notifyItemChanged(position)
            }
        }

    }

}
