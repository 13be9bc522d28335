/*
 * Passes each value delivered to onChanged straight to the stored one-argument function, throwing
 * first if that function is null.
 */
package market;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer {
    public final Function1 handler;

    public FunctionObserver(Function1 oneArgFunction) {
        this.handler = oneArgFunction;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 oneArgFunction = this.handler;
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        oneArgFunction.invoke(obj);
    }
}
