/*
 * Shows a modal two-button popup whose content takes any CharSequence, so spans the caller
 * prepared keep their styling. Back press and outside taps are turned off and the buttons only
 * call the callback, so the callback must close the popup. The right button's colour can be
 * changed after construction through a colour resource.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.dravator.basic.core.R;

import razerdp.basepopup.BasePopupWindow;

public class ConfirmTitlePopView extends BasePopupWindow {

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
    public Callback2 callback;

    public ConfirmTitlePopView(Context context, CharSequence contentStr, String leftStr, String rightStr,
                               Callback2 callback) {
        super(context);
        setContentView(onCreateContentView());
        this.callback = callback;
        setBackPressEnable(false);
        setOutSideDismiss(false);
        TextView tv_content = findViewById(R.id.tv_content);
        leftView = findViewById(R.id.tv_left);
        rightView = findViewById(R.id.tv_right);
        tv_content.setText(contentStr);
        leftView.setText(leftStr);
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
        return createPopupById(R.layout.pop_title_confirm);
    }

    public final void bindClickListeners() {
        setViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_left) {
                    callback.onLeftClick();
                } else if (id == R.id.tv_right) {
                    callback.onRightClick();
                }
            }
        }, leftView, rightView);
    }

    /**
     * Takes a colour resource ID, not a colour value, and resolves it through the popup's context;
     * rightView is set in the constructor, so this works any time after it.
     */
    public void setRightTextColor(@ColorRes int resId) {
        rightView.setTextColor(getContext().getResources().getColor(resId));
    }
}
