/*
 * Builds a RecyclerView that uses DiscreteScrollLayoutManager and a SnapHelper, and turns the
 * RecyclerView's scroll callbacks into start, progress and end events for the registered
 * listeners. When a drag begins, the centred item is stored in currentPosition and reported as the
 * start. While the list moves, onScrolled reports how far the current card is from its snap point,
 * together with the position the snap helper would settle on. When scrolling goes idle, the
 * snapped child becomes the new current item and is reported as the end. findSnapPosition backs
 * all of these, so positions stay NO_POSITION until there is a layout manager, a snap helper and a
 * child to snap to.
 */
package com.dravator.basic.rft.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal card carousel: a RecyclerView that settles on one item at a time and reports the
 * start, progress and end of each scroll to its listeners.
 */
public class DiscreteScrollView extends RecyclerView {

    /**
     * Listeners are stored through an unchecked cast and notified in the order they were added. A
     * listener added twice is called twice.
     */
    public final List<ScrollStateChangeListener<ViewHolder>> scrollStateChangeListeners = new ArrayList<>();
    /**
     * Replaced by each call to setSlideOnFling. The constructor sets it, so it is only null before
     * that call.
     */
    public SnapHelper snapHelper;
    /**
     * NO_POSITION until the first drag or idle event. getCurrentItem falls back to
     * findSnapPosition while it is unset.
     */
    public int currentPosition = NO_POSITION;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new DiscreteScrollLayoutManager(context));
        // Installs a PagerSnapHelper by default, so a fling moves one card unless
        // setSlideOnFling(true) is called later.
        setSlideOnFling(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_DRAGGING) {
                    // If currentPosition is already set, this keeps it unchanged. Only when it is
                    // NO_POSITION is the start position taken from the snap view.
                    currentPosition = getCurrentItem();
                    ViewHolder holder = findViewHolderForAdapterPosition(getCurrentItem());
                    // Listeners hear about the start only if the current card has a laid-out
                    // holder. A drag on an empty list reports nothing.
                    if (holder != null) {
                        for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
                            listener.onScrollStart(holder, getCurrentItem());
                        }
                    }
                } else if (newState == SCROLL_STATE_IDLE) {
                    // May become NO_POSITION when nothing can be snapped. getCurrentItem then
                    // resolves the position again from the snap view.
                    currentPosition = findSnapPosition();
                    ViewHolder holder = findViewHolderForAdapterPosition(currentPosition);
                    if (holder != null) {
                        for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
                            listener.onScrollEnd(holder, currentPosition);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int current = getCurrentItem();
                // current is the item the scroll started from, and newPosition is the one the snap
                // helper would pick at this moment. They differ once the neighbouring card is
                // closer to the snap point.
                int newPosition = findSnapPosition();
                float offset = 0f;
                LayoutManager layoutManager = getLayoutManager();
                android.view.View currentView = layoutManager == null ? null : layoutManager.findViewByPosition(current);
                // The width check avoids dividing by zero on a card that has not been measured
                // yet. Without a view or a snap helper, the offset stays 0.
                if (currentView != null && currentView.getWidth() != 0 && snapHelper != null) {
                    int[] distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, currentView);
                    if (distance != null) {
                        // The horizontal distance left to snap is scaled to card widths. For
                        // example, 120 px left on a 600 px card gives an offset of -0.2.
                        offset = -(float) distance[0] / currentView.getWidth();
                    }
                }
                for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
                    // Either holder may be null when its position is off screen or is NO_POSITION.
                    // Listeners must accept null here.
                    listener.onScroll(offset, current, newPosition,
                            findViewHolderForAdapterPosition(current), findViewHolderForAdapterPosition(newPosition));
                }
            }
        });
    }

    /**
     * With slide on fling a fling may pass several cards; without it every fling moves one card.
     */
    public void setSlideOnFling(boolean slideOnFling) {
        // The old helper is detached first because a RecyclerView accepts only one
        // OnFlingListener. Attaching a second helper while the first is still attached throws
        // IllegalStateException.
        if (snapHelper != null) {
            snapHelper.attachToRecyclerView(null);
        }
        snapHelper = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    public void setOverScrollEnabled(boolean overScrollEnabled) {
        setOverScrollMode(overScrollEnabled ? OVER_SCROLL_ALWAYS : OVER_SCROLL_NEVER);
    }

    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) {
        // The cast is unchecked. A listener must expect the holder type that the adapter actually
        // creates, or it fails with ClassCastException when it is called.
        scrollStateChangeListeners.add((ScrollStateChangeListener<ViewHolder>) listener);
    }

    public int getCurrentItem() {
        // A stored position wins. Otherwise the position is read live from the snap view, and is
        // NO_POSITION if nothing can be snapped.
        return currentPosition == NO_POSITION ? findSnapPosition() : currentPosition;
    }

    public final int findSnapPosition() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || snapHelper == null) return NO_POSITION;
        // This is the child the helper would centre on now, not necessarily a settled one, which
        // lets onScrolled use it as the upcoming position.
        android.view.View snapView = snapHelper.findSnapView(layoutManager);
        return snapView == null ? NO_POSITION : layoutManager.getPosition(snapView);
    }

    /**
     * Start and end always receive a holder. Scroll progress may receive null holders.
     */
    public interface ScrollStateChangeListener<T extends ViewHolder> {

        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        /**
         * scrollPosition is the offset in card widths computed in onScrolled, 0 when the card sits
         * on its snap point.
         */
        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }
}
