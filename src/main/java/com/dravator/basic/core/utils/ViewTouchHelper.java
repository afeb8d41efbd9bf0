/*
 * Touch listeners for three view gestures: a click with a timed long press, a drag that moves a
 * view vertically through layout(), and a drag that moves a view in a ConstraintLayout by its
 * bottom margin. Each listener keeps its gesture state in fields of its own anonymous class, set
 * on ACTION_DOWN and read on later events. The two drag helpers return true only once a gesture
 * counts as movement, so a tap still reaches the view's click listener while a drag does not.
 */
package com.dravator.basic.core.utils;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.AppContextHolder;
import app.util.DensityUtils;

public class ViewTouchHelper {
    /**
     * Consumes every event, so the view's own click and long-click listeners are not triggered by
     * touch. clickListener must be non-null. A null longClickListener means holding does nothing,
     * and the release still clicks.
     */
    public static void setLongPressClickListener(Handler handler, View target, long duration, View.OnLongClickListener longClickListener, View.OnClickListener clickListener) {
        target.setOnTouchListener(new View.OnTouchListener() {
            private int downX;
            private int downY;
            private Runnable longPressRunnable;
            // The slop is a fixed 50 in the event's pixel coordinates and is not scaled by
            // density.
            private int touchSlop = 50;
            private boolean longPressTriggered = false;

            {
                // Created once, so removeCallbacks matches the same Runnable that was posted.
                longPressRunnable = () -> triggerLongPress(longClickListener, target);
            }

            private void triggerLongPress(View.OnLongClickListener clickListener, View target) {
                if (clickListener != null) {
                    longPressTriggered = true;
                    clickListener.onLongClick(target);
                }
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int currentX = (int) event.getX();
                int currentY = (int) event.getY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        handler.removeCallbacks(longPressRunnable);
                        longPressTriggered = false;
                        downX = currentX;
                        downY = currentY;
                        // For example, with duration 500, holding still for 600 ms fires the long
                        // click, and the later ACTION_UP sends no click.
                        handler.postDelayed(longPressRunnable, duration);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Moving past the slop only cancels the pending long press; the following
                        // ACTION_UP still delivers a click.
                        if (Math.abs(downX - currentX) > touchSlop ||
                                Math.abs(downY - currentY) > touchSlop) {
                            handler.removeCallbacks(longPressRunnable);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        handler.removeCallbacks(longPressRunnable);
                        if (!longPressTriggered) {
                            clickListener.onClick(target);
                        }
                        longPressTriggered = false;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        handler.removeCallbacks(longPressRunnable);
                        longPressTriggered = false;
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Moves the view vertically by each ACTION_MOVE delta, and dx only decides whether movement
     * has started. Any nonzero delta counts as movement, so the threshold is a single pixel.
     */
    public static void setDraggableClickListener(View view, View.OnClickListener clickListener) {
        view.setOnTouchListener(new View.OnTouchListener() {
            private int downRawX, downRawY;
            private boolean isMove = false;
            private boolean isHandler = false;
            // The screen size is read once when the listener is built; screenHeight is later
            // replaced by the parent's height whenever that height is nonzero.
            private int screenWidth = DensityUtils.getScreenWidth(AppContextHolder.getContext());
            private int screenHeight = DensityUtils.getScreenHeight(AppContextHolder.getContext());

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        isHandler = false;
                        isMove = false;
                        downRawX = (int) event.getRawX();
                        downRawY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int moveRawX = (int) event.getRawX();
                        int moveRawY = (int) event.getRawY();
                        int dx = moveRawX - downRawX;
                        int dy = moveRawY - downRawY;
                        if (isMove) {
                            isHandler = true;
                        } else {
                            if (dx == 0 && dy == 0) {
                                isMove = false;
                            } else {
                                isMove = true;
                                isHandler = true;
                            }
                        }
                        // 只在竖直方向移动
                        int left = v.getLeft();
                        int top = v.getTop();
                        int right = v.getWidth() + v.getLeft();
                        int bottom = v.getHeight() + v.getTop();
                        top = top + dy;
                        bottom = bottom + dy;
                        // Left stays where it is but is clamped into 0..screenWidth; top and
                        // bottom are clamped to the parent below.
                        if (left < 0) {
                            left = 0;
                            right = v.getWidth() + 0;
                        }
                        if (right > screenWidth) {
                            right = screenWidth;
                            left = right - v.getWidth();
                        }
                        if (top < 0) {
                            top = 0;
                            bottom = v.getHeight() + 0;
                        }
                        ViewParent parent = view.getParent();
                        if (parent != null) {
                            View result = (View) parent;
                            int resultHeight = result.getHeight();
                            if (resultHeight != 0) {
                                screenHeight = resultHeight;
                            }
                        }
                        // For example, a 200 px view in a 1000 px parent, at top 850 and moved by
                        // dy 100, gets bottom 1150, which is clamped to 1000 with top 800.
                        if (bottom > screenHeight) {
                            bottom = screenHeight;
                            top = bottom - v.getHeight();
                        }
                        // layout() sets the position directly, so it holds until the parent lays
                        // the view out again.
                        v.layout(left, top, right, bottom);
                        // Resetting the reference point makes each delta relative to the previous
                        // event rather than to ACTION_DOWN.
                        downRawX = moveRawX;
                        downRawY = moveRawY;
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                // Returns false on ACTION_DOWN and for a tap, so View's own handling sees the
                // gesture and fires the click listener set below. Once movement starts it returns
                // true, which keeps that click from firing.
                return isHandler;
            }
        });

        view.setOnClickListener((v) -> dispatchClick(clickListener, v));
    }

    /**
     * Forwards the click, so onClickListener must be non-null.
     */
    public static void dispatchClick(View.OnClickListener onClickListener, View v) {
        onClickListener.onClick(v);
    }

    /**
     * Moves the view only when its params are ConstraintLayout.LayoutParams; with other params,
     * setLayoutParams runs with them unchanged. A GONE view gets false, which leaves events to
     * normal handling.
     */
    public static void setMarginDraggable(View view, View.OnClickListener clickListener) {
        view.setOnTouchListener(new View.OnTouchListener() {
            private boolean isMove;
            private boolean isHandler;
            private int downRawX;
            private int downRawY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getVisibility() == View.GONE) {
                    return false;
                }
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        isMove = false;
                        isHandler = false;
                        downRawX = (int) event.getRawX();
                        downRawY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int moveRawX = (int) event.getRawX();
                        int moveRawY = (int) event.getRawY();
                        int dx = moveRawX - downRawX;
                        int dy = moveRawY - downRawY;
                        if (isMove) {
                            isHandler = true;
                        } else {
                            // Movement counts only when dx or dy reaches 5 px in either direction.
                            if (Math.abs(dx) < 5 && Math.abs(dy) < 5) {
                                isMove = false;
                            } else {
                                isMove = true;
                                isHandler = true;
                            }
                        }
                        // The margin follows every ACTION_MOVE, even below the 5 px threshold; the
                        // threshold only decides whether the gesture suppresses the click.
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                            // Dragging up gives a negative dy and a larger margin. For example,
                            // with a parent of 1000, a view of 200 and a margin of 700, dy -150
                            // gives 850, which is clamped to 800. Clamping is skipped while the
                            // parent height is 0.
                            params.bottomMargin = params.bottomMargin - dy;
                            ViewParent parent = view.getParent();
                            if (parent != null) {
                                View result = (View) parent;
                                int resultHeight = result.getHeight();
                                if (resultHeight != 0) {
                                    if (params.bottomMargin < 0) {
                                        params.bottomMargin = 0;
                                    }
                                    if (params.bottomMargin > (resultHeight - view.getHeight())) {
                                        params.bottomMargin = resultHeight - view.getHeight();
                                    }
                                }
                            }
                        }
                        view.setLayoutParams(layoutParams);
                        downRawX = moveRawX;
                        downRawY = moveRawY;
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                return isHandler;
            }
        });
        // A plain click listener that fires only when onTouch returned false, that is, for a tap.
        view.setOnClickListener(clickListener);
    }
}
