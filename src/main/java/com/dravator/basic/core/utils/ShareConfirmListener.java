/*
 * Bridges a confirm dialog to the share flow: on confirm it runs ShareHelper.shareItemWithImage
 * with the stored index and the activity, content and image flag of the click listener that
 * created it, while input and cancel do nothing.
 */
package com.dravator.basic.core.utils;

import app.dialog2.CommonDialog;

public class ShareConfirmListener implements CommonDialog.DialogActionListener {
    public final ShareItemClickListener itemListener;
    public final int index;

    public ShareConfirmListener(ShareItemClickListener itemListener, int index) {
        this.itemListener = itemListener;
        this.index = index;
    }

    @Override
    public void onConfirmInput(String input) {
    }

    @Override
    public void onConfirm() {
        ShareItemClickListener listener = itemListener;
        listener.helper.shareItemWithImage(index, listener.activity, listener.info, listener.asImage);
    }

    @Override
    public void onCancel2() {

    }
}
