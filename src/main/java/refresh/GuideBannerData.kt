package refresh

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.valmeto.metahair.ralmetia.ui.RalmeTiaDetailActivity

/**
 * Pull to refresh on a magic-script work's detail page: the work is fetched again.
 */
class GuideBannerData(
    private val refreshLayout: SmartRefreshLayout,
    private val activity: RalmeTiaDetailActivity
) : OnRefreshListener {
    override fun onRefresh(layout: RefreshLayout) {
        activity.requestData()
    }
}
