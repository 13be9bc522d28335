package listener;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import vb.e_2;

/**
 * Receives each refresh state change with both the previous and the new state.
 */
public interface RefreshStateListener {
    void onStateChanged(e_2 refreshLayout, RefreshState previousState, RefreshState state);
}
