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
    public Callback2 callback;

    /**
     * The left button only dismisses; the right one calls the callback without dismissing, so the
     * callback decides whether to close.
     */
    public ConfirmPopView(Context context, String contentStr, String rightStr, Callback2 callback) {
        super(context);
        this.callback = callback;
        leftView = j(R.id.tv_left);
        rightView = j(R.id.tv_right);
        bindClickListeners();
        TextView tv_content = j(R.id.tv_content);
        tv_content.setText(contentStr);
        // The content view is filled after the listeners are bound; the left button keeps its
        // layout text.
        z0(false);
        rightView.setText(rightStr);
    }

    @Override
    public void I1(View contentView) {
        f1(-E());
        g1(0);
        super.I1(contentView);
    }

    @Override
    public View Y() {
        return d(R.layout.pop_confirm_award);
    }

    public final void bindClickListeners() {
        C1(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_left) {
                    f();
                } else if (id == R.id.tv_right) {
                    callback.onConfirmClick();
                }
            }
        }, leftView, rightView);
    }

}
