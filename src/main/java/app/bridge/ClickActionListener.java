/*
 * Runs a stored no-argument Kotlin function each time the attached view is clicked; kind 0 and
 * every other kind take the same path, null-checking the action and invoking it, and the clicked
 * view itself is ignored.
 */
package app.bridge;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Function0 action;

    public ClickActionListener(int i, Function0 function0) {
        kind = i;
        action = function0;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        Function0 onClick = action;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                onClick.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                onClick.invoke();
        }
    }
}
