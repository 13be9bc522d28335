package listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Cancel button of a confirm dialog ({@code type} 1): closes the dialog, then runs the cancel action.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final int type;
    public final AlertDialog dialog;
    public final Function0<Unit> action;

    public CancelClickListener(int type, AlertDialog dialog, Function0<Unit> action) {
        this.type = type;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        action.invoke();
    }
}
