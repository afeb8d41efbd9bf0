package com.dravator.basic.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line text that scrolls sideways when it is wider than the view. startScroll scrolls it from
 * the start until its end is in view: in SCROLL_ONCE mode once, then onMarqueeEnd; in
 * SCROLL_FOREVER mode again and again, with onMarqueeLoop after each pass.
 */
public class MarqueeTextView extends AppCompatTextView {

    public static final int SCROLL_FOREVER = 100;
    public static final int SCROLL_ONCE = 101;
    /** Scroll speed in pixels per second. */
    private static final int SPEED = 60;

    public interface OnMarqueeListener {
        void onMarqueeEnd();

        void onMarqueeLoop();
    }

    private final Scroller scroller;
    private int scrollMode = SCROLL_FOREVER;
    private boolean scrolling;
    private OnMarqueeListener onMarqueeListener;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setHorizontallyScrolling(true);
        scroller = new Scroller(context, new LinearInterpolator());
        setScroller(scroller);
    }

    public int getScrollMode() {
        return scrollMode;
    }

    public void setScrollMode(int scrollMode) {
        this.scrollMode = scrollMode;
    }

    public void setOnMarqueeListener(OnMarqueeListener onMarqueeListener) {
        this.onMarqueeListener = onMarqueeListener;
    }

    /**
     * Starts a pass from the beginning of the text once the view has been laid out.
     */
    public void startScroll() {
        post(this::scrollPass);
    }

    private void scrollPass() {
        int overflow = (int) getPaint().measureText(getText().toString())
                - (getWidth() - getPaddingLeft() - getPaddingRight());
        scroller.abortAnimation();
        scrollTo(0, 0);
        if (overflow <= 0) {
            scrolling = false;
            if (scrollMode == SCROLL_ONCE && onMarqueeListener != null) {
                onMarqueeListener.onMarqueeEnd();
            }
            return;
        }
        scrolling = true;
        scroller.startScroll(0, 0, overflow, 0, overflow * 1000 / SPEED);
        invalidate();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scrolling && scroller.isFinished()) {
            scrolling = false;
            if (scrollMode == SCROLL_ONCE) {
                if (onMarqueeListener != null) {
                    onMarqueeListener.onMarqueeEnd();
                }
            } else {
                if (onMarqueeListener != null) {
                    onMarqueeListener.onMarqueeLoop();
                }
                post(this::scrollPass);
            }
        }
    }
}
