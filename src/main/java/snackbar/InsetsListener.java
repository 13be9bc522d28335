/*
 * Copies three values from each WindowInsetsCompat into the bar's fields h, i and j, then calls
 * f(). It hands the same insets object back to the caller.
 */
package snackbar;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final BaseTransientBottomBar snackbar;

    public InsetsListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.snackbar = baseTransientBottomBar;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        BaseTransientBottomBar baseTransientBottomBar = this.snackbar;
        baseTransientBottomBar.h = windowInsetsCompat.a();
        baseTransientBottomBar.i = windowInsetsCompat.b();
        baseTransientBottomBar.j = windowInsetsCompat.c();
        // f() is called only after all three fields are written, never between the writes.
        baseTransientBottomBar.f();
        return windowInsetsCompat;
    }
}
