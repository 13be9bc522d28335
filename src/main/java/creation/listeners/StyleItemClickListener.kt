/*
 * Handles taps in the creation style list by adapter view type. Type 3 unfolds a series and
 * rebuilds the whole list from creationStyles. Type 2 toggles one style, allows at most 10 at a
 * time, keeps selectedStyles and selectedIds in step, updates the continue button count and
 * mirrors the toggle into the matching entry of creationStyles. Other view types and items that
 * are not CommonStyleListBean are ignored.
 */
package creation.listeners

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.valmeto.metahair.aicreation.ui.CreationStyleFragment
import com.valmeto.metahair.bean.CommonStyleListBean
import com.valmeto.metahair.bean.CreationStyleBean
import com.valmeto.metahair.databinding.FragmentCreationStyleBinding
import com.sysania.metastyle.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class StyleItemClickListener(val fragment: CreationStyleFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // An item of any other type makes the tap do nothing.
        val item = adapter.getItem(position) as? CommonStyleListBean ?: return
        val creationStyles: MutableList<CreationStyleBean> = fragment.creationStyles
        when (adapter.getItemViewType(position)) {
            3 -> {
                // 点击可以展开样式item
                // 系列类型的styleId在creationStyles里查找
                val style = creationStyles.find { it.id == item.styleId }
                // If no series matches styleId, nothing is unfolded, but the list is still
                // rebuilt.
                style?.isUnfold = true
                fragment.mAdapter.setList(fragment.buildStyleItems(fragment.creationStyles))
            }
            2 -> {
                //样式类型，切换选中状态
                item.isSelected = !item.isSelected
                // 约束最大选择数量为10个
                if (fragment.selectedStyles.size >= 10 && item.isSelected) {
                    // The toggle happens before the limit check. With 10 already selected, tapping
                    // an 11th flips it to true, hits the limit, shows the toast and flips it back,
                    // without any notify. Deselecting at 10 passes because isSelected is then
                    // false.
                    ToastUtils.showShort(fragment.getString(R.string.creation_style_select_10_at_most))
                    item.isSelected = false
                    return
                }
                // Only toggles that pass the limit redraw the row.
                fragment.mAdapter.notifyItemChanged(position)
                if (item.isSelected) {
                    // Names and ids are added and removed as a pair, so both lists keep the same
                    // size that the button text shows.
                    fragment.selectedStyles.add(item.modelName)
                    fragment.selectedIds.add(item.modelId)
                } else {
                    fragment.selectedStyles.remove(item.modelName)
                    fragment.selectedIds.remove(item.modelId)
                }
                (fragment.binding as FragmentCreationStyleBinding).tvContinue.text =
                    fragment.getString(R.string.creation_continue) + String.format(
                        fragment.getString(R.string.creation_selected),
                        fragment.selectedStyles.size
                    )
                // The nested entry with the same modelId under the item's series is flipped rather
                // than set, so it matches the list item only while the two started out equal.
                val style = creationStyles.find { it.id == item.styleId }
                style?.styleList?.find { it.id == item.modelId }?.let {
                    it.isSelected = !it.isSelected
                }
            }
        }
    }
}
