// Replacement for LRecyclerView (com.github.jdsjlzx), which no registry serves here:
// the pull-to-refresh header: an arrow, a state text and an indicator, grown by the pull and
// held open while refreshing. Own code, written from the callers.
package com.github.jdsjlzx.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.IRefreshHeader;
import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;

public class CustomRefreshHeader extends LinearLayout implements IRefreshHeader {
    /** Colour of the indicator and the state text of every header made afterwards. */
    public static int themeColor = 0xff888888;
    /** Drawable shown in place of the arrow when not 0. */
    public static int arrowDrawableRes;

    private final ImageView mArrow;
    private final AVLoadingIndicatorView mProgress;
    private final TextView mStatus;
    private final int mRefreshHeight;
    private boolean mShowStatus = true;
    private boolean mRefreshing;

    public CustomRefreshHeader(Context context) {
        this(context, null);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        mRefreshHeight = (int) (60 * density);
        mArrow = new ImageView(context);
        if (arrowDrawableRes != 0) {
            mArrow.setImageResource(arrowDrawableRes);
        }
        mProgress = new AVLoadingIndicatorView(context);
        mProgress.setIndicatorColor(themeColor);
        mProgress.setVisibility(GONE);
        mStatus = new TextView(context);
        mStatus.setTextColor(themeColor);
        mStatus.setPadding((int) (8 * density), 0, 0, 0);
        addView(mArrow);
        addView(mProgress);
        addView(mStatus);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        updateStatus();
    }

    /** Whether the state text is shown. */
    public void setStatus(boolean showStatus) {
        mShowStatus = showStatus;
        updateStatus();
    }

    public void setArrowImageView(int resId) {
        mArrow.setImageResource(resId);
    }

    private void updateStatus() {
        mStatus.setVisibility(mShowStatus ? VISIBLE : GONE);
        mArrow.setVisibility(mRefreshing ? GONE : VISIBLE);
        mProgress.setVisibility(mRefreshing ? VISIBLE : GONE);
        mArrow.setRotation(getVisibleHeight() > mRefreshHeight ? 180 : 0);
        mStatus.setText(mRefreshing ? "正在刷新..." : getVisibleHeight() > mRefreshHeight ? "释放立即刷新" : "下拉刷新");
    }

    @Override
    public View getHeaderView() {
        return this;
    }

    @Override
    public int getVisibleHeight() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        return lp == null ? 0 : lp.height;
    }

    private void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = Math.max(0, height);
        setLayoutParams(lp);
        updateStatus();
    }

    private void smoothTo(int height) {
        ValueAnimator animator = ValueAnimator.ofInt(getVisibleHeight(), height);
        animator.setDuration(300);
        animator.addUpdateListener(a -> setVisibleHeight((Integer) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    public void onMove(float offset) {
        if (!mRefreshing && (getVisibleHeight() > 0 || offset > 0)) {
            setVisibleHeight(getVisibleHeight() + (int) offset);
        }
    }

    @Override
    public boolean onRelease() {
        if (mRefreshing) {
            return false;
        }
        boolean start = getVisibleHeight() > mRefreshHeight;
        if (start) {
            onRefreshing();
        } else {
            smoothTo(0);
        }
        return start;
    }

    @Override
    public void onRefreshing() {
        mRefreshing = true;
        smoothTo(mRefreshHeight);
    }

    @Override
    public void refreshComplete() {
        mRefreshing = false;
        smoothTo(0);
    }
}
