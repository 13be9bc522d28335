// Stand-in for skin-support (skin.support:skin-support), which is not served: written from the app's
// calls only. get(activity, callback) hands out one AppCompat delegate per activity (the plain AppCompat
// one: no skin is applied).
package skin.support.app;

import android.app.Activity;
import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.app.AppCompatDelegate;
import java.util.Map;
import java.util.WeakHashMap;

public final class SkinAppCompatDelegateImpl {
    private static final Map<Activity, AppCompatDelegate> DELEGATES = new WeakHashMap<>();

    private SkinAppCompatDelegateImpl() {
    }

    public static synchronized AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        // The delegate holds its activity, so entries of destroyed activities are dropped here.
        DELEGATES.keySet().removeIf(Activity::isDestroyed);
        AppCompatDelegate delegate = DELEGATES.get(activity);
        if (delegate == null) {
            delegate = AppCompatDelegate.create(activity, callback);
            DELEGATES.put(activity, delegate);
        }
        return delegate;
    }
}
