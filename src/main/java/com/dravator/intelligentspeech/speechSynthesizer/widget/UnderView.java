/*
 * Lets the user swipe a single hosted child view to the right. setmMoveView installs that child as
 * the only one, and it must be set before any touch arrives. Touches then shift it horizontally by
 * the distance from the touch-down point, never left of its start. On release, a drag longer than
 * 40% of this layout's width animates the child past the right edge and then calls the
 * OnFinishListener; a shorter drag snaps it back.
 */
package com.dravator.intelligentspeech.speechSynthesizer.widget;

import android.annotation.SuppressLint;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class UnderView extends RelativeLayout {
    /**
     * X of the last ACTION_DOWN, the origin every drag and release distance is measured from.
     */
    public float downX;
    public View moveView;

    public UnderView(Context context) {
        this(context, null);
    }

    public UnderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public OnFinishListener moveListener;

    /**
     * Example: width 1000 and downX 100; releasing at 550 gives 450 > 400, so the child slides to
     * 1000 minus its left and finish fires; releasing at 450 gives 350 and it returns to
     * translation minus its left, which is 0 for a child at left 0.
     */
    public final void handleRelease(float eventX) {
        if (eventX - downX > getWidth() * 0.4) {
            animateTranslation(getWidth() - moveView.getLeft(), true);
        } else {
            animateTranslation(-moveView.getLeft(), false);
        }
    }

    public final void dragTo(float eventX) {
        float translationX = eventX - downX;
        // Leftward drags are clamped to 0, so the child only moves right of its laid-out position.
        if (translationX < 0) {
            translationX = 0;
        }
        moveView.setTranslationX(translationX);
    }

    public final void animateTranslation(float end, final boolean finish) {
        ObjectAnimator oa = ObjectAnimator.ofFloat(moveView, "translationX", end);
        oa.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {


            }
        });
        oa.setDuration(250).start();
        // Only the dismiss animation notifies moveListener, and only once it ends; a snap-back
        // never does.
        if (finish) {
            oa.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (moveListener != null) {
                        moveListener.onFinish();
                    }
                    super.onAnimationEnd(animation);

                }
            });
        }


    }


    /**
     * Returns true for every action so this layout keeps receiving the rest of the gesture; the
     * down, move and release paths all dereference moveView.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Down and move both break out to dragTo below; on down the translation becomes 0
            // because the event X equals downX.
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                onAnimationEnd();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handleRelease(event.getX());
                return true;
            default:
                return true;
        }
        dragTo(event.getX());
        return true;

    }


    public void setMoveListen(OnFinishListener listance) {
        moveListener = listance;
    }

    public interface OnFinishListener {
        void onFinish();

    }

    /**
     * Replaces any existing children, so the dragged view becomes the sole child of this layout.
     */
    public void setmMoveView(View mMoveView) {
        this.moveView = mMoveView;
        removeAllViews();
        addView(mMoveView);

    }
}
