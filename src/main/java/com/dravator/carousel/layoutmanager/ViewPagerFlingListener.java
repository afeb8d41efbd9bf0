/*
 * Snaps a fling on a ViewPagerLayoutManager to a page by choosing a target position offset and
 * handing it to PagerScrollUtils.smoothScrollByOffset. The choice depends on whether the inherited
 * snapPosition equals the current position offset, on whether the velocity exceeds
 * FLING_THRESHOLD, and on reverse layout, which negates the result.
 */
package com.dravator.carousel.layoutmanager;

import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerFlingListener extends SnapFlingListener {

    /**
     * Velocity in pixels per second above which a fling moves one page past the snap position
     * instead of settling in place.
     */
    public static final int FLING_THRESHOLD = 2000;

    public ViewPagerFlingListener() {
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return false;
        }
        // a finite pager sitting at either end does not fling
        if (!layoutManager.isInfinite() && (layoutManager.offset == layoutManager.getMaxOffset() || layoutManager.offset == layoutManager.getMinOffset())) {
            return false;
        }

        int minFlingVelocity = recyclerView.getMinFlingVelocity();
        // Only the velocity on the layout's own axis matters, and it must exceed the
        // RecyclerView's minimum fling velocity.
        if (layoutManager.orientation == RecyclerView.VERTICAL && Math.abs(velocityY) > minFlingVelocity) {
            int currentPosition = layoutManager.getCurrentPositionOffset();
            int flingPosition;
            // Already settled on the snap position: a strong fling steps one page in the
            // velocity's direction, and a weak one keeps dis at 0, so the pager stays put.
            if (snapPosition == currentPosition) {
                int dis = 0;
                if (Math.abs(velocityY) > FLING_THRESHOLD) {
                    dis = (velocityY > 0) ? 1 : -1;
                }
                // Reverse layout flips the sign, for example snapPosition 3 with a positive strong
                // fling gives 4 normally and -4 when reversed.
                if (layoutManager.getReverseLayout()) {
                    flingPosition = -snapPosition - dis;
                } else {
                    flingPosition = snapPosition + dis;
                }
            } else {
                if (Math.abs(velocityY) > FLING_THRESHOLD) {
                    int dis = (velocityY > 0) ? 1 : -1;
                    if (layoutManager.getReverseLayout()) {
                        flingPosition = -snapPosition - dis;
                    } else {
                        flingPosition = snapPosition + dis;
                    }
                } else {
                    // Weak fling while between pages: settle on the current position offset.
                    if (layoutManager.getReverseLayout()) {
                        flingPosition = -currentPosition;
                    } else {
                        flingPosition = currentPosition;
                    }
                }
            }
            PagerScrollUtils.smoothScrollByOffset(recyclerView, layoutManager, flingPosition);
        } else if (layoutManager.orientation == RecyclerView.HORIZONTAL && Math.abs(velocityX) > minFlingVelocity) {
            int currentPosition = layoutManager.getCurrentPositionOffset();
            int flingPosition;
            if (snapPosition == currentPosition) {
                int dis = 0;
                if (Math.abs(velocityX) > FLING_THRESHOLD) {
                    dis = (velocityX > 0) ? 1 : -1;
                }
                if (layoutManager.getReverseLayout()) {
                    flingPosition = -snapPosition - dis;
                } else {
                    flingPosition = snapPosition + dis;
                }
            } else {
                if (Math.abs(velocityX) > FLING_THRESHOLD) {
                    int dis = (velocityX > 0) ? 1 : -1;
                    if (layoutManager.getReverseLayout()) {
                        flingPosition = -snapPosition - dis;
                    } else {
                        flingPosition = snapPosition + dis;
                    }
                } else {
                    if (layoutManager.getReverseLayout()) {
                        flingPosition = -currentPosition;
                    } else {
                        flingPosition = currentPosition;
                    }
                }
            }
            PagerScrollUtils.smoothScrollByOffset(recyclerView, layoutManager, flingPosition);
        }
        // Once the guards pass, the fling is reported as consumed, even when the velocity was
        // below the minimum and no scroll was started.
        return true;
    }
}
