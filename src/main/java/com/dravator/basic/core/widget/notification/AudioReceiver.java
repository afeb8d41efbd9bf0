/*
 * Turns notification button broadcasts into NotifyListener callbacks. onReceive compares the
 * incoming action with each action constant plus this receiver's hashCode, then calls the matching
 * listener method. The sender must build its action strings from the same receiver instance, so
 * that separate receivers never react to each other's buttons.
 */
package com.dravator.basic.core.widget.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import notification.NotifyListener;

public class AudioReceiver extends BroadcastReceiver {
    public static final String PLAY_PAUSE_ACTION = "ACTION_PLAY_PAUSE";
    public static final String DETAIL_ACTION = "ACTION_DETAIL";
    public static final String NEXT_ACTION = "ACTION_NEXT";
    public static final String PREV_ACTION = "ACTION_PREV";
    public static final String CLOSE_ACTION = "ACTION_CLOSE";
    public NotifyListener listener;

    public AudioReceiver(NotifyListener notifyListener) {
        this.listener = notifyListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            // The suffix makes the expected action specific to this instance: with a hashCode of
            // 12345, this branch matches only "ACTION_PLAY_PAUSE12345". An action that matches no
            // branch is ignored.
            if (action.equals(PLAY_PAUSE_ACTION + hashCode())) {
                if (listener != null) {
                    listener.onPause();
                }
            } else if (action.equals(DETAIL_ACTION + hashCode())) {
                if (listener != null) {
                    listener.onDetail();
                }
            } else if (action.equals(NEXT_ACTION + hashCode())) {
                if (listener != null) {
                    listener.next();
                }
            } else if (action.equals(PREV_ACTION + hashCode())) {
                if (listener != null) {
                    listener.onPlay();
                }
            } else if (action.equals(CLOSE_ACTION + hashCode())) {
                if (listener != null) {
                    listener.close();
                }
            }
        }
    }
}
