/*
 * Makes the resolution list single-select: a click on a new row clears the old row's flag, writes
 * the row's resolution into creationParams and redraws the whole list. The shared IntRef holds the
 * selected index between clicks.
 */
package app.ralmetia.creation

import android.annotation.SuppressLint
import android.view.View
import com.valmeto.metahair.bean.CreationResolutionListBean
import com.valmeto.metahair.ralmetia.ui.FreeCreationActivity
import kotlin.jvm.internal.Ref
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class ResolutionItemClickListener(
    private val selectedPosition: Ref.IntRef,
    private val activity: FreeCreationActivity
) : OnItemClickListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Re-clicking the selected row returns early, so a chosen resolution cannot be deselected
        // here.
        if (selectedPosition.element == position) {
            return
        }
        val selectedDetailBean = adapter.getItem(position) as? CreationResolutionListBean ?: return
        val oldSelectedResolutionBean: CreationResolutionListBean? =
            adapter.getItem(selectedPosition.element) as? CreationResolutionListBean
        if (oldSelectedResolutionBean != null) {
            oldSelectedResolutionBean.isSelected = false
        }
        activity.creationParams.resolution = selectedDetailBean.resolution
        selectedDetailBean.isSelected = !selectedDetailBean.isSelected
        // Stored back into the shared IntRef so the next click finds this row as the old one to
        // clear.
        selectedPosition.element = position
        activity.mResolutionAdapter.notifyDataSetChanged()
    }
}
