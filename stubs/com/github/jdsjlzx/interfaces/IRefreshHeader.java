// Replacement for LRecyclerView (com.github.jdsjlzx), which no registry serves here:
// the pull-to-refresh header an LRecyclerView puts above its items.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface IRefreshHeader {
    View getHeaderView();

    /** Grows or shrinks the header while the list is pulled down. */
    void onMove(float offset);

    /** Called when the finger is lifted; returns true when the header starts refreshing. */
    boolean onRelease();

    /** Shows the refreshing state at once (a refresh started from code). */
    void onRefreshing();

    void refreshComplete();

    int getVisibleHeight();
}
