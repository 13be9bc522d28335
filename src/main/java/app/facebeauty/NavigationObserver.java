/*
 * LiveData observer that hands each new value to the function it wraps; every kind takes the same
 * path and passes the value on unchanged.
 */
package app.facebeauty;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.valmeto.metahair.newhome.ui.HavingHairCutActivity;
import com.valmeto.metahair.newhome.ui.UnderDesignActivity;
import com.valmeto.metahair.newhome.ui.XXSketchingActivity;

public final class NavigationObserver<T> implements androidx.lifecycle.Observer<T> {
    public final int kind;
    public final Function1 target;

    /**
     * The callback comes first and the kind second, the reverse of the constructors that take an
     * Object target.
     */
    public NavigationObserver(Function1<? super T, ?> callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T obj) {
        // The kind changes nothing here: all five branches invoke target with obj, and a null
        // target fails the parameter check before the call.
        switch (this.kind) {
            case 0:
                Function1 result = this.target;
                Intrinsics.checkNotNullParameter(result, "$tmp0");
                result.invoke(obj);
                return;
            case 1:
                Function1 tmp0 = this.target;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 2:
                Function1 result2 = this.target;
                Intrinsics.checkNotNullParameter(result2, "$tmp0");
                result2.invoke(obj);
                return;
            case 3:
                Function1 result3 = this.target;
                Intrinsics.checkNotNullParameter(result3, "$tmp0");
                result3.invoke(obj);
                return;
            default:
                Function1 saveImageSuccess = this.target;
                Intrinsics.checkNotNullParameter(saveImageSuccess, "$tmp0");
                saveImageSuccess.invoke(obj);
                return;
        }
    }
}
