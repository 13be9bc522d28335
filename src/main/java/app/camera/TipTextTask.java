/*
 * Runnable that writes a fixed tip into tvShootingTips through the take-photo activity's binding.
 * It updates a view, so it must run on the main thread.
 */
package app.camera;

import com.valmeto.metahair.databinding.ActivityTakePhotoBinding;
import com.valmeto.metahair.figure.ui.TakePhotoActivity;

import com.braverex.mvvm.BaseActivity;

public final class TipTextTask implements Runnable {
    public final TakePhotoActivity activity;

    public TipTextTask(TakePhotoActivity takePhotoActivity) {
        this.activity = takePhotoActivity;
    }

    @Override
    public final void run() {
        // getBinding is cast to ActivityTakePhotoBinding, so the activity's binding must be of
        // that type or run throws ClassCastException.
        BaseActivity activity = this.activity;
        ((ActivityTakePhotoBinding) activity.getBinding()).tvShootingTips
                .setText("\u786e\u8ba4\u6ca1\u95ee\u9898\uff0c\u6211\u4eec\u5c31\u8981\u5f00\u59cb\u5566");
    }
}
