/*
 * A LiveData Observer that forwards each new value unchanged to its OneArgFunction.
 */
package app.camera;

import app.function.OneArgFunction;

public final class SimpleObserverDispatcher implements androidx.lifecycle.Observer {
    public final int kind;
    public final OneArgFunction function;

    public SimpleObserverDispatcher(OneArgFunction function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object t) {
        // Both branches invoke the function identically, whatever the kind.
        switch (kind) {
            case 0:
                this.function.invoke(t);
                break;
            default:
                this.function.invoke(t);
        }
    }
}
