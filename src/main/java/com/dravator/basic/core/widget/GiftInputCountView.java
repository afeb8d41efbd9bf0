/*
 * Popup for typing a gift count. The constructor inflates the layout, focuses the input and opens
 * the soft keyboard 200 ms later. Send checks that the text is non-empty and parses to at least 1,
 * passes the raw text to the listener and dismisses the popup.
 */
package com.dravator.basic.core.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dravator.basic.core.R;

import app.util.DensityUtils;
import app.util.ToastUtils2;

import razerdp.basepopup.BasePopupWindow;

public class GiftInputCountView extends BasePopupWindow implements View.OnClickListener {
    public Context context;
    public EditText commentInput;
    public Button sendButton;

    public GiftInputCountView(Context context) {
        super(context);
        setContentView(onCreateContentView());
        // Must be an Activity, because showKeyboard casts it.
        this.context = context;
        commentInput = findViewById(R.id.et_comment);
        sendButton = findViewById(R.id.btn_send);
        sendButton.setOnClickListener(this);
        commentInput.setFocusable(true);
        commentInput.setFocusableInTouchMode(true);
        commentInput.requestFocus();
        commentInput.performClick();
        // Posted to the input's queue, so the keyboard request runs 200 ms after construction
        // rather than at once.
        commentInput.postDelayed(() -> showKeyboard(context), 200);
    }

    private void showKeyboard(Context mContext) {
        DensityUtils.showSoftInput((Activity) mContext, commentInput);
    }

    /**
     * Text that is not numeric or is outside the int range gives 0, so "abc" and "0" are both
     * rejected and "5" is accepted.
     */
    private int parseCount(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    public View onCreateContentView() {
        return createPopupById(R.layout.view_gift_input_count);
    }

    public GiftSendListener sendListener;

    public void setSendListener(GiftSendListener sendListener) {
        this.sendListener = sendListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_send) {
            if (TextUtils.isEmpty(commentInput.getText().toString())) {
                ToastUtils2.show("选择礼物数");
                return;
            } else if (parseCount(commentInput.getText().toString()) < 1) {
                ToastUtils2.show("礼物数需要大于1");
                return;
            }
            if (null != sendListener) {
                // The string is passed unparsed, so "05" arrives as "05".
                sendListener.onSend(v, commentInput.getText().toString());
            }
            // Dismisses after a valid send even when no listener is set.
            dismiss();
        }
    }

    public interface GiftSendListener {
        void onSend(View v, String count);
    }
}
