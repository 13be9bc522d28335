/*
 * Runnable that, by kind, either dismisses the loading dialog of a MyCollectionDetailsActivity or
 * invokes a stored zero-argument Kotlin function.
 */
package app.mine.callbacks;

import androidx.fragment.app.DialogFragment;

import com.valmeto.metahair.mine.ui.MyCollectionDetailsActivity;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 expects a MyCollectionDetailsActivity target, and any other kind expects a Function0. A
 * mismatched target throws ClassCastException in run().
 */
public final class DismissOrRefreshRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DismissOrRefreshRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                DialogFragment dialogFragment = ((MyCollectionDetailsActivity) obj).loadingDialog;
                // When no loadingDialog has been assigned, the runnable does nothing. Unlike
                // dismissAllowingStateLoss, dismiss() can throw if the host has already saved its
                // state.
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                    return;
                }
                return;
            default:
                Function0 zeroArgFunction = (Function0) obj;
                // Throws if the stored function is null. The function's return value is ignored.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zeroArgFunction, "$tmp0");
                zeroArgFunction.invoke();
                return;
        }
    }
}
