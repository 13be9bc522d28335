/*
 * Runnable that closes a loading dialog and shows a toast, with mode deciding how the two Object
 * fields are read. Mode 0 treats first as a LoadingDialog and second as a ConfirmPhotoActivity,
 * and always shows message. Any other mode treats first as a TakePhotoActivity and second as a
 * Pair whose second element is a Throwable. That error decides whether message or a fixed text is
 * shown.
 */
package app.camera;

import com.braverex.http.exception.NetErrorException;
import com.valmeto.metahair.figure.ui.ConfirmPhotoActivity;
import com.valmeto.metahair.figure.ui.LoadingDialog;
import com.valmeto.metahair.figure.ui.TakePhotoActivity;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import androidx.fragment.app.DialogFragment;

import kotlin.Pair;

import toast.ToastUtils2;

public final class ToastTask implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    public final String message;

    /**
     * The fields are typed Object so both modes can share one constructor. Callers must pass
     * objects that match the mode, or the casts in run throw ClassCastException.
     */
    public ToastTask(int i, String str, Object obj, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.message = str;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String message = this.message;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0: {
                DialogFragment dialog = (LoadingDialog) first;
                ConfirmPhotoActivity activity = (ConfirmPhotoActivity) second;
                dialog.dismiss();
                String text = String.valueOf(message);
                ToastUtils2.show(activity, text);
                return;
            }
            default: {
                TakePhotoActivity activity = (TakePhotoActivity) first;
                Pair pair = (Pair) second;
                // The take-photo dialog may be null, so it is dismissed only when present. In mode
                // 0 the dialog is dismissed without a check.
                DialogFragment loadingDialog = activity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Only the second element of the pair is used. For example, a
                // SocketTimeoutException, or a NetErrorException whose code parses to 7001, shows
                // the fixed text, while code 500 shows message.
                Throwable error = (Throwable) pair.getSecond();
                // Connection failures, timeouts and error code 7001 show the busy message
                if (!(error instanceof ConnectException) && !(error instanceof SocketTimeoutException)
                        && (!(error instanceof NetErrorException)
                        || Integer.parseInt(((NetErrorException) error).getCode()) != 7001)) {
                    ToastUtils2.show(activity, String.valueOf(message));
                } else {
                    ToastUtils2.show(activity, "AI\u5fd9\u6655\u4e86\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
                return;
            }
        }
    }
}
