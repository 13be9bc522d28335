/*
 * Dismisses the time axis activity's design loading dialog and then finishes the activity.
 */
package app.facebeauty;

import androidx.fragment.app.DialogFragment;

import com.valmeto.metahair.newhome.ui.TimeAxisActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DismissTimeAxisRunnable implements Runnable {
    public final TimeAxisActivity target;

    public DismissTimeAxisRunnable(TimeAxisActivity activity) {
        this.target = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TimeAxisActivity this$0 = this.target;
        // The dialog is required here: when the field is null an
        // UninitializedPropertyAccessException is thrown and finish is never reached.
        DialogFragment dialogFragment = this$0.designLoadingDialog;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("designLoadingDialog");
            throw null;
        }
        this$0.finish();
    }
}
