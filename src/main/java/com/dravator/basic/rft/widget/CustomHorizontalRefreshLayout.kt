/*
 * Decides per gesture whether this horizontal refresh layout or its parent handles a touch, by
 * comparing movement against the ACTION_DOWN point. Horizontal travel over 15 px stops the parent
 * from intercepting, and vertical travel over 50 px lets it intercept again. The outcome is kept
 * in a flag that ACTION_UP and ACTION_CANCEL apply once more.
 */
package com.dravator.basic.rft.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout

class CustomHorizontalRefreshLayout : HorizontalSmoothRefreshLayout{
    private var downX:Float = 0F
    private var downY:Float = 0F
    /**
     * True once the current gesture has been handed to the parent by vertical travel; ACTION_UP
     * and ACTION_CANCEL read it.
     */
    private var parentCanIntercept = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                    // Each new gesture starts with the parent not allowed to take over.
                    parentCanIntercept = false
                }

                MotionEvent.ACTION_MOVE -> {
                    val moveX = ev.x
                    val moveY = ev.y
                    // Horizontal checks come first, so they win when both axes pass. For example,
                    // dx = -20 and dy = 60 takes the left-swipe branch. Movement within 15 px
                    // sideways and 50 px vertically changes nothing.
                    when {
                        downX - moveX > 15 -> {//向左滑
                            parent.requestDisallowInterceptTouchEvent(true)
                            parentCanIntercept = false
                        }
                        moveX - downX >15 -> {//向右滑
                            parent.requestDisallowInterceptTouchEvent(true)
                            parentCanIntercept = false
                        }
                        downY - moveY > 50 -> {
                            parent.requestDisallowInterceptTouchEvent(false)
                            parentCanIntercept = true
                        }
                        moveY - downY > 50 -> {
                            parent.requestDisallowInterceptTouchEvent(false)
                            parentCanIntercept = true
                        }
                    }

                }
                // Applies the gesture's last decision once more at release.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    when{
                        parentCanIntercept-> parent.requestDisallowInterceptTouchEvent(false)
                        else-> parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
        // Every event, null included, still reaches the base layout, so its own refresh handling
        // always runs.
        return super.dispatchTouchEvent(ev)
    }

}
