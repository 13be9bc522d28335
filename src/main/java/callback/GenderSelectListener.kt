package callback

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.valmeto.metahair.aigenerate.ui.GenerateActivity

/** Marks the tapped gender of GenerateActivity's gender list as the selected one. */
class GenderSelectListener(private val adapter: GenerateActivity.TextOptionAdapter) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        this.adapter.selectedPosition = position
        this.adapter.notifyDataSetChanged()
    }
}
