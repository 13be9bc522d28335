package app.mine.callbacks;

import com.valmeto.metahair.figure.ui.LoadingDialog;
import com.valmeto.metahair.mine.ui.EdittextInfoActivity;

import java.io.IOException;

import me.h_2$a_2$a;
import toast.ToastUtils2;

/**
 * kind 0 expects first = LoadingDialog, second = message String or null, and third =
 * EdittextInfoActivity. Other kinds expect h_2$a_2$a, me.d_2 and me.u_2, in that order.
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
        // The locals run in reverse of the fields: obj holds third, and obj3 holds first.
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
                loadingDialog.dismissAllowingStateLoss();
                // A null message closes the dialog without showing a toast.
                if (str != null) {
                    ToastUtils2.showToast(activity, str);
                    return;
                }
                return;
            default:
                h_2$a_2$a callbackWrapper = (h_2$a_2$a) obj3;
                me.d_2 responseCallback = (me.d_2) obj2;
                me.u_2 response = (me.u_2) obj;
                me.h_2.a_2 call = callbackWrapper.this$0;
                // A call canceled in the meantime is reported as a failure
                if (call.b.U()) {
                    responseCallback.a(call, new IOException("Canceled"));
                    return;
                } else {
                    // Only a call that was not canceled receives the response.
                    responseCallback.c(call, response);
                    return;
                }
        }
    }
}
