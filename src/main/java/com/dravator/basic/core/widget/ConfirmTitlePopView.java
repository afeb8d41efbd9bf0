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

    /**
     * Content is a CharSequence, so styled spans are kept as passed; neither button dismisses, the
     * callback owns closing.
     */
    public ConfirmTitlePopView(Context context, CharSequence contentStr, String leftStr, String rightStr,
                               Callback2 callback) {
        super(context);
        this.callback = callback;
        G0(false);
        B0(false);
        TextView tv_content = j(R.id.tv_content);
        leftView = j(R.id.tv_left);
        rightView = j(R.id.tv_right);
        tv_content.setText(contentStr);
        leftView.setText(leftStr);
        rightView.setText(rightStr);
        bindClickListeners();
        z0(false);
    }

    @Override
    public void I1(View contentView) {
        f1(-E());
        g1(0);
        super.I1(contentView);
    }

    @Override
    public View Y() {
        return d(R.layout.pop_title_confirm);
    }

    public final void bindClickListeners() {
        C1(new View.OnClickListener() {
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
     * Takes a color resource id, not a color value; it is resolved against the popup's context
     * resources.
     */
    public void setRightTextColor(@ColorRes int resId) {
        rightView.setTextColor(l().getResources().getColor(resId));
    }
}
