/*
 * Makes the style list single-select: clicking a new row clears the previous row's flag, writes
 * the row's styleName and its id as a string into creationParams, and redraws the whole list. The
 * shared IntRef keeps the selected index between clicks.
 */
package app.ralmetia.creation

import android.annotation.SuppressLint
import android.view.View
import com.valmeto.metahair.bean.CreationStyleListBean
import com.valmeto.metahair.ralmetia.ui.FreeCreationActivity
import kotlin.jvm.internal.Ref
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class StyleItemClickListener(
    private val selectedPosition: Ref.IntRef,
    private val activity: FreeCreationActivity
) : OnItemClickListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Re-clicking the current row does nothing, so a style stays chosen until another row is
        // clicked.
        if (selectedPosition.element == position) {
            return
        }
        val selectedStyleBean = adapter.getItem(position) as? CreationStyleListBean ?: return
        val oldSelectedStyleBean: CreationStyleListBean? =
            adapter.getItem(selectedPosition.element) as? CreationStyleListBean
        if (oldSelectedStyleBean != null) {
            oldSelectedStyleBean.isSelected = false
        }
        activity.creationParams.styleList = selectedStyleBean.styleName
        activity.creationParams.styleIdList = selectedStyleBean.id.toString()
        selectedStyleBean.isSelected = !selectedStyleBean.isSelected
        // Saved in the shared IntRef so the next click clears this row's flag.
        selectedPosition.element = position
        activity.mStyleAdapter.notifyDataSetChanged()
    }
}
