/*
 * Popup dismiss listener whose callback has an empty body, so dismissal triggers nothing.
 */
package app.mine.callbacks;

import android.widget.PopupWindow;

public final class HistoryDismissListener implements PopupWindow.OnDismissListener {
    @Override
    public final void onDismiss() {
    }
}
