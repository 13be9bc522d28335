/*
 * Runnable whose kind picks one action: 0 cancels the d future of a SurfaceRequest, 1 calls the
 * static MicrophoneHelper.a on its helper, and any other kind gives the input field v of an
 * InputConfirmPopupView a background that changes with focus.
 */
package app.bridge;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.camera.core.SurfaceRequest;

import com.google.mediapipe.components.MicrophoneHelper;
import com.lxj.xpopup.impl.InputConfirmPopupView;

import drawables.DrawableFactory;
import popupstyle.PopupStyle;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SurfaceRequest surfaceRequest = (SurfaceRequest) target;
                surfaceRequest.d.cancel(true);
                break;
            }
            case 1: {
                MicrophoneHelper microphoneHelper = (MicrophoneHelper) target;
                MicrophoneHelper.a(microphoneHelper);
                break;
            }
            default: {
                InputConfirmPopupView confirmPopupView = (InputConfirmPopupView) target;
                int popupFlag = InputConfirmPopupView.w;
                // This runs only once v has been measured; at width 0 the background is left
                // unchanged.
                if (confirmPopupView.v.getMeasuredWidth() > 0) {
                    BitmapDrawable bg1 = DrawableFactory.createBitmapDrawable(confirmPopupView.getContext(), confirmPopupView.v.getMeasuredWidth(), Color.parseColor("#888888"));
                    BitmapDrawable bg2 = DrawableFactory.createBitmapDrawable(confirmPopupView.getContext(), confirmPopupView.v.getMeasuredWidth(), PopupStyle.highlightColor);
                    // Order matters here: a state list uses the first entry whose states match,
                    // and the empty set matches every state, so the focused entry is added first
                    // or bg2 would never show.
                    StateListDrawable selector = new StateListDrawable();
                    selector.addState(new int[]{android.R.attr.state_focused}, bg2);
                    selector.addState(new int[]{}, bg1);
                    confirmPopupView.v.setBackgroundDrawable(selector);
                }
                break;
            }
        }
    }
}
