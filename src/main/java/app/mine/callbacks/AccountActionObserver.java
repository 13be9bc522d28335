/*
 * Reacts to account events from three screens. As a LiveData observer, it either completes email
 * binding (index 0) or completes account cancellation (any other index). As an activity-result
 * callback, it forwards a picked image Uri to the edit-info screen's picker launcher. Each branch
 * casts the stored activity to its own type, so the index and the activity passed to the
 * constructor must match.
 */
package app.mine.callbacks;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import app.image.ImageRequestConfig;
import app.tracking.Tracker;
import com.valmeto.metahair.App;
import com.valmeto.metahair.login.ui.LoginActivity;
import com.valmeto.metahair.mine.ui.BIndVerificationCodeActivity;
import com.valmeto.metahair.mine.ui.EdittextInfoActivity;
import com.valmeto.metahair.mine.ui.SettingsActivity;
import com.valmeto.metahair.util.SPUtils;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtils2;

public final class AccountActionObserver implements Observer, ActivityResultCallback {
    /**
     * Index 0 expects a BIndVerificationCodeActivity host and any other value expects a
     * SettingsActivity; onActivityResult ignores index and always casts to EdittextInfoActivity.
     */
    public final int index;
    public final AppCompatActivity activity;

    public AccountActionObserver(AppCompatActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        int index = this.index;
        AppCompatActivity host = this.activity;
        // Neither branch reads the emitted value o, so only the fact that the LiveData emitted
        // matters.
        switch (index) {
            case 0: {
                BIndVerificationCodeActivity bindActivity = (BIndVerificationCodeActivity) host;
                Intrinsics.checkNotNullParameter(bindActivity, "this$0");
                ToastUtils2.show(bindActivity, "绑定邮箱成功");
                Lazy<SPUtils> instance = SPUtils.lazyInstance;
                // Saves bindActivity.bindData as the stored email before finishing, so the saved
                // profile holds the address that was just bound.
                SPUtils.Companion.getInstance().setEmail(bindActivity.bindData);
                bindActivity.finish();
                return;
            }

            default: {
                SettingsActivity settingsActivity = (SettingsActivity) host;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                ToastUtils2.show(settingsActivity, "注销成功");
                boolean debugEnabled = App.DEBUG_FLAG;
                SPUtils spUtils = App.AppHolder.getSpUtils();
                // Clears the local session: age becomes -1, user info null, and phone, nickname
                // and email empty strings, then the tracking user id is reset to "0".
                spUtils.setAge(-1);
                spUtils.saveUserInfo(null);
                spUtils.setPhone("");
                spUtils.userPrefs.edit().putString("nickName", "").apply();
                spUtils.setEmail("");
                Tracker.setUserId("0");
                // Opens LoginActivity with type "reloadLogin" in its bundle, then finishes the
                // settings screen so it is not left under the login screen.
                Bundle input = new Bundle();
                input.putString("type", "reloadLogin");
                settingsActivity.navigateWithBundle(LoginActivity.class, input);
                settingsActivity.finish();
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(Object o) {
        EdittextInfoActivity editActivity = (EdittextInfoActivity) this.activity;
        Uri uri = (Uri) o;
        Intrinsics.checkNotNullParameter(editActivity, "this$0");
        // A null result is ignored and nothing is launched.
        if (uri != null) {
            ActivityResultLauncher<ImageRequestConfig> activityResultLauncher = editActivity.activityResultPicker;
            // activityResultPicker must be registered before a picked image arrives, or
            // UninitializedPropertyAccessException is thrown.
            if (activityResultLauncher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityResultPicker");
                throw null;
            }
            // Wraps the picked Uri in an ImageRequestConfig and hands it to the activity's second
            // launcher.
            activityResultLauncher.launch(new ImageRequestConfig(uri));
        }
    }
}
