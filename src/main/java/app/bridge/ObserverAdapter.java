/*
 * Lets a Kotlin one-argument function act as a LiveData Observer. The constructor stores the
 * function and an integer kind. Each onChanged call switches on kind, and whichever branch runs
 * hands the delivered value to that function once and returns. Kind only picks which branch runs,
 * so the stored function alone decides what a change does.
 */
package app.bridge;

import androidx.lifecycle.Observer;

import com.valmeto.metahair.MainActivity;
import com.valmeto.metahair.home.ui.GenerateImageActivity;
import com.valmeto.metahair.home.ui.ObroDexActivity;
import com.valmeto.metahair.login.ui.LoginPasswordActivity;
import com.valmeto.metahair.personaldisk.ui.RalmeTiaListFragment;
import com.valmeto.metahair.widght.SaveCollectShareLayout;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a LiveData Observer to an Function1 target. The behaviour is the same for every kind: the
 * value reaches target.c unchanged.
 */
public final class ObserverAdapter implements Observer {

    /**
     * Receives every observed value; it is set once in the constructor and is final, so it is
     * never replaced.
     */
    public final Function1 target;
    /**
     * Read on each onChanged call to pick a branch. Values 0 to 10 have their own case, and any
     * other value, including a negative one, falls to the default branch.
     */
    public final int kind;

    /**
     * Takes the target before the kind, the opposite order from ClickAdapter's constructor. The
     * int and Function1 parameter types keep a swapped call from compiling.
     */
    public ObserverAdapter(Function1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Nothing here changes threads, so the target runs synchronously on whatever thread calls
        // onChanged.
        switch (kind) {
            case 0: {
                Function1 function = target;
                // Each branch calls Intrinsics.checkNotNullParameter with target and a label before using target. The
                // label text is the only part that differs between call sites.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The value is passed as received, so a null from the observed source reaches the
                // target as null; only the target itself is null-checked.
                function.invoke(obj);
                // No try block surrounds invoke, so an exception thrown by the target leaves
                // onChanged and reaches the code that dispatched the change.
                return;
            }
            case 1: {
                Function1 function1 = target;
                final int $intID2 = MainActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 2: {
                Function1 function2 = target;
                final int $intID3 = GenerateImageActivity.defaultCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function2, "$tmp0");
                function2.invoke(obj);
                return;
            }
            case 3: {
                Function1 function3 = target;
                final int $intID4 = ObroDexActivity.defaultFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function3, "$tmp0");
                function3.invoke(obj);
                return;
            }
            case 4: {
                Function1 function4 = target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function4, "$tmp0");
                function4.invoke(obj);
                return;
            }
            case 5: {
                Function1 function5 = target;
                final int $intID5 = LoginPasswordActivity.DEFAULT_AGREEMENT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function5, "$tmp0");
                function5.invoke(obj);
                return;
            }
            case 6: {
                Function1 function6 = target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function6, "$tmp0");
                function6.invoke(obj);
                return;
            }
            case 7: {
                Function1 function7 = target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function7, "$tmp0");
                function7.invoke(obj);
                return;
            }
            case 8: {
                Function1 function8 = target;
                final int $intID7 = RalmeTiaListFragment.DEFAULT_POSITION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function8, "$tmp0");
                function8.invoke(obj);
                return;
            }
            case 9: {
                Function1 function9 = target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function9, "$tmp0");
                function9.invoke(obj);
                return;
            }
            case 10: {
                Function1 function10 = target;
                final int $intID9 = SaveCollectShareLayout.DEFAULT_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function10, "$tmp0");
                function10.invoke(obj);
                return;
            }
            // Reached for every kind above 10 or below 0. It behaves like the numbered cases, so
            // an unexpected kind still delivers the value.
            default: {
                Function1 function11 = target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function11, "$tmp0");
                function11.invoke(obj);
                return;
            }
        }
    }
}
