/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each new value straight to
 * it. Seven branches exist, kinds 0 through 5 plus the default, and each runs the same null check
 * and call, so the kind has no effect on behaviour.
 */
package app.mine.callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class MineFlagObserver implements Observer {
    /**
     * Only selects a switch branch. All branches behave the same, so any int works.
     */
    public final int kind;
    /**
     * Receives each observed value as is, including null.
     */
    public final Function1 function;

    public MineFlagObserver(Function1 function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        Function1 oneArgFunction = this.function;
        switch (i) {
            case 0:
                // The check throws if the function is null, so the failure shows up at the first
                // emission rather than at construction.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                // The function's result is discarded.
                oneArgFunction.invoke(obj);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
        }
    }
}
