/*
 * Holds one shared quintic ease-out curve in a static constant. The static block also builds
 * several framework and easing interpolators, but it keeps none of them.
 */
package app.interpolators;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import app.easing.FastOutLinearInCurve;
import app.easing.FastOutSlowInCurve;
import app.easing.LinearOutSlowInCurve;

public final class Interpolators {

    public static final Interpolator EASE_OUT_QUINT;

    static {
        new LinearInterpolator();
        new FastOutSlowInCurve();
        new LinearOutSlowInCurve();
        new FastOutLinearInCurve();
        new DecelerateInterpolator();
        new AccelerateInterpolator();
        new AccelerateDecelerateInterpolator();
        EASE_OUT_QUINT = new Interpolator() {
            @Override
            public final float getInterpolation(float f10) {
                // Computes 1 + (t - 1)^5, which rises quickly and then flattens: t = 0 gives 0, t
                // = 0.5 gives 1 - 0.03125 = 0.96875, and t = 1 gives 1.
                float f11 = f10 - 1.0f;
                return (f11 * f11 * f11 * f11 * f11) + 1.0f;
            }
        };
    }
}
