package app.bridge2;

import androidx.lifecycle.Observer;

import com.valmeto.metahair.MainActivity;
import com.valmeto.metahair.home.ui.GenerateImageActivity;
import com.valmeto.metahair.home.ui.ObroDexActivity;
import com.valmeto.metahair.login.ui.LoginPasswordActivity;
import com.valmeto.metahair.login.ui.LoginVerificationActivity;
import com.valmeto.metahair.personaldisk.ui.RalmeTiaListFragment;
import com.valmeto.metahair.square.ui.SquareFragment;
import com.valmeto.metahair.widght.SaveCollectShareLayout;
import com.valmeto.metahair.widght.SketchCollectShareLayout;

/**
 * Adapts a LiveData Observer to an ld.b_2 target. The behaviour is the same for every kind: the
 * value reaches target.c unchanged.
 */
public final class ObserverAdapter implements Observer {

    public final ld.b_2 target;
    public final int kind;

    /**
     * Argument order is target then kind, the reverse of ClickAdapter's constructor.
     */
    public ObserverAdapter(ld.b_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any kind outside 0 to 10, including negatives, takes the default branch, so an unknown
        // kind still forwards the value.
        switch (kind) {
            case 0: {
                ld.b_2 function = target;
                // Each branch calls md.d_2.f with target and a label before using target. The
                // label text is the only part that differs between call sites.
                md.d_2.f(function, "$tmp0");
                // The changed value is forwarded as received, null included. This adapter neither
                // casts nor filters it.
                function.c(obj);
                return;
            }
            case 1: {
                ld.b_2 function1 = target;
                final int $intID2 = MainActivity.DEFAULT_INDEX;
                md.d_2.f(function1, "$tmp0");
                function1.c(obj);
                return;
            }
            case 2: {
                ld.b_2 function2 = target;
                final int $intID3 = GenerateImageActivity.defaultCode;
                md.d_2.f(function2, "$tmp0");
                function2.c(obj);
                return;
            }
            case 3: {
                ld.b_2 function3 = target;
                final int $intID4 = ObroDexActivity.defaultFlag;
                md.d_2.f(function3, "$tmp0");
                function3.c(obj);
                return;
            }
            case 4: {
                ld.b_2 function4 = target;
                md.d_2.f(function4, "$tmp0");
                function4.c(obj);
                return;
            }
            case 5: {
                ld.b_2 function5 = target;
                final int $intID5 = LoginPasswordActivity.DEFAULT_AGREEMENT;
                md.d_2.f(function5, "$tmp0");
                function5.c(obj);
                return;
            }
            case 6: {
                ld.b_2 function6 = target;
                final int $intID6 = LoginVerificationActivity.DEFAULT_ZERO;
                md.d_2.f(function6, "$tmp0");
                function6.c(obj);
                return;
            }
            case 7: {
                ld.b_2 function7 = target;
                md.d_2.f(function7, "$tmp0");
                function7.c(obj);
                return;
            }
            case 8: {
                ld.b_2 function8 = target;
                final int $intID7 = RalmeTiaListFragment.DEFAULT_POSITION;
                md.d_2.f(function8, "$tmp0");
                function8.c(obj);
                return;
            }
            case 9: {
                ld.b_2 function9 = target;
                final int $intID8 = SquareFragment.initialPage;
                md.d_2.f(function9, "$tmp0");
                function9.c(obj);
                return;
            }
            case 10: {
                ld.b_2 function10 = target;
                final int $intID9 = SaveCollectShareLayout.DEFAULT_TYPE;
                md.d_2.f(function10, "$tmp0");
                function10.c(obj);
                return;
            }
            // This branch also handles kind 11 and every other value not listed above.
            default: {
                ld.b_2 function11 = target;
                final int $intID10 = SketchCollectShareLayout.DEFAULT_VALUE;
                md.d_2.f(function11, "$tmp0");
                function11.c(obj);
                return;
            }
        }
    }
}
