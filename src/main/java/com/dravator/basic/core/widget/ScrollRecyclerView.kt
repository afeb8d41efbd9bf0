/*
 * A RecyclerView that decides during a gesture whether its parent may intercept touches, judged by
 * movement from the touch-down point. Horizontal movement of more than 1 px keeps the gesture
 * here. Vertical movement of more than 100 px, with no such horizontal drift, hands it back to the
 * parent and marks isVerticalScrolling. Every event is still passed to the normal RecyclerView
 * dispatch.
 */
package com.dravator.basic.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ScrollRecyclerView : RecyclerView {

    var lastDownX: Float = 0f
    var lastDownY: Float = 0f
    var isVerticalScrolling: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun dispatchTouchEvent(e: MotionEvent?): Boolean {
        e?.apply {
            when (action) {
                // Each new touch records its start point and clears the vertical flag, so the
                // decision is made afresh for every gesture.
                MotionEvent.ACTION_DOWN -> {
                    lastDownX = x
                    lastDownY = y
                    isVerticalScrolling = false
                }
                MotionEvent.ACTION_MOVE ->{
                    val lastX = x
                    val lastY = y
                    // Horizontal checks come first, so a small sideways drift wins even over a
                    // large vertical one. For example, dx = 2 and dy = 150 keeps the gesture in
                    // this view.
                    if (lastDownX - lastX > 1){
                        parent.requestDisallowInterceptTouchEvent(true)
                        isVerticalScrolling = false
                    }else if (lastX - lastDownX > 1){
                        parent.requestDisallowInterceptTouchEvent(true)
                        isVerticalScrolling = false
                    }else if(lastDownY - lastY > 100){
                        parent.requestDisallowInterceptTouchEvent(false)
                        isVerticalScrolling = true
                    }else if(lastY - lastDownY > 100){
                        parent.requestDisallowInterceptTouchEvent(false)
                        isVerticalScrolling = true
                    }
                }
                // On up or cancel, the flag from the last move decides the final request. A tap
                // with no qualifying move leaves the flag false and so keeps blocking parent
                // interception.
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL->{
                    if (isVerticalScrolling){
                        parent.requestDisallowInterceptTouchEvent(false)
                    }else{
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(e)
    }

}
