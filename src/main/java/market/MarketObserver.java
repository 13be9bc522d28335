/*
 * Adapts a one-argument function to the Observer interface: onChanged hands the incoming value,
 * unchanged, to the handler. Because both caseId branches are identical, the stored caseId never
 * alters what happens.
 */
package market;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MarketObserver implements Observer {
    public final int caseId;
    public final Function1 handler;

    public MarketObserver(Function1 oneArgFunction, int caseId) {
        this.caseId = caseId;
        this.handler = oneArgFunction;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 oneArgFunction = this.handler;
        switch (caseId) {
            case 0:
                // Stops with an exception if the handler is null.
                Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
        }
    }
}
