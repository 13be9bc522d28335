/*
 * Adapts a Kotlin Function1 to a LiveData Observer, passing each emitted value unchanged to the
 * wrapped function. The index picks one of seven branches (0 to 5 and default). All branches run
 * the same null check and call, so the index does not change behaviour.
 */
package app.mine.callbacks;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each observed value to the wrapped function.
 */
public final class ProfileDispatchObserver implements Observer {
    public final int index;
    public final Function1 target;

    public ProfileDispatchObserver(Function1 target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        int index = this.index;
        Function1 function = this.target;
        switch (index) {
            // Throws on the first emission if target is null; a null value o is not checked and is
            // passed straight through.
            case 0: {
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

            // Indices other than 0 to 5, negatives included, land here and behave like the cases
            // above.
            default: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
        }
    }
}
