package app.ralmetia.creation

import android.annotation.SuppressLint
import android.view.View
import com.valmeto.metahair.bean.CreationResolutionListBean
import com.valmeto.metahair.ralmetia.ui.FreeCreationActivity
import kotlin.jvm.internal.Ref
import app.ui.click.d_2
import r3.b_2

class ResolutionItemClickListener(
    private val selectedPosition: Ref.IntRef,
    private val activity: FreeCreationActivity
) : b_2 {
    @SuppressLint("NotifyDataSetChanged")
    override fun a(adapter: d_2<*, *>, view: View, position: Int) {
        // Tapping the current resolution again does nothing, so a resolution cannot be cleared
        // this way.
        if (selectedPosition.element == position) {
            return
        }
        // An item that is not a CreationResolutionListBean leaves the selection and params
        // unchanged.
        val selectedDetailBean = adapter.i(position) as? CreationResolutionListBean ?: return
        val oldSelectedResolutionBean: CreationResolutionListBean? =
            adapter.i(selectedPosition.element) as? CreationResolutionListBean
        if (oldSelectedResolutionBean != null) {
            oldSelectedResolutionBean.isSelected = false
        }
        // Each click replaces the stored resolution, so only the last one tapped is kept.
        activity.creationParams.setResolution(selectedDetailBean.resolution)
        selectedDetailBean.isSelected = !selectedDetailBean.isSelected
        selectedPosition.element = position
        activity.resolutionAdapter.value.notifyDataSetChanged()
    }
}
