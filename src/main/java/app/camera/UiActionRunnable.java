/*
 * Runs one of two UI actions on a target, chosen by an integer kind.
 */
package app.camera;

import com.valmeto.metahair.figure.ui.LoadingDialog;
import com.valmeto.metahair.figure.ui.TakePhotoActivity;

public final class UiActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 requires a LoadingDialog target and shows a failure result; any other kind
        // requires a TakePhotoActivity and rebinds its camera preview. A target of the wrong type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((LoadingDialog) this.target).showResult(2, "分析失败");
                break;
            default:
                TakePhotoActivity activity = (TakePhotoActivity) this.target;
                activity.bindCameraPreview();
        }
    }
}
