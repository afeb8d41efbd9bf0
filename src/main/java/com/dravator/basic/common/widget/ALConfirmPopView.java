/*
 * Shows a popup with a content text and a single button, tv_left; tapping the button calls the
 * ConfirmListener passed to the constructor. The constructor builds the content view, disables
 * back-key and outside-touch dismissal and binds the click handler, so the popup stays until code
 * dismisses it. When shown against an anchor view it is moved up by its own height with no
 * horizontal shift.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.common.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 内容：对话框
 */

public class ALConfirmPopView extends BasePopupWindow {

    public TextView tvContent;
    public TextView tvLeft;
    public ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirm();
    }


    public ALConfirmPopView(Context context, String title, String leftText,
                            ConfirmListener listener) {
        super(context);
        // Content must be set before the findViewById calls below, which look up views inside this
        // layout.
        setContentView(onCreateContentView());

        setBackPressEnable(false);
        setOutSideDismiss(false);
        this.listener = listener;
        TextView contentView = (TextView) findViewById(R.id.tv_content);
        tvLeft = (TextView) findViewById(R.id.tv_left);

        contentView.setText(title);
        tvLeft.setText(leftText);

        // Runs after tvLeft is assigned, because the handler is registered on that view.
        bindClickListeners();

        setPopupFadeEnable(false);

    }


    public View onCreateContentView() {
        return createPopupById(R.layout.al_pop_live_confirm);
    }

    @Override
    public void showPopupWindow(View view) {
        // Pairs the negated getHeight() value with 0 before handing over to the superclass.
        setOffsetY(-getHeight());
        setOffsetX(0);
        super.showPopupWindow(view);
    }

    public final void bindClickListeners() {
        setViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_left) {
                    listener.onConfirm();
                }
            }
        }, tvLeft);
    }


}
