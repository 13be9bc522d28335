package refresh

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.valmeto.metahair.mine.ui.MyCollectionActivity
import com.valmeto.metahair.personaldisk.ui.VariableImageFragment

/**
 * Pull to refresh of a list (kind 6: the AI photo sets of the personal disk; kind 3: my collections,
 * whose no-more-data state is cleared too): the first page is loaded again.
 */
class RefreshListener(
    private val kind: Int,
    private val target: Any,
    private val refreshLayout: SmartRefreshLayout
) : OnRefreshListener {
    override fun onRefresh(layout: RefreshLayout) {
        if (kind == 3) {
            val activity = target as MyCollectionActivity
            activity.page = 1
            refreshLayout.setNoMoreData(false)
            activity.initData()
        }
        if (kind == 6) {
            val fragment = target as VariableImageFragment
            fragment.isFirstPage = true
            fragment.requestAICreationList()
        }
    }
}
