/*
 * Dialog key listener whose onKey reports keyCode 4 (KEYCODE_BACK) with action 0 (ACTION_DOWN) as
 * handled and leaves every other key event to the dialog.
 */
package app.camera;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public BackKeyListener() {
    }

    // Consumes back-key down events
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return keyCode == 4 && keyEvent.getAction() == 0;
    }
}
