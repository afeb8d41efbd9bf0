/*
 * addDanMu measures an item, picks a lane for it and places it at the right edge. onDraw paints
 * every item; while running it also moves each one left by its scale, drops items that have fully
 * left the view, and asks for another frame as long as any item remains. start and release switch
 * the movement on and off, and release also empties the list.
 */
package com.dravator.basic.core.widget.danmuku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.picker.PickerItem;

/**
 * Bullet comments that cross the view from right to left. An item's text is its subtitle, drawn at
 * textSize in the colour held in paddingLeft over its icon drawable (padded by paddingRight and
 * paddingBottom); it moves scale pixels a frame, in the first lane of its height that is free.
 */
public class DanMuView extends View {
    public final List<PickerItem> items = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean running;

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDanMu(PickerItem item) {
        if (item == null || item.subtitle == null) {
            return;
        }
        paint.setTextSize(item.textSize);
        // The width is the text width plus paddingRight on both sides, so the text sits inset
        // within its icon background.
        item.width = (int) paint.measureText(item.subtitle.toString()) + item.paddingRight * 2;
        // The minimum of 1 avoids dividing by zero. For example, height 40 and offsetY 10 give
        // lanes 50 px apart, so a 230 px tall view has 4 lanes; a view shorter than one lane still
        // gets 1.
        int laneHeight = Math.max(1, item.height + item.offsetY);
        int lanes = Math.max(1, getHeight() / laneHeight);
        int lane = 0;
        for (; lane < lanes; lane++) {
            boolean free = true;
            for (PickerItem other : items) {
                // A lane is busy while any item in it has not yet moved its right edge spanCount
                // px clear of the view's right edge.
                if (other.top == lane * laneHeight && other.left + other.width > getWidth() - item.spanCount) {
                    free = false;
                    break;
                }
            }
            if (free) {
                break;
            }
        }
        item.left = getWidth();
        // If every lane is busy, the loop ends with lane equal to lanes, and the modulo puts the
        // item in lane 0 on top of what is already there.
        item.top = (lane % lanes) * laneHeight;
        items.add(item);
        invalidate();
    }

    public void start() {
        running = true;
        invalidate();
    }

    public void release() {
        running = false;
        items.clear();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Iterator<PickerItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            PickerItem item = iterator.next();
            int left = (int) item.left;
            int top = (int) item.top;
            if (item.icon != null) {
                item.icon.setBounds(left, top, left + item.width, top + item.height);
                item.icon.draw(canvas);
            }
            paint.setTextSize(item.textSize);
            paint.setColor(item.paddingLeft);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // FontMetrics top is negative and bottom positive relative to the baseline, so this
            // baseline centres the text box between top and top + height.
            float baseline = top + (item.height - metrics.bottom - metrics.top) / 2f;
            canvas.drawText(item.subtitle.toString(), left + item.paddingRight, baseline, paint);
            if (running) {
                // Removing through the iterator lets items leave the list during the loop without
                // a ConcurrentModificationException.
                item.left -= item.scale;
                if (item.left + item.width < 0) {
                    iterator.remove();
                }
            }
        }
        // When not running, the items are drawn once and stay still until start is called.
        if (running && !items.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
