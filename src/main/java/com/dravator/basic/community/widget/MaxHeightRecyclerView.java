/*
 * RecyclerView that caps its height at maxHeight pixels by replacing the parent's height spec with
 * an AT_MOST spec before the normal measure; a maxHeight of zero or less keeps the parent's spec.
 */
package com.dravator.basic.community.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MaxHeightRecyclerView extends RecyclerView  {

        /**
         * Read on every measure, so changing it takes effect only after the next layout pass, for
         * example after requestLayout.
         */
        public int maxHeight = 400;

        public MaxHeightRecyclerView(@NonNull Context context) {
            super(context);
        }

        @Override
        public void onMeasure(int widthSpec, int heightSpec) {
            if (maxHeight > 0) {
                // The incoming spec is discarded, so even an EXACTLY parent height becomes at most
                // maxHeight; with the default 400 the list is never taller than 400 px.
                heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthSpec, heightSpec);
        }

        public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
        }

        public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }
}
