package listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Receives a refresh event. The layout arrives typed as RefreshLayout.
 */
public interface RefreshListener {
    void onRefreshEvent(RefreshLayout refreshLayout);
}
