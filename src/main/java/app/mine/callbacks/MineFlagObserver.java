package app.mine.callbacks;

import androidx.lifecycle.Observer;

import com.valmeto.metahair.mine.ui.EdittextInfoActivity;
import com.valmeto.metahair.mine.ui.EnergyActivity;
import com.valmeto.metahair.mine.ui.LikeActivity;
import com.valmeto.metahair.mine.ui.MineFragment;
import com.valmeto.metahair.mine.ui.VermicelliActivity;

/**
 * Forwards each observed value to function unchanged. All kinds take the same path, including
 * unknown ones that reach default.
 */
public final class MineFlagObserver implements Observer {
    public final int kind;
    public final ld.b_2 function;

    /**
     * Takes function before kind, unlike the click listeners here.
     */
    public MineFlagObserver(ld.b_2 function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        ld.b_2 oneArgFunction = this.function;
        // Each case reads a different screen's static field, but the forwarding step is identical
        // in all of them.
        switch (i) {
            case 0:
                md.d_2.f(oneArgFunction, "$tmp0");
                oneArgFunction.c(obj);
                return;
            case 1:
                int i2 = EdittextInfoActivity.DEFAULT_CODE;
                md.d_2.f(oneArgFunction, "$tmp0");
                oneArgFunction.c(obj);
                return;
            case 2:
                int i3 = EnergyActivity.DEFAULT_FLAG;
                md.d_2.f(oneArgFunction, "$tmp0");
                oneArgFunction.c(obj);
                return;
            case 3:
                int i4 = LikeActivity.DEFAULT_FLAG;
                md.d_2.f(oneArgFunction, "$tmp0");
                oneArgFunction.c(obj);
                return;
            case 4:
                int i5 = MineFragment.defaultCode;
                md.d_2.f(oneArgFunction, "$tmp0");
                oneArgFunction.c(obj);
                return;
            case 5:
                md.d_2.f(oneArgFunction, "$tmp0");
                oneArgFunction.c(obj);
                return;
            default:
                int i6 = VermicelliActivity.NONE;
                md.d_2.f(oneArgFunction, "$tmp0");
                oneArgFunction.c(obj);
                return;
        }
    }
}
