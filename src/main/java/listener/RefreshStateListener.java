/*
 * One-method listener for a refresh layout's state change, given both the previous state and the
 * new one.
 */
package listener;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface RefreshStateListener {
    void onStateChanged(RefreshLayout refreshLayout, RefreshState previousState, RefreshState state);
}
