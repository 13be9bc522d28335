/*
 * Bridges LiveData to a one-argument Kotlin function: onChanged passes whatever value arrives
 * straight to handler. The switch on kind has branches for 0 through 13 plus a default, and each
 * of them runs the same null check followed by the same invoke, so the kind value has no effect on
 * the result.
 */
package app.bridge;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PageObserverForwarder implements Observer {
    /**
     * Branch selector set once by the constructor; out-of-range values such as -1 or 20 fall to
     * the default branch, which behaves like the others.
     */
    public final int kind;
    /**
     * Called with each observed value; a null handler is only detected when the first change
     * arrives.
     */
    public final Function1 handler;

    public PageObserverForwarder(Function1 function1, int i) {
        kind = i;
        handler = function1;
    }

    @Override
    public final void onChanged(Object p) {
        int k = kind;
        Function1 h = handler;
        switch (k) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(h, "$tmp0");
                // The value returned by invoke is discarded, since Observer.onChanged returns
                // nothing.
                h.invoke(p);
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(h, "$tmp0");
                h.invoke(p);
            }
            case 2 -> {
                Intrinsics.checkNotNullParameter(h, "$tmp0");
                h.invoke(p);
            }
            case 3 -> {
                Intrinsics.checkNotNullParameter(h, "$tmp0");
                h.invoke(p);
            }
            case 4 -> {
                Intrinsics.checkNotNullParameter(h, "$tmp0");
                h.invoke(p);
            }
            case 5 -> {
                Intrinsics.checkNotNullParameter(h, "$tmp0");
                h.invoke(p);
            }
            case 6 -> {
                Intrinsics.checkNotNullParameter(h, "$tmp0");
                h.invoke(p);
            }
            case 7 -> {
                Intrinsics.checkNotNullParameter(h, "$tmp0");
                h.invoke(p);
            }
            case 8 -> {
                Intrinsics.checkNotNullParameter(h, "$tmp0");
                h.invoke(p);
            }
            case 9 -> {
                Intrinsics.checkNotNullParameter(h, "$tmp0");
                h.invoke(p);
            }
            case 10 -> {
                Intrinsics.checkNotNullParameter(h, "$tmp0");
                h.invoke(p);
            }
            case 11 -> {
                Intrinsics.checkNotNullParameter(h, "$tmp0");
                h.invoke(p);
            }
            case 12 -> {
                Intrinsics.checkNotNullParameter(h, "$tmp0");
                h.invoke(p);
            }
            case 13 -> {
                Intrinsics.checkNotNullParameter(h, "$tmp0");
                h.invoke(p);
            }
            default -> {
                Intrinsics.checkNotNullParameter(h, "$tmp0");
                h.invoke(p);
            }
        }
    }
}
