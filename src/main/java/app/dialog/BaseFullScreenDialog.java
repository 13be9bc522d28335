/*
 * Full-screen DialogFragment that displays a view supplied by its creator. It makes its window
 * transparent, undimmed and edge to edge, and hands touches on that view to an activity through
 * TouchDispatchListener. onCreateView returns the stored view, and onStart configures the window
 * once the dialog exists. show adds the fragment through its own transaction. dismiss always uses
 * dismissAllowingStateLoss, so it does not throw after the host has saved its state.
 */
package app.dialog;

import compat.LayoutParamsApi28;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.kongzue.dialogx.interfaces.BaseDialog;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class BaseFullScreenDialog extends DialogFragment {
    /**
     * A weak reference, so the dialog does not keep the activity alive. It is filled in onStart
     * from BaseDialog.f().
     */
    public WeakReference<Activity> activityRef = null;
    public final View view;

    /**
     * The framework needs a no-argument constructor to recreate the fragment, and in that case
     * view stays null.
     */
    public BaseFullScreenDialog() {
        this.view = null;
    }

    public BaseFullScreenDialog(View view) {
        this.view = view;
    }

    @Override
    public final void dismiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return this.view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A copy recreated by the system has no view to show, so it closes itself.
        if (this.view == null) {
            dismiss();
            return;
        }
        // Only an Activity result replaces activityRef. Otherwise any reference from an earlier
        // start is kept, and if there is none or it has been cleared, the window is left
        // unchanged.
        if (BaseDialog.f() != null && (BaseDialog.f() instanceof Activity)) {
            this.activityRef = new WeakReference<>((Activity) BaseDialog.f());
        }
        Reference reference = this.activityRef;
        if (reference != null && reference.get() != null) {
            Activity activity = this.activityRef.get();
            if (getDialog() == null) {
                return;
            }
            Window window = getDialog().getWindow();
            if (window == null) {
                return;
            }
            // Clearing FLAG_NOT_FOCUSABLE (8) lets the dialog take focus and input. Soft input
            // mode 16 (adjust resize) resizes the layout when the keyboard opens.
            window.clearFlags(8);
            window.setSoftInputMode(16);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // -1 is MATCH_PARENT for both sizes, a dimAmount of 0 turns dimming off, and format -2
            // is PixelFormat.TRANSLUCENT so the content behind shows through.
            attributes.width = -1;
            attributes.height = -1;
            attributes.dimAmount = 0.0f;
            attributes.format = -2;
            this.view.setOnTouchListener(new TouchDispatchListener(activity));
            window.setAttributes(attributes);
            // 67108864 is FLAG_TRANSLUCENT_STATUS. It is added after setAttributes has applied the
            // size, dim and format changes made on the attributes object.
            window.addFlags(67108864);
            window.getDecorView().setPadding(0, 0, 0, 0);
            if (Build.VERSION.SDK_INT >= 28) {
                LayoutParamsApi28.setCutoutMode(attributes);
            }
            window.setBackgroundDrawable(new ColorDrawable(0));
            // Keep light status bar icons if the activity uses them
            int visibility = activity != null
                    && (activity.getWindow().getDecorView().getSystemUiVisibility() & 8192) == 8192
                    ? 9472 : 1280;
            // 9472 is the base value 1280 (LAYOUT_STABLE plus LAYOUT_FULLSCREEN) with
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (8192) added.
            window.getDecorView().setSystemUiVisibility(visibility);
            // -2013265920 sets FLAG_DRAW_SYSTEM_BAR_BACKGROUNDS and FLAG_TRANSLUCENT_NAVIGATION,
            // so the window draws the transparent bar colours set next.
            window.addFlags(-2013265920);
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
        }
    }

    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        // A null manager logs an error and returns without showing the dialog.
        if (fragmentManager == null) {
            Log.e(">>>", "DialogX.DialogFragment 模式无法支持非 AppCompatActivity 启动。");
            return;
        }
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.e(0, this, tag, 1);
        transaction.d();
    }
}
