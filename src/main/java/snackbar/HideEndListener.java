/*
 * Only calls c() on the bar when the animation ends, without the content fade that
 * HideAnimatorListener runs at start.
 */
package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class HideEndListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;

    public HideEndListener(BaseTransientBottomBar baseTransientBottomBar, int i) {
        this.snackbar = baseTransientBottomBar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.snackbar.c();
    }
}
