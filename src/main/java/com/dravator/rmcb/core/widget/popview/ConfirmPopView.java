/*
 * Shows a confirmation popup with a message and one or two buttons, and reports taps to a
 * ConfirmCallback. The constructor inflates the layout, fills in the texts and binds clicks. When
 * the left label is empty, the left button and divider are hidden and only the right button
 * remains.
 */
package com.dravator.rmcb.core.widget.popview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dravator.rmcb.R;

import razerdp.basepopup.BasePopupWindow;

public class ConfirmPopView extends BasePopupWindow {

    public ConfirmCallback callback;

    public TextView leftButton;
    public TextView rightButton;
    public View divider;

    public ConfirmPopView(Context context, String content, String leftBtnStr, String rightBtnStr, ConfirmCallback callback) {
        super(context);
        // The content view must be set before the findViewById calls below, which search inside
        // it.
        setContentView(onCreateContentView());
        this.callback = callback;
        TextView textView = findViewById(R.id.tv_content);
        leftButton = findViewById(R.id.tv_left);
        rightButton = findViewById(R.id.tv_right);
        divider = findViewById(R.id.v_line);
        textView.setText(content);
        // A null or empty leftBtnStr hides both the left button and the divider, so the popup
        // shows the right button alone.
        if (!TextUtils.isEmpty(leftBtnStr)) {
            leftButton.setText(leftBtnStr);
        } else {
            leftButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        rightButton.setText(rightBtnStr);
        bindClickListeners();
        setOutSideTouchable(true);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.rmcb_pop_confirm);
    }

    @Override
    public void showPopupWindow(View anchor) {
        // Offsets the popup upward by the value getHeight() returns before it is shown at the anchor.
        setOffsetY(-getHeight());
        setOffsetX(0);
        super.showPopupWindow(anchor);
    }

    public final void bindClickListeners() {
        // Left maps to onCancel and right to onConfirm. Neither branch dismisses the popup, so the
        // callback must close it if needed. A null callback would fail on the first tap.
        setViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_left) {
                    callback.onCancel();
                } else if (id == R.id.tv_right) {
                    callback.onConfirm();
                }
            }
        }, leftButton, rightButton);
    }

    public interface ConfirmCallback {

        void onConfirm();

        void onCancel();
    }
}
