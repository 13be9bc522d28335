/*
 * Runnable that performs one of two actions on TakePhotoActivity, selected by mode. Mode 0 takes
 * the photo, and any other value writes a fixed tip into the tvShootingTips view.
 */
package app.camera;

import com.valmeto.metahair.databinding.ActivityTakePhotoBinding;
import com.valmeto.metahair.figure.ui.TakePhotoActivity;

public final class TakePhotoTipTask implements Runnable {
    public final TakePhotoActivity activity;
    public final int mode;

    /**
     * Storing mode lets one class serve both posted actions. Every value other than 0 falls
     * through to the text branch.
     */
    public TakePhotoTipTask(TakePhotoActivity takePhotoActivity, int i) {
        this.mode = i;
        this.activity = takePhotoActivity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        TakePhotoActivity takePhotoActivity = this.activity;
        switch (i) {
            case 0:
                takePhotoActivity.takePhoto();
                return;
            // Sets the same text as TipTextTask. It touches a view, so it must run on the main
            // thread.
            default:
                ((ActivityTakePhotoBinding) takePhotoActivity.getBinding()).tvShootingTips
                        .setText("\u786e\u8ba4\u6ca1\u95ee\u9898\uff0c\u6211\u4eec\u5c31\u8981\u5f00\u59cb\u5566");
                return;
        }
    }
}
