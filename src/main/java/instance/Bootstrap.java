package instance;

import core.AgcIds;

public abstract class Bootstrap {

    /**
     * No-argument, no-result callback; a lambda can implement it.
     */
    public interface Callback {
        void invoke();
    }

    static {
        // Makes sure AgcIds is initialized together with this class
        Object defaults = AgcIds.DEFAULT;
    }
}
