package app.mine.callbacks;

import androidx.lifecycle.Observer;

import com.valmeto.metahair.mine.ui.EdittextInfoActivity;
import com.valmeto.metahair.mine.ui.EnergyActivity;
import com.valmeto.metahair.mine.ui.LikeActivity;
import com.valmeto.metahair.mine.ui.MineFragment;
import com.valmeto.metahair.mine.ui.VermicelliActivity;
import kotlin.jvm.functions.Function1;

/**
 * Forwards each observed value to function unchanged. All kinds take the same path, including
 * unknown ones that reach default.
 */
public final class MineFlagObserver implements Observer {
    public final int kind;
    public final Function1 function;

    /**
     * Takes function before kind, unlike the click listeners here.
     */
    public MineFlagObserver(Function1 function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        Function1 oneArgFunction = this.function;
        // Each case reads a different screen's static field, but the forwarding step is identical
        // in all of them.
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            case 1:
                int i2 = EdittextInfoActivity.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            case 2:
                int i3 = EnergyActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            case 3:
                int i4 = LikeActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            case 4:
                int i5 = MineFragment.defaultCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            default:
                int i6 = VermicelliActivity.NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
        }
    }
}
