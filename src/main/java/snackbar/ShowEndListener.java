/*
 * Calls d() on the bar when the animation ends, without changing any content alpha as
 * ShowAnimatorListener does at start.
 */
package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class ShowEndListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;

    public ShowEndListener(BaseTransientBottomBar bar) {
        this.snackbar = bar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        this.snackbar.d();
    }
}
