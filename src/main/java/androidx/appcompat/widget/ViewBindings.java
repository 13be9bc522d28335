package androidx.appcompat.widget;

import android.view.View;

/**
 * A name under which the view bindings reach findChildViewById with its arguments swapped (like o_2.J); it
 * looks the view up through the real ViewBindings.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
