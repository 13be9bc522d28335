/*
 * Dismisses the loading dialog returned by the hair style fragment's getter and does nothing when
 * it returns null. The fragment itself stays open.
 */
package app.facebeauty;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import com.valmeto.metahair.newhome.ui.HairStyleFragment;

public final class DismissStyleRunnable implements Runnable {
    public final HairStyleFragment target;

    public DismissStyleRunnable(HairStyleFragment fragment) {
        this.target = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HairStyleFragment this$0 = this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        DialogFragment dialogFragment = this$0.getLoadingDialog();
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }
}
