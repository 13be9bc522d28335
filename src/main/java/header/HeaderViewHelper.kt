package header

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Adds a header row to a BaseQuickAdapter list (its addHeaderView).
 */
object HeaderViewHelper {
    @JvmStatic
    fun addHeaderView(adapter: BaseQuickAdapter<*, *>, view: View) {
        adapter.addHeaderView(view)
    }
}
