/*
 * Wraps a Kotlin one-argument function as a LiveData Observer that forwards each new value to it
 * unchanged. The switch has eleven branches, kinds 0 through 9 plus the default, and every one
 * performs the same null check and call, so the kind does not alter what happens.
 */
package app.mine.callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class MultiActivityObserver implements Observer {
    /**
     * Only chooses a branch, and all branches are identical, so any int value gives the same
     * behaviour.
     */
    public final int kind;
    /**
     * Called with every observed value, including null when the LiveData holds null.
     */
    public final Function1 function;

    public MultiActivityObserver(Function1 function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        Function1 oneArgFunction = this.function;
        switch (i) {
            case 0:
                // checkNotNullParameter throws when the function is null, so a null function
                // surfaces on the first change rather than at construction.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                // The function's return value is not used. Each branch returns right after the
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
