/*
 * Closes the blind-box result activity's loading dialog when one is set, then finishes the
 * activity. Finish runs whether or not a dialog was present.
 */
package app.facebeauty;

import androidx.fragment.app.DialogFragment;

import com.valmeto.metahair.newhome.ui.HairBlindBoxResultActivity;

public final class DismissBlindBoxRunnable implements Runnable {
    public final HairBlindBoxResultActivity target;

    public DismissBlindBoxRunnable(HairBlindBoxResultActivity activity) {
        this.target = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HairBlindBoxResultActivity this$0 = this.target;
        DialogFragment dialogFragment = this$0.loadingDialog;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        this$0.finish();
    }
}
