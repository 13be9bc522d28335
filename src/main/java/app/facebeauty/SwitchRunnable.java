/*
 * A Runnable whose action depends on runType, with target, arg and arg2 read differently by each
 * case. Type 0 closes a loading dialog and, when the message in arg is non-null, shows it as a
 * toast on the activity in arg2. Any other type passes the throwable in arg2 to the Retrofit
 * callback in arg.
 */
package app.facebeauty;

import com.valmeto.metahair.figure.ui.LoadingDialog;
import com.valmeto.metahair.newhome.ui.AlbumPhotoCommitActivity;

import app.network.callback.ResponseCallback;
import toast.ToastUtils2;

public final class SwitchRunnable implements java.lang.Runnable {
    public final java.lang.Object arg;
    public final java.lang.Object arg2;
    /**
     * Values other than 0 take the failure branch, so the Object fields must have that branch's
     * types or the casts throw.
     */
    public final int runType;
    public final java.lang.Object target;

    public SwitchRunnable(int runType, java.lang.Object target, java.lang.Object arg, java.lang.Object arg2) {
        this.runType = runType;
        this.target = target;
        this.arg = arg;
        this.arg2 = arg2;
    }

    @java.lang.Override
    public final void run() {
        switch (this.runType) {
            case 0: {
                ((LoadingDialog) target).dismissAllowingStateLoss();
                String value = (String) arg;
                AlbumPhotoCommitActivity activity = (AlbumPhotoCommitActivity) arg2;
                // A null message only closes the dialog and shows no toast.
                if (value != null) {
                    ToastUtils2.show(activity, value);
                }
                break;
            }
            default: {
                // Delivers the failure to the wrapped callback together with the outer call
                ((retrofit2.Callback) arg).onFailure(((ResponseCallback) target).outer, (Throwable) arg2);
                break;
            }
        }
    }
}
