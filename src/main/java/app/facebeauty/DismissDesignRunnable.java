/*
 * Closes the design result activity's loading dialog if one is set, leaving the activity open. A
 * null dialog makes the call a no-op.
 */
package app.facebeauty;

import androidx.fragment.app.DialogFragment;

import com.valmeto.metahair.newhome.ui.HairDesignResultActivity;

public final class DismissDesignRunnable implements Runnable {
    public final HairDesignResultActivity target;

    public DismissDesignRunnable(HairDesignResultActivity activity) {
        this.target = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HairDesignResultActivity this$0 = this.target;
        DialogFragment dialogFragment = this$0.loadingDialog;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }
}
