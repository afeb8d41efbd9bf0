/*
 * Callback for PkView, told which side a user voted for.
 */
package com.dravator.xinhuasdk.widget.vote;

public interface PkListener {
    void onPositiveClick();

    void onNegativeClick();
}
