/*
 * Confirm popup that fills in caller-supplied content and two button labels, and forwards the
 * button taps to a ConfirmListener. The click handler only calls onLeft or onRight, and showing
 * applies the same -height offset as the other popups.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.R;

import razerdp.basepopup.BasePopupWindow;

public class LiveConfirmPopView extends BasePopupWindow {

    /**
     * Called without a null check, so it must be non-null before a button is tapped.
     */
    public ConfirmListener confirmListener;
    public TextView leftText, rightText;

    public LiveConfirmPopView(Context context, String content, String btnLeftTxt, String btnRightTxt, LiveConfirmPopView.ConfirmListener confirmListener) {
        super(context);
        setContentView(onCreateContentView());
        this.confirmListener = confirmListener;
        TextView contentText = findViewById(R.id.tv_content);
        leftText = findViewById(R.id.tv_left);
        rightText = findViewById(R.id.tv_right);
        contentText.setText(content);
        leftText.setText(btnLeftTxt);
        rightText.setText(btnRightTxt);
        bindClicks();
        // Turns off the fade effect for this popup.
        setPopupFadeEnable(false);
    }

    @Override
    public void showPopupWindow(View anchor) {
        setOffsetY(-getHeight());
        setOffsetX(0);
        super.showPopupWindow(anchor);
    }

    public final void bindClicks() {
        setViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.tv_left) {
                    confirmListener.onLeft();
                } else if (id == R.id.tv_right) {
                    confirmListener.onRight();
                }
            }
        }, leftText, rightText);
    }
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_title_confirm);
    }


    public interface ConfirmListener {
        void onLeft();

        void onRight();
    }
}
