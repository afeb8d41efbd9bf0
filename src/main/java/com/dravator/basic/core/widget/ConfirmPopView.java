/*
 * Shows a popup with a message and two buttons, where the left one only closes the popup and the
 * right one reports a confirm tap through the callback. Only the message and the right button's
 * text come from the constructor; the left button keeps the text the layout gives it.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.R;

import razerdp.basepopup.BasePopupWindow;

public class ConfirmPopView extends BasePopupWindow {

    public interface Callback2 {

        void onConfirmClick();
    }

    /**
     * 左侧按钮
     */
    public TextView leftView;
    /**
     * 右侧按钮
     */
    public TextView rightView;
    /**
     * Must be non-null, since a right-button tap calls it without a check.
     */
    public Callback2 callback;

    public ConfirmPopView(Context context, String contentStr, String rightStr, Callback2 callback) {
        super(context);
        setContentView(onCreateContentView());
        this.callback = callback;
        leftView = findViewById(R.id.tv_left);
        rightView = findViewById(R.id.tv_right);
        bindClickListeners();
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(contentStr);
        setPopupFadeEnable(false);
        rightView.setText(rightStr);
    }

    @Override
    public void showPopupWindow(View contentView) {
        setOffsetY(-getHeight());
        setOffsetX(0);
        super.showPopupWindow(contentView);
    }
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_confirm_award);
    }

    public final void bindClickListeners() {
        setViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_left) {
                    // Dismissal happens only here; a confirm tap leaves the popup open, so the
                    // callback must dismiss it if needed.
                    dismiss();
                } else if (id == R.id.tv_right) {
                    callback.onConfirmClick();
                }
            }
        }, leftView, rightView);
    }

}
