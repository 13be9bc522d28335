/*
 * Calls c() on field a of its f_2 owner each time it is run.
 */
package snackbar;

import com.google.android.material.snackbar.f_2;

public final class SnackbarRunnable implements Runnable {
    public final f_2 owner;

    public SnackbarRunnable(f_2 owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.a.c();
    }
}
