/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so each change hands the new value
 * straight to the wrapped function. All eleven branches, kinds 0 through 9 and the default, run
 * the same two steps: a null check on the function, then the call. The kind therefore changes
 * nothing about behaviour.
 */
package app.mine.callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ActivityFlagObserver implements Observer {
    /**
     * Used only to select a switch branch. Every branch is identical, so any int is accepted.
     */
    public final int kind;
    /**
     * Receives every observed value, including null if the LiveData emits null.
     */
    public final Function1 function;

    public ActivityFlagObserver(Function1 function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        Function1 oneArgFunction = this.function;
        switch (i) {
            case 0:
                // checkNotNullParameter throws if the function is null, so a null function fails
                // at the first emission rather than at construction.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                // The function's return value is ignored. Each branch returns right after the
                // call.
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
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            case 9:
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
