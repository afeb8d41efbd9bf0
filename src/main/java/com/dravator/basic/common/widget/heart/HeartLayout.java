/*
 * Each addHeart call adds a new ImageView at the bottom centre and runs an AnimatorSet on it. The
 * set moves the view up and sideways while fading it out over the same time. A listener then
 * removes the view, so the layout holds only the hearts still in flight.
 */
package com.dravator.basic.common.widget.heart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravator.basic.common.R;

import java.util.Random;

/**
 * Area over a live picture in which each addHeart floats a heart up from the bottom centre,
 * drifting sideways and fading out, then removes it.
 */
public class HeartLayout extends RelativeLayout {

    private static final long DURATION = 2000;
    /**
     * One generator is shared by all hearts, so each call picks a different sideways drift.
     */
    private final Random random = new Random();

    public HeartLayout(Context context) {
        this(context, null);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeart() {
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.drawable.ic_praise_red_30);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(heart, params);
        // Negative means upward, and the rise is at least 200 px: a height of 500 gives -400, and
        // a height of 100 gives -200.
        float rise = -Math.max(getHeight() * 0.8f, 200f);
        // The drift lies between minus and plus a quarter of max(width * 0.5, 100): a width of 600
        // gives a range of -150 to 150, and a width of 0 gives -25 to 25.
        float drift = (random.nextFloat() - 0.5f) * Math.max(getWidth() * 0.5f, 100f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(heart, "translationY", 0f, rise),
                ObjectAnimator.ofFloat(heart, "translationX", 0f, drift),
                ObjectAnimator.ofFloat(heart, "alpha", 1f, 0f));
        set.setDuration(DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Without this removal, every call would leave one more invisible ImageView in the
                // layout.
                removeView(heart);
            }
        });
        set.start();
    }
}
