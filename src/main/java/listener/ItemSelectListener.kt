package listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.valmeto.metahair.aigenerate.ui.GenerateActivity

/** Item taps of a single-choice list; kind 1: GenerateActivity's style list (the tapped style becomes the selected one). */
class ItemSelectListener(private val kind: Int, private val target: Any) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            1 -> with(target as GenerateActivity.TextOptionAdapter) {
                selectedPosition = position
                notifyDataSetChanged()
            }
        }
    }
}
