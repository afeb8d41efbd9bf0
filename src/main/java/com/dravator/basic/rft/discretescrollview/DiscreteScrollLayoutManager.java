/*
 * Horizontal LinearLayoutManager whose touch scrolling can be switched off at runtime.
 * setScrollEnabled flips a flag that canScrollHorizontally checks on every query.
 */
package com.dravator.basic.rft.discretescrollview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Horizontal layout for DiscreteScrollView; scrolling by touch can be switched off.
 */
public class DiscreteScrollLayoutManager extends LinearLayoutManager {

    public boolean scrollEnabled = true;

    public DiscreteScrollLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Both the flag and the base check must allow it, so RecyclerView ignores horizontal drags
        // while the flag is false.
        return scrollEnabled && super.canScrollHorizontally();
    }
}
