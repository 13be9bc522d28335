/*
 * Untyped LiveData observer that passes each observed value straight to the wrapped function; the
 * four kind branches differ only in local names and all call it the same way.
 */
package app.facebeauty;

import com.valmeto.metahair.newhome.ui.AllHairActivity;
import com.valmeto.metahair.newhome.ui.UnderDesignActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final Function1 target;

    /**
     * As in the generic observer, the callback is given before the kind.
     */
    public ResultObserver(Function1 callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 tmp0 = this.target;
                int i = AllHairActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // A null target fails the parameter check and throws before the value is
                // delivered.
                tmp0.invoke(obj);
                return;
            case 1:
                Function1 tmp02 = this.target;
                Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                tmp02.invoke(obj);
                return;
            case 2:
                Function1 tmp03 = this.target;
                Intrinsics.checkNotNullParameter(tmp03, "$tmp0");
                tmp03.invoke(obj);
                return;
            default:
                Function1 result = this.target;
                Intrinsics.checkNotNullParameter(result, "$tmp0");
                result.invoke(obj);
                return;
        }
    }
}
