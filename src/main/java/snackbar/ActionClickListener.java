/*
 * Wraps a Snackbar action click: the supplied listener runs first with the clicked view, and b(1)
 * is then called on the snackbar.
 */
package snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class ActionClickListener implements View.OnClickListener {
    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public ActionClickListener(Snackbar snackbar, View.OnClickListener onClickListener) {
        this.snackbar = snackbar;
        this.listener = onClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Snackbar snackbar = this.snackbar;
        this.listener.onClick(view);
        // This is not reached if the listener throws.
        snackbar.b(1);
    }
}
