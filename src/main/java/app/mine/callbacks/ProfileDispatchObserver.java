package app.mine.callbacks;

import androidx.lifecycle.Observer;
import com.valmeto.metahair.mine.ui.EdittextInfoActivity;
import com.valmeto.metahair.mine.ui.InviteFriendsActivity;
import com.valmeto.metahair.mine.ui.MyCollectionDetailsActivity;
import com.valmeto.metahair.mine.ui.PersonalHomePageActivity;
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

    /**
     * Every branch hands the value to target unchanged, null included, and index only chooses
     * which activity constant lands in an unused local. target must be non-null, or
     * checkNotNullParameter throws NullPointerException.
     */
    @Override
    public final void onChanged(Object o) {
        int index = this.index;
        Function1 function = this.target;
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }

            case 1: {
                int defaultCode = EdittextInfoActivity.DEFAULT_CODE;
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
                int defaultFlag = InviteFriendsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }

            case 4: {
                int defaultValue = MyCollectionDetailsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }

            case 5: {
                int officialUserType = PersonalHomePageActivity.OFFICIAL_USER_TYPE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }

            default: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
        }
    }
}
