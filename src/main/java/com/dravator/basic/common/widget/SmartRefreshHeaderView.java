/*
 * A SmartRefresh ClassicsHeader whose progress image is replaced by a frame animation, with the
 * title text set per refresh state. The constructor swaps in the animation, applies an optional
 * shared tint and hides the last-update line. The state callbacks start the animation while
 * pulling, releasing or refreshing and stop it when the refresh finishes. onMoving starts it once
 * each time the pull reaches full distance.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.dravator.basic.common.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SmartRefreshHeaderView extends ClassicsHeader implements RefreshHeader {
    public AnimationDrawable progressAnimation;
    public boolean triggered = false;
    /**
     * Static and shared by all instances, and read only in initViews, so a change affects only
     * headers built afterwards; 0 means no tint.
     */
    public static int defaultProgressColor = 0;


    public SmartRefreshHeaderView(Context context) {
        this(context, null);
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }

    public SmartRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void initViews(Context context) {
        mProgressView.setImageResource(R.drawable.anim_refresh);
        // The cast requires anim_refresh to inflate as an AnimationDrawable, or construction
        // throws ClassCastException.
        progressAnimation = (AnimationDrawable) mProgressView.getDrawable();

        if (defaultProgressColor != 0) {
            Drawable drawable = mProgressView.getDrawable();
            DrawableCompat.setTint(drawable, defaultProgressColor);
        }
        mTitleText.setTextColor(ContextCompat.getColor(context, R.color.color_66));
        // Turning off mEnableLastTime and hiding the view together remove the last-update line.
        mEnableLastTime = false;
        mLastUpdateText.setVisibility(GONE);
    }


    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // The same isRunning guard appears throughout, so repeated callbacks leave a running
        // animation alone.
        if (!progressAnimation.isRunning()) {
            progressAnimation.start();
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (progressAnimation != null && progressAnimation.isRunning()) {
            progressAnimation.stop();
        }
        // Clears triggered, so the next pull that reaches full distance starts the animation
        // again.
        triggered = false;
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                if (!progressAnimation.isRunning()) {
                    progressAnimation.start();
                }
                mTitleText.setText(R.string.listview_header_hint_normal);
                break;
            case Refreshing:
                if (!progressAnimation.isRunning()) {
                    progressAnimation.start();
                }
                mTitleText.setText(R.string.refreshing);
                break;
            case ReleaseToRefresh:
                if (!progressAnimation.isRunning()) {
                    progressAnimation.start();
                }
                mTitleText.setText(R.string.listview_header_hint_release);
                break;
            case ReleaseToTwoLevel:
                // The two-level state only shows the parent's secondary text and leaves the
                // animation as it is.
                mTitleText.setText(mTextSecondary);
                break;
            case RefreshFinish:
                // Both this state and onFinish stop the animation, so either path ends it.
                if (progressAnimation.isRunning()) {
                    progressAnimation.stop();
                }
                mTitleText.setText(R.string.refresh_done);
                break;
            default:
                break;
        }

    }


    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // triggered tracks whether the pull has reached full distance. Example: 0.8 leaves it
        // false, 1.0 starts the animation and sets it true, 1.2 does nothing, and dropping back to
        // 0.9 clears it.
        if (percent < 1) {
            if (triggered) {
                triggered = false;
            }
        }
        if (percent >= 1 && !triggered) {
            if (!progressAnimation.isRunning()) {
                progressAnimation.start();
            }
            triggered = true;
        }
    }

    /**
     * Unlike defaultProgressColor, this tints only this instance's current drawable, and it does
     * nothing if no drawable is set.
     */
    public void setProgressColor(@ColorInt int color) {
        Drawable drawable = mProgressView.getDrawable();
        if (drawable != null) {
            DrawableCompat.setTint(drawable, color);
        }
    }

    public void setStatusTextColor(@ColorInt int color) {
        mTitleText.setTextColor(color);
    }
}
