/*
 * Stand-in for skin-support's SkinAppCompatDelegateImpl (Android-skin-support is not served; the code names
 * it e.r_2 and get V): gives each activity one AppCompat delegate (the plain one: views are not re-inflated
 * for skins) and, if the activity supports skins, registers it with SkinCompatManager.
 */
package skin.support.app;

import android.app.Activity;

import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.app.AppCompatDelegate;

import java.util.Map;
import java.util.WeakHashMap;

import skin.support.SkinCompatManager;
import skin.support.widget.SkinCompatSupportable;

public final class SkinAppCompatDelegateImpl {
    private static final Map<Activity, AppCompatDelegate> DELEGATES = new WeakHashMap<>();

    private SkinAppCompatDelegateImpl() {
    }

    public static synchronized AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        AppCompatDelegate delegate = DELEGATES.get(activity);
        if (delegate == null) {
            delegate = AppCompatDelegate.create(activity, callback);
            DELEGATES.put(activity, delegate);
            if (activity instanceof SkinCompatSupportable) {
                SkinCompatManager.getInstance().addObserver((SkinCompatSupportable) activity);
            }
        }
        return delegate;
    }
}
