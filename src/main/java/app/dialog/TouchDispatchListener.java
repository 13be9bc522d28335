/*
 * Touch listener that sits on a full-screen dialog's view and passes each touch to the stored
 * activity's dispatchTouchEvent, so the activity's own window handles it.
 */
package app.dialog;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.kongzue.dialogx.interfaces.BaseDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TouchDispatchListener implements View.OnTouchListener {
    public final Activity activity;

    public TouchDispatchListener(Activity activity) {
        this.activity = activity;
    }

    // Forwards the touch to the activity unless one of the open dialogs belongs to it
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        List<BaseDialog> snapshot;
        // The list is copied before the loop so that changes to BaseDialog.q during iteration
        // cannot disturb it. A null list counts as empty, so the touch is always forwarded.
        List<BaseDialog> dialogs = BaseDialog.q;
        if (dialogs == null) {
            snapshot = new ArrayList<>();
        } else {
            snapshot = new CopyOnWriteArrayList<>(dialogs);
        }
        for (BaseDialog dialog : snapshot) {
            // Compared by identity. Returning false leaves the event unhandled by this listener,
            // so the view processes it itself.
            if (dialog.e() == this.activity) {
                return false;
            }
        }
        return this.activity.dispatchTouchEvent(motionEvent);
    }
}
