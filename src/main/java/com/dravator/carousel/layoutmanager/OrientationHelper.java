/*
 * Maps a RecyclerView.LayoutManager's geometry onto a single scroll axis, so layout code can ask
 * for a child's start, end and size, or the container's padded space, without checking orientation
 * itself. createOrientationHelper picks one of two anonymous subclasses. The horizontal one reads
 * left, right and width, and the vertical one reads top, bottom and height. The "InOther" methods
 * read the cross axis. Edge and size values use the LayoutManager's decorated getters, which
 * include item decoration insets, and then add the view's margins. The transform variants instead
 * report the view's transformed bounding box. recordSpace and getTotalSpaceChange share
 * cachedSpace to report how much the padded space has changed since the last snapshot.
 */
package com.dravator.carousel.layoutmanager;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * This class abstracts all tedious calculations to decide position of the children in
 * the RecyclerView, taking item decorations and margins into consideration.
 */
public abstract class OrientationHelper {
    /**
     * Sentinel stored in cachedSpace until recordSpace runs, so getTotalSpaceChange can tell
     * "never recorded" apart from a recorded size.
     */
    public static final int INVALID_SIZE = Integer.MIN_VALUE;

    /**
     * Aliases RecyclerView's own constant, so the switch in createOrientationHelper accepts the
     * same ints a RecyclerView orientation uses.
     */
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;

    public static final int VERTICAL = RecyclerView.VERTICAL;

    public final RecyclerView.LayoutManager layoutManager;

    /**
     * Padded total space captured by the last recordSpace call; it stays INVALID_SIZE until the
     * first call.
     */
    public int cachedSpace = INVALID_SIZE;
    
    /**
     * Scratch rectangle reused by the transform-aware getters; each call overwrites it, so read
     * its value before calling another such getter on the same helper.
     */
    public final Rect tmpRect = new Rect();

    public OrientationHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedEndWithTransform(View view);

    public abstract int getDecoratedStartWithTransform(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getMode();

    public abstract int getModeInOther();

    public abstract int getTotalSpaceInOther();

    public abstract int getStartPadding();

    public abstract int getEndPadding();

    public abstract int getTotalSpace();

    public abstract int getEndAfterPadding();

    public abstract int getContainerSize();

    /**
     * Returns the difference between the current total space and the total space recorded by
     * {@link #recordSpace()}, or 0 if no space has been recorded yet.
     *
     * @return The difference between the current total space and the recorded one.
     */
    public int getTotalSpaceChange() {
        // For example, a recorded 1000 with a current width of 1080 and paddings of 20 and 20
        // gives 1040 - 1000 = 40; before any recordSpace call the result is 0.
        return INVALID_SIZE == cachedSpace ? 0 : getTotalSpace() - cachedSpace;
    }

    /**
     * Snapshots getTotalSpace so a later getTotalSpaceChange measures from this moment.
     */
    public void recordSpace() {
        this.cachedSpace = getTotalSpace();
    }

    /**
     * Only HORIZONTAL or VERTICAL are accepted; any other value throws IllegalArgumentException.
     */
    public static OrientationHelper createOrientationHelper(RecyclerView.LayoutManager layoutManager, int orientation) {
        switch (orientation) {
            case HORIZONTAL:
                return createHorizontalHelper(layoutManager);
            case VERTICAL:
                return createVerticalHelper(layoutManager);
            default:
                throw new IllegalArgumentException("invalid orientation");
        }
    }

    /**
     * Creates an OrientationHelper for HORIZONTAL orientation.
     *
     * @param layoutManager The LayoutManager for which the helper will be created.
     * @return A new OrientationHelper
     */
    public static OrientationHelper createHorizontalHelper(final RecyclerView.LayoutManager layoutManager) {
        return new OrientationHelper(layoutManager) {
            @Override
            public int getDecoratedEnd(View view) {
                // The cast requires the child's params to be RecyclerView.LayoutParams, otherwise
                // a ClassCastException is thrown; the decorated right already includes the
                // decoration inset, and the right margin is added on top to give the outer edge.
                final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view
                        .getLayoutParams();
                return layoutManager.getDecoratedRight(view) +
                        params.rightMargin;
            }

            @Override
            public int getDecoratedMeasurement(View view) {
                final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view
                        .getLayoutParams();
                // For example, a measured width of 200 with decoration insets of 10 on each side
                // is decorated as 220, and margins of 8 and 8 make it 236.
                return layoutManager.getDecoratedMeasuredWidth(view) +
                        params.leftMargin + params.rightMargin;
            }

            @Override
            public int getDecoratedMeasurementInOther(View view) {
                final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view
                        .getLayoutParams();
                return layoutManager.getDecoratedMeasuredHeight(view) +
                        params.topMargin + params.bottomMargin;
            }

            @Override
            public int getDecoratedStart(View view) {
                final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view
                        .getLayoutParams();
                // The margin is subtracted here and added in getDecoratedEnd, so start and end
                // together span the same extent that getDecoratedMeasurement counts.
                return layoutManager.getDecoratedLeft(view) -
                        params.leftMargin;
            }

            @Override
            public int getDecoratedEndWithTransform(View view) {
                // Unlike getDecoratedEnd, this uses the box after the view's matrix (scale,
                // rotation, translation) with decoration insets included, as the true argument
                // requests; margins are not added.
                layoutManager.getTransformedBoundingBox(view, true, tmpRect);
                return tmpRect.right;
            }

            @Override
            public int getDecoratedStartWithTransform(View view) {
                layoutManager.getTransformedBoundingBox(view, true, tmpRect);
                return tmpRect.left;
            }

            @Override
            public int getContainerSize() {
                return layoutManager.getWidth();
            }

            @Override
            public int getEndAfterPadding() {
                // Coordinate of the last usable pixel edge, for example width 1080 with
                // paddingRight 20 gives 1060.
                return layoutManager.getWidth() - layoutManager.getPaddingRight();
            }

            @Override
            public int getEndPadding() {
                return layoutManager.getPaddingRight();
            }

            @Override
            public int getMode() {
                // The measure spec mode of the scroll axis, which tells callers whether the width
                // is exact, at most or unspecified.
                return layoutManager.getWidthMode();
            }

            @Override
            public int getModeInOther() {
                return layoutManager.getHeightMode();
            }

            @Override
            public int getStartPadding() {
                return layoutManager.getPaddingLeft();
            }

            @Override
            public int getTotalSpace() {
                // For example, width 1080 with paddings of 20 and 30 leaves 1030 pixels for
                // children along the scroll axis.
                return layoutManager.getWidth() - layoutManager.getPaddingLeft() -
                        layoutManager.getPaddingRight();
            }

            @Override
            public int getTotalSpaceInOther() {
                // Padded height, the space children get across the scroll axis.
                return layoutManager.getHeight() - layoutManager.getPaddingTop() -
                        layoutManager.getPaddingBottom();
            }
        };
    }

    /**
     * Creates an OrientationHelper for VERTICAL orientation.
     *
     * @param layoutManager The LayoutManager for which the helper will be created.
     * @return A new OrientationHelper
     */
    public static OrientationHelper createVerticalHelper(final RecyclerView.LayoutManager layoutManager) {
        return new OrientationHelper(layoutManager) {
            @Override
            public int getDecoratedEnd(View view) {
                final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view
                        .getLayoutParams();
                // Vertical mirror of the horizontal end: decorated bottom plus the bottom margin.
                return layoutManager.getDecoratedBottom(view) +
                        params.bottomMargin;
            }

            @Override
            public int getDecoratedMeasurement(View view) {
                final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view
                        .getLayoutParams();
                // Height counterpart of the horizontal measurement: decorated measured height plus
                // the top and bottom margins.
                return layoutManager.getDecoratedMeasuredHeight(view) +
                        params.topMargin + params.bottomMargin;
            }

            @Override
            public int getDecoratedMeasurementInOther(View view) {
                final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view
                        .getLayoutParams();
                return layoutManager.getDecoratedMeasuredWidth(view) +
                        params.leftMargin + params.rightMargin;
            }

            @Override
            public int getDecoratedStart(View view) {
                final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view
                        .getLayoutParams();
                // Subtracting the top margin pairs with the bottom margin added in
                // getDecoratedEnd.
                return layoutManager.getDecoratedTop(view) -
                        params.topMargin;
            }


            @Override
            public int getDecoratedEndWithTransform(View view) {
                layoutManager.getTransformedBoundingBox(view, true, tmpRect);
                // Bottom of the transformed box, with decoration insets but no margins.
                return tmpRect.bottom;
            }

            @Override
            public int getDecoratedStartWithTransform(View view) {
                layoutManager.getTransformedBoundingBox(view, true, tmpRect);
                return tmpRect.top;
            }

            @Override
            public int getContainerSize() {
                return layoutManager.getHeight();
            }

            @Override
            public int getEndAfterPadding() {
                return layoutManager.getHeight() - layoutManager.getPaddingBottom();
            }

            @Override
            public int getEndPadding() {
                return layoutManager.getPaddingBottom();
            }

            @Override
            public int getMode() {
                return layoutManager.getHeightMode();
            }

            @Override
            public int getModeInOther() {
                return layoutManager.getWidthMode();
            }

            @Override
            public int getStartPadding() {
                return layoutManager.getPaddingTop();
            }

            @Override
            public int getTotalSpace() {
                // Padded height along the vertical scroll axis, for example 1920 - 50 - 50 = 1820.
                return layoutManager.getHeight() - layoutManager.getPaddingTop() -
                        layoutManager.getPaddingBottom();
            }

            @Override
            public int getTotalSpaceInOther() {
                // Padded width, the cross-axis space for a vertical layout.
                return layoutManager.getWidth() - layoutManager.getPaddingLeft() -
                        layoutManager.getPaddingRight();
            }
        };
    }
}
