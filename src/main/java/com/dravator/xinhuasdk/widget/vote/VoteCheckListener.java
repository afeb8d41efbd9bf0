/*
 * Callback for a view's checked-state change and for a selection given as an int id.
 */
package com.dravator.xinhuasdk.widget.vote;

import android.view.View;

public interface VoteCheckListener {
    void onCheckChanged(View view, boolean isChecked);
    void onSelected(int resId);
}
