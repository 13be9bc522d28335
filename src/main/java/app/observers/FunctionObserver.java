/*
 * Forwards each LiveData change to the wrapped one-argument function.
 */
package app.observers;

import androidx.lifecycle.Observer;

import app.function.OneArgFunction;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer
{
    public final OneArgFunction handler;
    public FunctionObserver(OneArgFunction function) {
        this.handler = function;
    }

    @Override
    public final void onChanged(Object obj) {
        OneArgFunction function = this.handler;
        // Kotlin's check throws NullPointerException if the handler is null, before the call.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
