/*
 * Handles clicks for an AlertDialog in one of two ways chosen by kind. Kind 0 dismisses the dialog
 * and then ends the process, and any other kind only dismisses it.
 */
package login;

import android.os.Process;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    public DialogClickListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                AlertDialog protocolDialog = this.dialog;
                Intrinsics.checkNotNullParameter(protocolDialog, "$protocolDialog");
                protocolDialog.dismiss();
                // The dialog is dismissed before exit, and System.exit gets the process id as its
                // status code.
                System.exit(Process.myPid());
                // This runs only if System.exit returns, and the throw also ends case 0 so control
                // cannot reach the default branch.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            default:
                AlertDialog alertDialog = this.dialog;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                alertDialog.dismiss();
                return;
        }
    }
}
