/*
 * Drives the hide animation of a BaseTransientBottomBar. When the animation starts, it fades the
 * content layout's views out, and when it ends, it calls c() on the bar.
 */
package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class HideAnimatorListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;

    public HideAnimatorListener(BaseTransientBottomBar baseTransientBottomBar, int i) {
        this.snackbar = baseTransientBottomBar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.snackbar.c();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        BaseTransientBottomBar baseTransientBottomBar = this.snackbar;
        // Field d is cast to SnackbarContentLayout, so a bar whose d holds another type fails here
        // with a ClassCastException.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) baseTransientBottomBar.d;
        // Alpha is forced to 1 first, so the 180 ms fade to 0 always starts fully opaque.
        snackbarContentLayout.a.setAlpha(1.0f);
        ViewPropertyAnimator duration = snackbarContentLayout.a.animate().alpha(0.0f).setDuration(180L);
        // The start delay is zero, unlike the 70 ms in the show path, so the fade starts together
        // with the animation.
        duration.setStartDelay(0L);
        duration.start();
        // b fades only when it is visible (0); otherwise its alpha is left as it was.
        if (snackbarContentLayout.b.getVisibility() == 0) {
            snackbarContentLayout.b.setAlpha(1.0f);
            snackbarContentLayout.b.animate().alpha(0.0f).setDuration(180L).setStartDelay(0L).start();
        }
    }
}
