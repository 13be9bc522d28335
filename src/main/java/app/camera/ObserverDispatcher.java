/*
 * Adapts a OneArgFunction into a LiveData Observer. Every changed value is passed straight to the
 * function.
 */
package app.camera;

import app.function.OneArgFunction;

public final class ObserverDispatcher implements androidx.lifecycle.Observer {
    public final int kind;
    public final OneArgFunction function;

    public ObserverDispatcher(OneArgFunction function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object t) {
        // Every kind, including unknown ones, takes the same action, so kind never changes
        // behaviour.
        switch (kind) {
            case 0:
                this.function.invoke(t);
                break;
            case 1:
                this.function.invoke(t);
                break;
            default:
                this.function.invoke(t);
        }
    }
}
