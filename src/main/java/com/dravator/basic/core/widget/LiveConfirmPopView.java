package com.dravator.basic.core.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.R;

import razerdp.basepopup.BasePopupWindow;

public class LiveConfirmPopView extends BasePopupWindow {

    public ConfirmListener confirmListener;
    public TextView leftText, rightText;

    public LiveConfirmPopView(Context context, String content, String btnLeftTxt, String btnRightTxt, LiveConfirmPopView.ConfirmListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
        TextView contentText = j(R.id.tv_content);
        leftText = j(R.id.tv_left);
        rightText = j(R.id.tv_right);
        contentText.setText(content);
        leftText.setText(btnLeftTxt);
        rightText.setText(btnRightTxt);
        bindClicks();
        // This is passed false before showing. Both buttons only forward to the listener and never
        // close the popup themselves.
        z0(false);
    }

    @Override
    public void I1(View anchor) {
        f1(-E());
        g1(0);
        super.I1(anchor);
    }

    public final void bindClicks() {
        C1(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.tv_left) {
                    // confirmListener is not null-checked, so a null listener throws on click.
                    confirmListener.onLeft();
                } else if (id == R.id.tv_right) {
                    confirmListener.onRight();
                }
            }
        }, leftText, rightText);
    }

    @Override
    public View Y() {
        return d(R.layout.pop_title_confirm);
    }


    public interface ConfirmListener {
        void onLeft();

        void onRight();
    }
}
