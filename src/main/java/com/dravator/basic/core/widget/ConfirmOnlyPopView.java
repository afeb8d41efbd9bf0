package com.dravator.basic.core.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.dravator.basic.core.R;

import razerdp.basepopup.BasePopupWindow;

public class ConfirmOnlyPopView extends BasePopupWindow {

    public TextView leftView;
    public TextView rightView;

    public ConfirmClickListener clickListener;

    /**
     * clickListener is called without a null check in bindClickListeners, so a non-null listener
     * is required.
     */
    public ConfirmOnlyPopView(Context context, CharSequence content, String rightText, ConfirmClickListener listener) {
        super(context);
        this.clickListener = listener;
        G0(false);
        l1(false);
        B0(false);

        // The lookups happen in the constructor after the super constructor, so the layout from Y
        // is already available.
        TextView tvContent = j(R.id.tv_content);
        leftView = j(R.id.tv_left);
        rightView = j(R.id.tv_right);
        tvContent.setText(content);
        rightView.setText(rightText);

        bindClickListeners();
        z0(false);
    }

    @Override
    public void I1(View anchor) {
        f1(-E());
        g1(0);
        super.I1(anchor);
    }

    public final void bindClickListeners() {
        C1(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = view.getId();
                if (i == R.id.tv_left) {
                    clickListener.onCancel();
                } else if (i == R.id.tv_right) {
                    clickListener.onConfirm();
                }
            }
        }, leftView, rightView);
    }

    public void setRightTextColor(@ColorRes int color) {
        // The color is resolved through resources, so pass a color resource id, not a color value.
        rightView.setTextColor(l().getResources().getColor(color));
    }

    @Override
    public View Y() {
        return d(R.layout.pop_title_confirm_only);
    }

    public interface ConfirmClickListener {
        void onConfirm();
        void onCancel();
    }
}
