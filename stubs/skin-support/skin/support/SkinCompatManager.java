/*
 * Stand-in for skin-support's SkinCompatManager (Android-skin-support is not served): keeps the current skin
 * name ("" for the default theme) for the running process and, when it changes, calls applySkin() on the
 * live activities that support skins (they join through SkinAppCompatDelegateImpl), on the main thread.
 * Resources are not swapped: SkinCompatResources always gives the app's own.
 */
package skin.support;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import skin.support.widget.SkinCompatSupportable;

public final class SkinCompatManager {
    private static final SkinCompatManager INSTANCE = new SkinCompatManager();

    private final Set<SkinCompatSupportable> observers = Collections.newSetFromMap(new WeakHashMap<>());
    private volatile String curSkinName = "";

    private SkinCompatManager() {
    }

    public static SkinCompatManager getInstance() {
        return INSTANCE;
    }

    public String getCurSkinName() {
        return curSkinName;
    }

    /** Makes skinName the current skin; strategy (where the skin is loaded from) is held by nothing here. */
    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) {
            listener.onStart();
        }
        curSkinName = skinName == null ? "" : skinName;
        notifyUpdateSkin();
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public void restoreDefaultTheme() {
        loadSkin("", null, -1);
    }

    /** Adds an object whose applySkin() runs on each skin change. */
    public void addObserver(SkinCompatSupportable observer) {
        synchronized (observers) {
            observers.add(observer);
        }
    }

    private void notifyUpdateSkin() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<SkinCompatSupportable> current;
            synchronized (observers) {
                current = new ArrayList<>(observers);
            }
            for (SkinCompatSupportable observer : current) {
                observer.applySkin();
            }
        });
    }

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();
    }
}
