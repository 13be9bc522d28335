/*
 * Runnable holding three untyped values whose meaning depends on kind. For kind 0 it closes a
 * loading dialog and, if a message is present, shows that message as a toast on the activity. For
 * other kinds it passes a finished retrofit response to its callback, except that a call canceled
 * in the meantime goes to onFailure instead.
 */
package app.mine.callbacks;

import com.valmeto.metahair.figure.ui.LoadingDialog;
import com.valmeto.metahair.mine.ui.EdittextInfoActivity;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import toast.ToastUtils2;

/**
 * kind 0 expects first = LoadingDialog, second = message String or null, and third =
 * EdittextInfoActivity. Other kinds expect a retrofit Call, its Callback and the Response, in that
 * order.
 */
public final class DialogDismissRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DialogDismissRunnable(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                LoadingDialog loadingDialog = (LoadingDialog) obj3;
                String str = (String) obj2;
                EdittextInfoActivity activity = (EdittextInfoActivity) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingDialog, "$loadingDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog is dismissed first and in every case. A null message only skips the
                // toast.
                loadingDialog.dismissAllowingStateLoss();
                if (str != null) {
                    ToastUtils2.showToast(activity, str);
                    return;
                }
                return;
            default:
                Call call = (Call) obj3;
                Callback responseCallback = (Callback) obj2;
                Response response = (Response) obj;
                // A call canceled in the meantime is reported as a failure
                if (call.isCanceled()) {
                    // The stored response is dropped here, and the callback gets an IOException
                    // with the message "Canceled".
                    responseCallback.onFailure(call, new IOException("Canceled"));
                    return;
                } else {
                    // The stored response is passed on unchanged, whether it holds a successful
                    // result or an HTTP error.
                    responseCallback.onResponse(call, response);
                    return;
                }
        }
    }
}
