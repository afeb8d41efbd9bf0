/*
 * A CoordinatorLayout whose onInterceptTouchEvent always returns false, so it never takes a
 * gesture away from its child views and touches are dispatched to them first; the constructors
 * just pass through to the base class.
 */
package com.dravator.lbsamap.locationPoint.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class LocationCoordinatorLayout extends CoordinatorLayout {
    public LocationCoordinatorLayout(Context context) {
        super(context);
    }

    public LocationCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocationCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
	@Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
