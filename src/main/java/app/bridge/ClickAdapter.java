package app.bridge;

import android.view.View;

import com.valmeto.metahair.widght.SaveCollectShareLayout;
import kotlin.jvm.functions.Function0;

/**
 * Adapts a click to a no-argument Function0 callback. The clicked view is never passed on.
 */
public final class ClickAdapter implements View.OnClickListener {

    public final Function0 callback;
    public final int kind;

    /**
     * Argument order is kind then callback, the reverse of ObserverAdapter's constructor.
     */
    public ClickAdapter(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Function0 function = callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$onClick");
                function.invoke();
                return;
            }
            // Every kind except 0 lands here. It differs from kind 0 only in the label passed to
            // Intrinsics.checkNotNullParameter.
            default: {
                Function0 function2 = callback;
                final int $intID = SaveCollectShareLayout.DEFAULT_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function2, "$onCallback");
                function2.invoke();
                return;
            }
        }
    }
}
