/*
 * Shows a popup with a content text and a right-hand confirm button, plus a left view wired to
 * cancel; both taps go to a ConfirmClickListener. Back press and outside touches cannot close it,
 * and neither tap handler dismisses it.
 */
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

    public ConfirmOnlyPopView(Context context, CharSequence content, String rightText, ConfirmClickListener listener) {
        super(context);
        setContentView(onCreateContentView());
        this.clickListener = listener;
        // With back press, outside touch and outside dismiss all off, the popup closes only
        // through code, for example the listener calling dismiss.
        setBackPressEnable(false);
        setOutSideTouchable(false);
        setOutSideDismiss(false);

        // The lookups happen in the constructor after the super constructor, so the layout from onCreateContentView
        // is already available.
        TextView tvContent = findViewById(R.id.tv_content);
        leftView = findViewById(R.id.tv_left);
        rightView = findViewById(R.id.tv_right);
        tvContent.setText(content);
        rightView.setText(rightText);

        bindClickListeners();
        setPopupFadeEnable(false);
    }

    @Override
    public void showPopupWindow(View anchor) {
        // Each show moves the popup up by its own height, measured with getHeight, relative to the
        // anchor.
        setOffsetY(-getHeight());
        setOffsetX(0);
        super.showPopupWindow(anchor);
    }

    public final void bindClickListeners() {
        // One listener serves both views and picks the callback by view id; clickListener is
        // called without a null check, so it must be given in the constructor.
        setViewClickListener(new View.OnClickListener() {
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
        rightView.setTextColor(getContext().getResources().getColor(color));
    }
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_title_confirm_only);
    }

    public interface ConfirmClickListener {
        void onConfirm();
        void onCancel();
    }
}
