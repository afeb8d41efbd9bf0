/*
 * Plays a short scale bounce on a view, keeping the running animation in a public field so the
 * next call can stop it before starting a new one.
 */
package app.gift;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class BounceAnimator {
    public Animator animator = null;

    public void playScaleBounce(View v) {
        // Listeners are dropped before end() so the interrupted bounce fires no callbacks; the
        // view then restarts from 1.6x scale.
        if (animator != null) {
            animator.removeAllListeners();
            animator.end();
            animator.cancel();
        }
        ObjectAnimator sx = ObjectAnimator.ofFloat(v, "scaleX", 1.6f, 1.0f);
        ObjectAnimator sy = ObjectAnimator.ofFloat(v, "scaleY", 1.6f, 1.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animator = animatorSet;
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.playTogether(sx, sy);
        animatorSet.start();
    }
}
