/*
 * Callback for clicks and long clicks on an item, given its view and position.
 */
package com.dravator.xinhuasdk.widget.vote;

import android.view.View;

public interface VoteItemListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
