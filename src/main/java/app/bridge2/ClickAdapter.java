package app.bridge2;

import android.view.View;

import com.valmeto.metahair.widght.SaveCollectShareLayout;

/**
 * Adapts a click to a no-argument ld.a_2 callback. The clicked view is never passed on.
 */
public final class ClickAdapter implements View.OnClickListener {

    public final ld.a_2 callback;
    public final int kind;

    /**
     * Argument order is kind then callback, the reverse of ObserverAdapter's constructor.
     */
    public ClickAdapter(int kind, ld.a_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ld.a_2 function = callback;
                md.d_2.f(function, "$onClick");
                function.i();
                return;
            }
            // Every kind except 0 lands here. It differs from kind 0 only in the label passed to
            // md.d_2.f.
            default: {
                ld.a_2 function2 = callback;
                final int $intID = SaveCollectShareLayout.DEFAULT_TYPE;
                md.d_2.f(function2, "$onCallback");
                function2.i();
                return;
            }
        }
    }
}
