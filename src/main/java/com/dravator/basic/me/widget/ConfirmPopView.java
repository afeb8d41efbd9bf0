/*
 * Shows a popup with a message and a single button whose text the caller supplies; tapping that
 * button calls the ConfirmListener's onConfirm. The constructor sets the content view before
 * looking up tv_content and tv_left. It also assigns listener and leftButton before
 * bindClickListener registers the handler on that button.
 */
package com.dravator.basic.me.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.me.R;

import razerdp.basepopup.BasePopupWindow;

public class ConfirmPopView extends BasePopupWindow {
    public ConfirmListener listener;


    public ConfirmPopView(Context context, String content, String buttonText, ConfirmListener listener) {
        super(context);
        setContentView(onCreateContentView());
        // A back press or a touch outside dismisses the popup without calling the listener.
        setBackPressEnable(true);
        setOutSideDismiss(true);
        this.listener = listener;
        TextView tvContent = findViewById(R.id.tv_content);
        leftButton = findViewById(R.id.tv_left);
        tvContent.setText(content);
        leftButton.setText(buttonText);
        bindClickListener();
        setAlignBackground(false);
    }

    public TextView leftButton;

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_confirm_count);
    }


    @Override
    public void showPopupWindow(View anchorView) {
        // Shifts the popup up by getHeight() before showing at the anchor, with no horizontal
        // offset.
        setOffsetY(-getHeight() );
        setOffsetX(0);
        super.showPopupWindow(anchorView);
    }

    //点击
    public final void bindClickListener() {
        setViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler is registered only on leftButton, and this id check is the only path
                // to onConfirm.
                if (v.getId() == R.id.tv_left) {
                    listener.onConfirm();
                }
            }
        }, leftButton);
    }


    public interface ConfirmListener {
        void onConfirm();

    }
}
