package instance;

import android.content.Context;
import android.util.Log;

import core.InstanceStore;

/**
 * The AGC instance object
 */
public abstract class AgcInstance {
    private static final String TAG = "AGC_Instance";

    /**
     * Querying and obtaining AGC instances
     *
     * @return AgcInstance instance information object, or null if none is registered under the current name.
     */
    public static AgcInstance getInstance() {
        // A null current name falls back to DEFAULT_INSTANCE.
        String name = InstanceStore.curName;
        if (name == null) {
            name = "DEFAULT_INSTANCE";
        }

        // Querying instances by name
        synchronized (InstanceStore.LOCK_OBJ) {
            // Read under LOCK_OBJ. Writers to instanceInner must hold the same lock for this read
            // to be consistent.
            AgcInstance instance = (AgcInstance) InstanceStore.instanceInner.get(name);
            if (instance == null) {
                // A missing default means initialize() has not run, and any other missing name is
                // only logged. Both cases return null.
                if ("DEFAULT_INSTANCE".equals(name)) {
                    Log.w(TAG, "please call `initialize()` first");
                } else {
                    Log.w(TAG, "not find instance for : " + name);
                }
            }
            return instance;
        }
    }

    /**
     * Querying Configuration Information
     *
     * @return Configuration object
     */
    public abstract AgcConfig getConfig();

    /**
     * Obtaining the context
     *
     * @return context-object
     */
    public abstract Context getContext();
}
