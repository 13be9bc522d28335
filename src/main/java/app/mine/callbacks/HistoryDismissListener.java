package app.mine.callbacks;

import android.widget.PopupWindow;

import com.valmeto.metahair.mine.ui.HairstyleCollectionHistoryActivity;

/**
 * Dismissing the popup triggers no state change or callback here.
 */
public final class HistoryDismissListener implements PopupWindow.OnDismissListener {
    @Override
    public final void onDismiss() {
        int i = HairstyleCollectionHistoryActivity.INITIAL_INDEX;
    }
}
