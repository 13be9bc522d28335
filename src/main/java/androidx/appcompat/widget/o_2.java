package androidx.appcompat.widget;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The app's merged holder of small static helpers (its callers reach them under this name). Each member
 * does what its callers need through the real API.
 */
public final class o_2 {
    private o_2() {
    }

    /** findChildViewById with its arguments swapped: the view bindings look their views up through it. */
    public static <T extends View> T J(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
