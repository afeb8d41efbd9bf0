package com.dravator.client.ui.listener;

/**
 * Told the title of each page the client web view receives.
 */
public interface OnReceiveWebTitleListener {
    void onReceiveTitle(String title);
}
