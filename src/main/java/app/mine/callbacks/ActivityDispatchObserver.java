/*
 * Adapts a Kotlin Function1 to a LiveData Observer: each emitted value is passed unchanged to the
 * wrapped function. The index picks one of nine switch branches (0 to 7 and default). Every branch
 * runs the same null check and call, so any index behaves the same.
 */
package app.mine.callbacks;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each observed value to the wrapped function.
 */
public final class ActivityDispatchObserver implements Observer {
    public final int index;
    public final Function1 target;

    /**
     * index is stored only to choose a branch; target must be non-null or the check in onChanged
     * throws on the first emission.
     */
    public ActivityDispatchObserver(Function1 target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        int index = this.index;
        Function1 function = this.target;
        switch (index) {
            case 0: {
                // Throws if target is null; a null value o is not checked and is passed straight
                // to the function.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }

            case 1: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }

            case 2: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }

            case 3: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }

            case 4: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }

            case 5: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }

            case 6: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }

            case 7: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }

            // Indices outside 0 to 7, negatives included, land here and behave exactly like the
            // cases above.
            default: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
        }
    }
}
