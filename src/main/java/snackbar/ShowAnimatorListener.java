/*
 * Mirrors HideAnimatorListener for showing. When the animation starts, it fades the content
 * layout's views in, and when it ends, it calls d() on the bar.
 */
package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class ShowAnimatorListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;

    public ShowAnimatorListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.snackbar = baseTransientBottomBar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.snackbar.d();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        BaseTransientBottomBar baseTransientBottomBar = this.snackbar;
        // As in the hide path, d must hold a SnackbarContentLayout, or the cast throws.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) baseTransientBottomBar.d;
        // Starting at alpha 0 keeps a invisible through the 70 ms delay, and it reaches 1 after
        // 180 ms more, 250 ms from the start.
        snackbarContentLayout.a.setAlpha(0.0f);
        ViewPropertyAnimator duration = snackbarContentLayout.a.animate().alpha(1.0f).setDuration(180L);
        duration.setStartDelay(70L);
        duration.start();
        // b takes part only when it is visible (0), the same check the hide path uses.
        if (snackbarContentLayout.b.getVisibility() == 0) {
            snackbarContentLayout.b.setAlpha(0.0f);
            snackbarContentLayout.b.animate().alpha(1.0f).setDuration(180L).setStartDelay(70L).start();
        }
    }
}
