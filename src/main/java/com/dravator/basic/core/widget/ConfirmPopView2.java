/*
 * Shows a message popup with one or two buttons and forwards each tap to a callback. An empty left
 * label hides both the left button and its divider line, which leaves a single right button. By
 * default each tap first dismisses the popup and then calls the callback; setAutoDismiss(false)
 * keeps it open so the caller decides.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.R;

import razerdp.basepopup.BasePopupWindow;

public class ConfirmPopView2 extends BasePopupWindow {

    public interface Callback2 {

        void onLeftClick();

        void onRightClick();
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
     * 线
     */
    public View lineView;
    public Callback2 callback;
    /**
     * Read at click time, so changing it after construction still affects later taps.
     */
    public boolean autoDismiss = true;

    public ConfirmPopView2(Context context, String contentStr, String leftStr, String rightStr, Callback2 callback) {
        super(context);
        setContentView(onCreateContentView());
        this.callback = callback;
        TextView tv_content = findViewById(R.id.tv_content);
        leftView = findViewById(R.id.tv_left);
        rightView = findViewById(R.id.tv_right);
        lineView = findViewById(R.id.v_line);
        tv_content.setText(contentStr);
        // Example: a leftStr of "" or null hides both views, so no divider sits beside a missing
        // button; the right text is set in either case.
        if (TextUtils.isEmpty(leftStr)) {
            leftView.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        } else {
            leftView.setText(leftStr);
        }
        rightView.setText(rightStr);
        bindClickListeners();
        setPopupFadeEnable(false);
    }

    @Override
    public void showPopupWindow(View contentView) {
        setOffsetY(-getHeight());
        setOffsetX(0);
        super.showPopupWindow(contentView);
    }
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_confirm2);
    }

    public final void bindClickListeners() {
        setViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_left) {
                    // Dismissal is requested before the callback runs, so whatever the callback
                    // shows comes after this popup has been told to close.
                    if (autoDismiss) {
                        dismiss();
                    }
                    callback.onLeftClick();
                } else if (id == R.id.tv_right) {
                    if (autoDismiss) {
                        dismiss();
                    }
                    callback.onRightClick();
                }
            }
        }, leftView, rightView);
    }

    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    /**
     * 默认true 点击完成之后就自动消失
     */
    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }
}
