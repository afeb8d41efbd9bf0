/*
 * Wraps ViewPager touch dispatch so that an IllegalArgumentException or
 * ArrayIndexOutOfBoundsException thrown while handling a touch is caught instead of propagating.
 */
package com.dravator.xinhuasdk.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class FixedViewPager extends ViewPager {

    public FixedViewPager(Context context) {
        super(context);
    }

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            // swallowed; the event is reported as unhandled
        } catch (ArrayIndexOutOfBoundsException ex) {
            // swallowed; the event is reported as unhandled
        }
        // Reached only after one of the caught exceptions; any other exception still propagates to
        // the caller.
        return false;
    }
}
