/*
 * Bridges LiveData to a one-argument Kotlin function: every value that reaches onChanged is handed
 * unchanged to the stored handler. The caseId only picks a switch branch, and all three branches
 * do the same thing, so any caseId behaves alike.
 */
package app.mivovia.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionObserver implements Observer {
    public final int caseId;
    public final Function1 handler;

    public ActionObserver(Function1 oneArgFunction, int caseId) {
        this.caseId = caseId;
        this.handler = oneArgFunction;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 oneArgFunction = this.handler;
        switch (caseId) {
            case 0:
                // Throws before invoke if the handler is null.
                Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            case 1:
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
