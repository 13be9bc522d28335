/*
 * Keeps a single selected hairstyle in AllHairActivity's list. A tap moves the isSelected flag
 * from the item at itemOffset to the tapped item, refreshes the whole adapter, records the item as
 * selectedModel and shows its energy cost. An itemOffset of -1 means nothing is selected yet.
 */
package app.facebeauty

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.valmeto.metahair.bean.HairstylingModelListBean
import com.valmeto.metahair.newhome.ui.AllHairActivity

class HairItemClickListener(private val activity: AllHairActivity) : OnItemClickListener {

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A position that doesn't hold a HairstylingModelListBean is ignored.
        val item = adapter.getItem(position) as? HairstylingModelListBean ?: return
        // Tapping the row that is already selected changes nothing.
        if (activity.itemOffset == position) return

        // 取消之前的选中
        if (activity.itemOffset != -1) {
            val preModel = adapter.getItem(activity.itemOffset) as HairstylingModelListBean
            preModel.isSelected = false
        }

        // 选中当前项
        item.isSelected = true
        activity.itemOffset = position

        // 刷新列表
        activity.getAdapter().notifyDataSetChanged()

        // 更新选择模型
        activity.selectedModel = item
        // A zero cost is replaced on the item itself, so with a defaultEnergy of 5 the item both
        // shows and keeps 5.
        if (item.energyConsume == 0) {
            activity.selectedModel!!.energyConsume = activity.defaultEnergy
        }
        activity.binding.viewStartDesign.tvEnergyValue.text = activity.selectedModel?.energyConsume.toString()
    }
}
