/*
 * Reacts to theme taps in SelectThemeActivity. lastPosition is a shared IntRef, so whoever holds
 * the same reference sees the new position. Tapping the current row again does nothing.
 */
package app.mivovia.listeners

import android.view.View
import com.valmeto.metahair.mivovia.bean.MivoViaParamBean
import com.valmeto.metahair.mivovia.ui.festivals.SelectThemeActivity
import kotlin.jvm.internal.Ref
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class SelectThemeItemClickListener(
    private val lastPosition: Ref.IntRef,
    private val activity: SelectThemeActivity
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (lastPosition.element != position) {
            // The item is read from activity.adapter rather than from the adapter argument, and is
            // cast to MivoViaParamBean.
            val selectedItem = activity.adapter.data[position] as MivoViaParamBean
            lastPosition.element = position
            activity.adapter.apply {
                selectedPosition = position
                notifyDataSetChanged()
            }
            activity.loadCover(selectedItem.modelImgUrl)
            activity.selectedThemeId = selectedItem.id
            with(activity.binding) {
                // The cover and theme id are updated first. The player is then released before
                // setUrl points it at the chosen theme's modelUrl.
                player.release()
                player.setUrl(selectedItem.modelUrl)
            }
        }
    }

}
