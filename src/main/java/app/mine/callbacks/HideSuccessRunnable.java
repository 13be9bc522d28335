/*
 * Runnable that hides the flSuccess view in the sign-in activity's binding when it runs.
 */
package app.mine.callbacks;

import android.view.View;

import com.valmeto.metahair.databinding.ActivitySignInBinding;
import com.valmeto.metahair.mine.ui.SignInActivity;

public final class HideSuccessRunnable implements Runnable {
    public final SignInActivity activity;

    public HideSuccessRunnable(SignInActivity signInActivity) {
        this.activity = signInActivity;
    }

    @Override
    public final void run() {
        SignInActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // The view is read from the binding when the runnable fires, not when the runnable is
        // constructed.
        View frameLayout = ((ActivitySignInBinding) activity.getBinding()).flSuccess;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "flSuccess");
        // 8 is View.GONE: the view is hidden and takes no layout space, unlike INVISIBLE.
        frameLayout.setVisibility(8);
    }
}
