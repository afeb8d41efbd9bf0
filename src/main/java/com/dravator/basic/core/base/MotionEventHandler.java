/*
 * Touch callback pair: one method decides interception and the other consumption of an event.
 */
package com.dravator.basic.core.base;

import android.view.MotionEvent;

public interface MotionEventHandler {

    boolean interceptTouchEvent(MotionEvent event);

    boolean consumeTouchEvent(MotionEvent event);

}
