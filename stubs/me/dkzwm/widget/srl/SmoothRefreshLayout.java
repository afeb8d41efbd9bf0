// Replacement for SmoothRefreshLayout (me.dkzwm.widget.srl), which no registry serves here:
// a layout whose single content view can be pulled past its start (header, refresh) or its end (footer, load
// more); on release past the header's or footer's size it holds there and calls the listener until
// refreshComplete(). Own code, written from the callers.
package me.dkzwm.widget.srl;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import me.dkzwm.widget.srl.extra.IRefreshView;
import me.dkzwm.widget.srl.indicator.IIndicator;

public class SmoothRefreshLayout extends ViewGroup {
    public static final byte SR_STATUS_INIT = 1;
    public static final byte SR_STATUS_PREPARE = 2;
    public static final byte SR_STATUS_REFRESHING = 3;
    public static final byte SR_STATUS_LOADING_MORE = 4;
    public static final byte SR_STATUS_COMPLETE = 5;

    private IRefreshView<IIndicator> mHeaderView;
    private IRefreshView<IIndicator> mFooterView;
    private OnRefreshListener mRefreshListener;
    private OnHeaderEdgeDetectCallBack mHeaderEdgeDetect;
    private OnFooterEdgeDetectCallBack mFooterEdgeDetect;
    private View mContent;
    private byte mStatus = SR_STATUS_INIT;
    private int mOffset;
    private int mLastOffset;
    private boolean mTouched;
    private float mDownX;
    private float mDownY;
    private float mLastMove;
    private boolean mDragging;
    private final int mTouchSlop;
    private final IIndicator mIndicator = new IIndicator() {
        @Override
        public int getCurrentPos() {
            return Math.abs(mOffset);
        }

        @Override
        public int getLastPos() {
            return Math.abs(mLastOffset);
        }

        @Override
        public boolean hasTouched() {
            return mTouched;
        }
    };

    public SmoothRefreshLayout(Context context) {
        this(context, null);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isVerticalOrientation() {
        return true;
    }

    @SuppressWarnings("unchecked")
    public void setHeaderView(IRefreshView<? extends IIndicator> header) {
        if (mHeaderView != null) {
            removeView(mHeaderView.getView());
        }
        mHeaderView = (IRefreshView<IIndicator>) header;
        addView(header.getView());
    }

    @SuppressWarnings("unchecked")
    public void setFooterView(IRefreshView<? extends IIndicator> footer) {
        if (mFooterView != null) {
            removeView(mFooterView.getView());
        }
        mFooterView = (IRefreshView<IIndicator>) footer;
        addView(footer.getView());
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnHeaderEdgeDetectCallBack(OnHeaderEdgeDetectCallBack callBack) {
        mHeaderEdgeDetect = callBack;
    }

    public void setOnFooterEdgeDetectCallBack(OnFooterEdgeDetectCallBack callBack) {
        mFooterEdgeDetect = callBack;
    }

    private View content() {
        if (mContent == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if ((mHeaderView == null || child != mHeaderView.getView()) && (mFooterView == null || child != mFooterView.getView())) {
                    mContent = child;
                    break;
                }
            }
        }
        return mContent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (child == content()) {
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = content();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        boolean vertical = isVerticalOrientation();
        int dx = vertical ? 0 : mOffset;
        int dy = vertical ? mOffset : 0;
        if (content != null) {
            content.layout(left + dx, top + dy, left + dx + content.getMeasuredWidth(), top + dy + content.getMeasuredHeight());
        }
        int contentRight = content == null ? left : content.getRight();
        int contentBottom = content == null ? top : content.getBottom();
        if (mHeaderView != null) {
            View h = mHeaderView.getView();
            if (vertical) {
                h.layout(left, top + dy - h.getMeasuredHeight(), left + h.getMeasuredWidth(), top + dy);
            } else {
                h.layout(left + dx - h.getMeasuredWidth(), top, left + dx, top + h.getMeasuredHeight());
            }
        }
        if (mFooterView != null) {
            View f = mFooterView.getView();
            if (vertical) {
                f.layout(left, contentBottom, left + f.getMeasuredWidth(), contentBottom + f.getMeasuredHeight());
            } else {
                f.layout(contentRight, top, contentRight + f.getMeasuredWidth(), top + f.getMeasuredHeight());
            }
        }
    }

    private int size(IRefreshView<IIndicator> view) {
        if (view == null) {
            return 0;
        }
        if (view.getCustomHeight() > 0) {
            return view.getCustomHeight();
        }
        return isVerticalOrientation() ? view.getView().getMeasuredHeight() : view.getView().getMeasuredWidth();
    }

    private boolean canScrollBack(View content) {
        if (mHeaderEdgeDetect != null) {
            return mHeaderEdgeDetect.isNotYetInEdgeCannotMoveHeader(this, content, mIndicator);
        }
        return content != null && (isVerticalOrientation() ? content.canScrollVertically(-1) : content.canScrollHorizontally(-1));
    }

    private boolean canScrollForward(View content) {
        if (mFooterEdgeDetect != null) {
            return mFooterEdgeDetect.isNotYetInEdgeCannotMoveFooter(this, content, mIndicator);
        }
        return content != null && (isVerticalOrientation() ? content.canScrollVertically(1) : content.canScrollHorizontally(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mStatus == SR_STATUS_REFRESHING || mStatus == SR_STATUS_LOADING_MORE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float delta = isVerticalOrientation() ? ev.getY() - mDownY : ev.getX() - mDownX;
                float cross = isVerticalOrientation() ? ev.getX() - mDownX : ev.getY() - mDownY;
                if (Math.abs(delta) > mTouchSlop && Math.abs(delta) > Math.abs(cross)) {
                    boolean pullHeader = delta > 0 && mHeaderView != null && !canScrollBack(content());
                    boolean pullFooter = delta < 0 && mFooterView != null && !canScrollForward(content());
                    if (pullHeader || pullFooter) {
                        mDragging = true;
                        mLastMove = isVerticalOrientation() ? ev.getY() : ev.getX();
                        mTouched = true;
                        setStatus(SR_STATUS_PREPARE, mOffset > 0 ? mHeaderView : mFooterView);
                    }
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float now = isVerticalOrientation() ? ev.getY() : ev.getX();
                // The drag is always halved, a fixed resistance of 2, unlike the library, whose
                // resistance can be set.
                moveTo(mOffset + (int) ((now - mLastMove) / 2));
                mLastMove = now;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                mTouched = false;
                release();
                break;
            default:
                break;
        }
        return true;
    }

    private void moveTo(int offset) {
        if (offset > 0 && mHeaderView == null || offset < 0 && mFooterView == null) {
            offset = 0;
        }
        mLastOffset = mOffset;
        mOffset = offset;
        IRefreshView<IIndicator> view = offset > 0 ? mHeaderView : mFooterView;
        if (view != null) {
            // Only onRefreshPositionChanged is ever called here; onPureScrollPositionChanged never
            // is.
            view.onRefreshPositionChanged(this, mStatus, mIndicator);
        }
        requestLayout();
    }

    private void animateTo(int offset) {
        ValueAnimator animator = ValueAnimator.ofInt(mOffset, offset);
        animator.setDuration(250);
        animator.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue()));
        animator.start();
    }

    private void setStatus(byte status, IRefreshView<IIndicator> view) {
        mStatus = status;
        if (view == null) {
            return;
        }
        if (status == SR_STATUS_PREPARE) {
            view.onRefreshPrepare(this);
        } else if (status == SR_STATUS_REFRESHING || status == SR_STATUS_LOADING_MORE) {
            view.onRefreshBegin(this, mIndicator);
        } else if (status == SR_STATUS_INIT) {
            view.onReset(this);
        }
    }

    private void release() {
        IRefreshView<IIndicator> view = mOffset > 0 ? mHeaderView : mOffset < 0 ? mFooterView : null;
        if (view == null) {
            mStatus = SR_STATUS_INIT;
            return;
        }
        view.onFingerUp(this, mIndicator);
        int size = size(view);
        if (Math.abs(mOffset) >= size && size > 0) {
            boolean header = mOffset > 0;
            animateTo(header ? size : -size);
            setStatus(header ? SR_STATUS_REFRESHING : SR_STATUS_LOADING_MORE, view);
            if (mRefreshListener != null) {
                if (header) {
                    mRefreshListener.onRefreshing();
                } else {
                    mRefreshListener.onLoadingMore();
                }
            }
        } else {
            animateTo(0);
            setStatus(SR_STATUS_INIT, view);
        }
    }

    public boolean isRefreshing() {
        return mStatus == SR_STATUS_REFRESHING;
    }

    public boolean isLoadingMore() {
        return mStatus == SR_STATUS_LOADING_MORE;
    }

    public void refreshComplete() {
        refreshComplete(true);
    }

    public void refreshComplete(boolean isSuccessful) {
        IRefreshView<IIndicator> view = mStatus == SR_STATUS_REFRESHING ? mHeaderView : mStatus == SR_STATUS_LOADING_MORE ? mFooterView : null;
        if (view == null) {
            return;
        }
        mStatus = SR_STATUS_COMPLETE;
        view.onRefreshComplete(this, isSuccessful);
        animateTo(0);
        setStatus(SR_STATUS_INIT, view);
    }

    public interface OnRefreshListener {
        void onRefreshing();

        void onLoadingMore();
    }

    public interface OnHeaderEdgeDetectCallBack {
        boolean isNotYetInEdgeCannotMoveHeader(SmoothRefreshLayout parent, @Nullable View child, @Nullable IIndicator indicator);
    }

    public interface OnFooterEdgeDetectCallBack {
        boolean isNotYetInEdgeCannotMoveFooter(SmoothRefreshLayout parent, @Nullable View child, @Nullable IIndicator indicator);
    }
}
