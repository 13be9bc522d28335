/*
 * Adapts a one-argument function to a LiveData Observer and tags it with an index. On each change,
 * onChanged switches on that index, but every case does the same thing, and so does the default
 * for values outside 0 to 7. Each one null-checks the handler and then invokes it with the new
 * value. The index therefore changes nothing about how the value is delivered.
 */
package app.observers;

import androidx.lifecycle.Observer;

import app.function.OneArgFunction;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedObserver implements Observer {
    public final int index;

    public final OneArgFunction handler;

    /**
     * The second argument is stored as the index that onChanged switches on.
     */
    public <T> IndexedObserver(OneArgFunction<T, ?> subjectFunction, int acceleration) {
        this.index = acceleration;
        this.handler = subjectFunction;
    }

    @Override
    public final void onChanged(Object obj) {
        int i10 = this.index;
        OneArgFunction subjectFunction = this.handler;

        // Checking each branch case by case shows identical bodies, so any index reaches the
        // handler the same way.
        switch (i10) {

            case 0: {
                Intrinsics.checkNotNullParameter(subjectFunction, "$tmp0");
                subjectFunction.invoke(obj);
                break;
            }

            case 1: {
                Intrinsics.checkNotNullParameter(subjectFunction, "$tmp0");
                subjectFunction.invoke(obj);
                break;
            }

            case 2: {
                Intrinsics.checkNotNullParameter(subjectFunction, "$tmp0");
                subjectFunction.invoke(obj);
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(subjectFunction, "$tmp0");
                subjectFunction.invoke(obj);
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(subjectFunction, "$tmp0");
                subjectFunction.invoke(obj);
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(subjectFunction, "$tmp0");
                subjectFunction.invoke(obj);
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(subjectFunction, "$tmp0");
                subjectFunction.invoke(obj);
                break;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(subjectFunction, "$tmp0");
                subjectFunction.invoke(obj);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(subjectFunction, "$tmp0");
                subjectFunction.invoke(obj);
            }
        }
    }
}
