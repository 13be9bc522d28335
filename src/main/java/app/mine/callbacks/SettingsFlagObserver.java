/*
 * Turns a Kotlin one-argument function into a LiveData Observer that hands each new value to it.
 * Eight branches exist, kinds 0 through 6 plus the default, and each does the same null check and
 * invocation, so every kind behaves alike.
 */
package app.mine.callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class SettingsFlagObserver implements Observer {
    /**
     * Serves only to pick a branch. Since all branches match, any int is accepted.
     */
    public final int kind;
    /**
     * Gets each observed value unchanged, null included.
     */
    public final Function1 function;

    public SettingsFlagObserver(Function1 function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        Function1 oneArgFunction = this.function;
        switch (i) {
            case 0:
                // Throws if the function is null, at the first emission rather than at
                // construction.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                // The function's result is ignored.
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
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
        }
    }
}
