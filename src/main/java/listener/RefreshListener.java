package listener;

import vb.e_2;

/**
 * Receives a refresh event. The layout arrives typed as vb.e_2.
 */
public interface RefreshListener {
    void onRefreshEvent(e_2 refreshLayout);
}
