/*
 * Turns an integer code into an animation interpolator. Codes 1 to 9 pick a platform interpolator,
 * and any other value, zero and negatives included, gets an ease-out quintic curve.
 */
package pager;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

public class InterpolatorFactory {

    public static Interpolator createInterpolator(int type) {
        switch (type) {
            case 1:
                return new LinearInterpolator();
            case 2:
                return new DecelerateInterpolator();
            case 3:
                return new AccelerateInterpolator();
            case 4:
                return new AccelerateDecelerateInterpolator();
            case 5:
                return new AnticipateInterpolator();
            case 6:
                return new AnticipateOvershootInterpolator();
            case 7:
                return new BounceInterpolator();
            case 8:
                // One full sine cycle, so the output returns to its start value at the end.
                return new CycleInterpolator(1f);
            case 9:
                return new OvershootInterpolator();
            default:
                return InterpolatorFactory::easeOutQuint;
        }
    }

    /**
     * Computes (v - 1)^5 + 1, which starts fast and eases into 1: v = 0 gives 0, v = 0.5 gives
     * 0.96875 and v = 1 gives 1.
     */
    public static float easeOutQuint(float v) {
        float t = v - 1f;
        return t * t * t * t * t + 1f;
    }
}
