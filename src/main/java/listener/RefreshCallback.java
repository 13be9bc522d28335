/*
 * One-method callback that receives a SmartRefreshLayout through onRefresh.
 */
package listener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface RefreshCallback {
    void onRefresh(SmartRefreshLayout refreshLayout);
}
