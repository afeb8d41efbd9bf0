/*
 * Auto-advances horizontal RecyclerView card lists while the app theme's
 * homePageSpecialCarouselSetting equals 1. startCarousel stores one RxJava two-second interval per
 * view in cardMap and attaches a shared scroll listener. Each tick smooth-scrolls to the next
 * item, wrapping to the start. A user drag disposes the view's timer, and the idle state that
 * follows restarts it through startCarousel.
 */
package com.dravator.basic.core.utils

import android.content.Context
import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.dravator.basic.dao.appConifg.AppThemeInstance
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

object CarouselCardUtil {
    /**
     * A null value means newATimer declined to start a timer because the list had two or fewer
     * items.
     */
    private val cardMap: HashMap<RecyclerView, Disposable?> by lazy {
        hashMapOf<RecyclerView, Disposable?>()
    }
    /**
     * One instance serves every attached view, so its dragging flag is shared across all of them.
     */
    private val cardScrollListener by lazy {
        CardScrollListener()
    }

    fun attach(view: RecyclerView) {
        // Removing first keeps the listener from being registered twice on the same view.
        detach(view)
        view.addOnScrollListener(cardScrollListener)
    }

    fun detach(view: RecyclerView) {
        view.removeOnScrollListener(cardScrollListener)
    }

    private fun computeNextPosition(view: RecyclerView, position: Int): Int {
        val count = view.adapter?.itemCount ?: 0
        if (count <= 2) {
            return 0
        }
        when (val manager = view.layoutManager) {
            is LinearLayoutManager -> {
                val nextPos =
                    manager.findFirstCompletelyVisibleItemPosition() + 1
                // Example: with 5 items and item 3 first fully visible, nextPos is 4, which equals
                // count - 1, so it wraps to 0. If no item is fully visible, the finder returns -1,
                // making nextPos 0.
                return if (nextPos == count - 1) {
                    0
                } else {
                    nextPos
                }
            }
            else -> {
                // Other layout managers use the tick count instead: tick 7 with 5 items gives 7 %
                // 4 = 3.
                return position % (count - 1)
            }
        }
    }

    private fun newATimer(view: RecyclerView): Disposable? {
        // The lambda returns a Disposable only for lists with more than two items; otherwise
        // execution falls through to return null.
        takeIf { (view.adapter?.itemCount ?: 0) > 2 }?.let {
            val scroller = CardSnapScroller(view.context)
            val visibleRect = Rect()

            //思路是：每隔2秒检查一次列表的可见区域，如果左边没有完全显示，则跳过，否则滚动到下一项。
            return Observable.interval(2L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { times ->
                    if (!view.isAttachedToWindow) return@subscribe
                    view.getLocalVisibleRect(visibleRect);
                    // A nonzero left edge means the list is clipped on its left, so this tick is
                    // skipped.
                    if (visibleRect.left != 0) {
                        return@subscribe
                    }
                    // times starts at 0 and grows by one per tick.
                    scroller.targetPosition = computeNextPosition(view, times.toInt())
                    view.layoutManager?.run {
                        scroller.run {
                            startSmoothScroll(this)
                        }
                    }
                }
        }
        return null
    }

    fun startCarousel(recyclerView: RecyclerView) {
        // 1 自动轮播
        if (AppThemeInstance.getInstance().homePageSpecialCarouselSetting == 1) {
            if (cardMap.containsKey(recyclerView)) {
                // An existing live timer is left running; only a disposed or missing one is replaced.
                if (cardMap[recyclerView]?.isDisposed != false) {
                    // A null entry also passes the check above, so the next call tries again.
                    cardMap[recyclerView] = newATimer(recyclerView)
                    attach(recyclerView)
                }
            } else {
                cardMap[recyclerView] = newATimer(recyclerView)
                attach(recyclerView)
            }
        }
    }

    private fun cancelTimer(view: RecyclerView) {
        if (cardMap.containsKey(view)) {
            // The disposed entry stays in the map, so startCarousel replaces it later.
            cardMap[view]?.dispose()
        }
    }

    class CardScrollListener : RecyclerView.OnScrollListener() {
        var dragging = false
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    // Only a scroll that began with a drag restarts the timer, because the
                    // carousel's own smooth scrolls never set dragging.
                    if (dragging) {
                        dragging = false
                        startCarousel(recyclerView)
                    }
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    dragging = true
                    cancelTimer(recyclerView)
                }
                else -> {
                }
            }
        }
    }

    class CardSnapScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getHorizontalSnapPreference(): Int {
            // Aligning the target's start with the list's start makes it the first fully visible
            // item on the next tick.
            return SNAP_TO_START
        }
    }
}
