package app.mine.callbacks;

import androidx.lifecycle.Observer;

import com.valmeto.metahair.mine.ui.EdittextInfoActivity;
import com.valmeto.metahair.mine.ui.EnergyActivity;
import com.valmeto.metahair.mine.ui.InviteFriendsActivity;
import com.valmeto.metahair.mine.ui.MyCollectionActivity;
import com.valmeto.metahair.mine.ui.MyCollectionDetailsActivity;
import com.valmeto.metahair.mine.ui.PageStyleActivity;
import com.valmeto.metahair.mine.ui.SignInActivity;
import kotlin.jvm.functions.Function1;

/**
 * Observer that hands every emitted value to function. The result is the same for every kind, and
 * kinds above 9 or below 0 reach default.
 */
public final class MultiActivityObserver implements Observer {
    public final int kind;
    public final Function1 function;

    /**
     * Parameter order is function, then kind.
     */
    public MultiActivityObserver(Function1 function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        Function1 oneArgFunction = this.function;
        // Cases differ only in the static field they read. Cases 2 and 3 read the same one, and 0,
        // 1 and default read none.
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            case 2:
                int i2 = EdittextInfoActivity.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            case 3:
                int i3 = EdittextInfoActivity.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            case 4:
                int i4 = EnergyActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            case 5:
                int i5 = InviteFriendsActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            case 6:
                int i6 = MyCollectionActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            case 7:
                int i7 = MyCollectionDetailsActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            case 8:
                int i8 = PageStyleActivity.defaultStyle;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            case 9:
                int i9 = SignInActivity.defaultCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
        }
    }
}
