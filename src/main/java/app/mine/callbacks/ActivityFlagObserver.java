package app.mine.callbacks;

import androidx.lifecycle.Observer;

import com.valmeto.metahair.mine.ui.EdittextInfoActivity;
import com.valmeto.metahair.mine.ui.EnergyActivity;
import com.valmeto.metahair.mine.ui.EnergyDetailActivity;
import com.valmeto.metahair.mine.ui.MyCollectionActivity;
import com.valmeto.metahair.mine.ui.MyMessageActivity;
import com.valmeto.metahair.mine.ui.PersonalHomePageActivity;
import com.valmeto.metahair.mine.ui.ReportActivity;

/**
 * LiveData observer that forwards each emitted value to function. Every kind behaves the same way,
 * including values outside 0–9 that fall to default.
 */
public final class ActivityFlagObserver implements Observer {
    public final int kind;
    public final ld.b_2 function;

    /**
     * Argument order is function first, then kind, the reverse of the click listeners in this
     * package.
     */
    public ActivityFlagObserver(ld.b_2 function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        ld.b_2 oneArgFunction = this.function;
        // Branches differ only in which screen's static field they read. None of those reads
        // changes what is passed on.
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
                int i4 = EnergyDetailActivity.DEFAULT_FLAG;
                md.d_2.f(oneArgFunction, "$tmp0");
                oneArgFunction.c(obj);
                return;
            case 4:
                md.d_2.f(oneArgFunction, "$tmp0");
                oneArgFunction.c(obj);
                return;
            case 5:
                int i5 = MyCollectionActivity.defaultValue;
                md.d_2.f(oneArgFunction, "$tmp0");
                oneArgFunction.c(obj);
                return;
            case 6:
                int i6 = MyMessageActivity.unsetValue;
                md.d_2.f(oneArgFunction, "$tmp0");
                oneArgFunction.c(obj);
                return;
            case 7:
                int i7 = PersonalHomePageActivity.OFFICIAL_USER_TYPE;
                md.d_2.f(oneArgFunction, "$tmp0");
                oneArgFunction.c(obj);
                return;
            case 8:
                int i8 = ReportActivity.DEFAULT_INDEX;
                md.d_2.f(oneArgFunction, "$tmp0");
                oneArgFunction.c(obj);
                return;
            case 9:
                md.d_2.f(oneArgFunction, "$tmp0");
                oneArgFunction.c(obj);
                return;
            default:
                md.d_2.f(oneArgFunction, "$tmp0");
                oneArgFunction.c(obj);
                return;
        }
    }
}
