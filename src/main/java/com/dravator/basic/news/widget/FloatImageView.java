/*
 * An image view the user drags up and down inside a RelativeLayout parent, with a short tap
 * reported through the isClick flag. onMeasure caches the view's measured size, the screen width
 * and the usable height. On each move, onTouchEvent uses these to keep the view between the
 * parent's top and the usable height, then repositions it through layoutAt by rewriting its
 * margins. The horizontal offset is computed on moves but only logged, so the left and right edges
 * stay where they are.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.AppLogger;

/**
 * @ClassName: FloatImageView
 * @Description: 可拖动的悬浮View
 */

public class FloatImageView extends AppCompatImageView {

    /**
     * Measured size, refreshed on every measure pass; viewHeight is the fixed height kept when a
     * move is clamped.
     */
    public int viewWidth;
    public int viewHeight;
    public int screenWidth;
    public int usableHeight;//screen height minus status bar height
    //前一个事件的坐标
    public float lastRawX;
    public float lastRawY;

    /**
     * Raw position at ACTION_DOWN. ACTION_UP compares against it to set isClick, while lastRaw
     * advances with every move.
     */
    public float downRawX;
    public float downRawY;

    /**
     * Set on ACTION_UP. It is true when both the horizontal and the vertical travel from the down
     * point are under 10 px.
     */
    public boolean isClick = false;

    public Context context;


    //----------- 获取屏幕宽高 --------------//
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public boolean isClick() {
        return isClick;
    }

    public FloatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public interface ClickCallback {
        void onClick();
    }

    public ClickCallback clickListener;

    /**
     * Places the view by margins. It is pinned to both parent edges vertically, with a top margin
     * of top, a bottom margin of parent height minus bottom, and a left margin of left. The parent
     * must be a RelativeLayout for these params to apply. Example: parent height 2000, top 300 and
     * bottom 400 give margins of 300 and 1600.
     */
    public final void layoutAt(View view, int left, int top, int right, int bottom) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(right - left, bottom - top);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        layoutParams.setMargins(left, top, 0, ((View) view.getParent()).getHeight() - bottom);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 获取虚拟按键的高度
     */
    public int getNavigationBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the system defines no such resource, and then 0 is
        // returned; otherwise the system navigation bar height is read in pixels.
        if (getResources().getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            //获取NavigationBar的高度
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Reads the platform status_bar_height dimension in pixels; onMeasure subtracts it from the
     * screen height to get usableHeight.
     */
    public int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        return statusBarHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizes are read after super has measured, so viewHeight matches the height the clamps in
        // onTouchEvent assume.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = this.getMeasuredWidth();
        viewHeight = this.getMeasuredHeight();
        screenWidth = getScreenWidth(context);
        usableHeight = getScreenHeight(context) - getStatusBarHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        super.onTouchEvent(event);

        // super still sees the event first, but a disabled view then reports it unhandled and no
        // drag or click state changes.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            // Resets the click flag and records both the step origin and the gesture origin;
            // bringToFront raises the view above its siblings for the drag.
            case MotionEvent.ACTION_DOWN:
                isClick = false;
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                bringToFront();
                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas are per step, measured from the previous event; only dy moves the view.
                int dx = (int) (event.getRawX() - lastRawX);
                int dy = (int) (event.getRawY() - lastRawY);
                AppLogger.error("-X-" + dx + "-Y-" + dy);
                int left = getLeft();
                int right = getRight();
                int top = getTop() + dy;
                int bottom = getBottom() + dy;
                // Keeps the full height on screen. With viewHeight 100 and usableHeight 1800, a
                // move to top 1750 gives bottom 1850, so bottom becomes 1800 and top becomes 1700.
                // A negative top becomes 0 with bottom 100.
                if (top < 0) {
                    top = 0;
                    bottom = top + viewHeight;
                } else if (bottom > usableHeight) {
                    bottom = usableHeight;
                    top = bottom - viewHeight;
                }
                layoutAt(this, left, top, right, bottom);
                // Updated after layout so the next move measures from this event.
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                dx = (int) (event.getRawX() - downRawX);
                dy = (int) (event.getRawY() - downRawY);
                // Total travel under 10 px on both axes counts as a click: dx 6 and dy -4 set
                // true, while dx 12 sets false.
                if (Math.abs(dx) < 10 && Math.abs(dy) < 10) {
                    isClick = true;
                } else {
                    isClick = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                break;
            default:
                break;
        }

        // Returning true for every action while enabled keeps the rest of the gesture coming to
        // this view.
        return true;
    }

    /**
     * An overload taking a ClickCallback, separate from View.setOnClickListener(OnClickListener);
     * it only stores the callback.
     */
    public void setOnClickListener(ClickCallback clickListener) {
        this.clickListener = clickListener;
    }
}
