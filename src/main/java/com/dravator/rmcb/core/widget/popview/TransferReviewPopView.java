/*
 * Shows a popup with cancel, confirm and a selection row, each forwarded to
 * TransferReviewCallback. The popup does not choose a value itself. onSelect lets the caller pick
 * one and push it back through setSelectedValue, which stores it and updates the row's text.
 * getSelectedValue returns an empty string until that happens.
 */
package com.dravator.rmcb.core.widget.popview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.rmcb.R;

import razerdp.basepopup.BasePopupWindow;

public class TransferReviewPopView extends BasePopupWindow {

    public TransferReviewCallback callback;

    public TextView leftButton;
    public TextView rightButton;
    public LinearLayout selectLayout;
    public TextView selectText;
    public String selectedValue = "";
    public RelativeLayout contentLayout;

    public TransferReviewPopView(Context context, TransferReviewCallback callback) {
        super(context);
        setContentView(onCreateContentView());
        this.callback = callback;
        leftButton = findViewById(R.id.tv_left);
        rightButton = findViewById(R.id.tv_right);
        selectLayout = findViewById(R.id.selectLayout);
        selectText =findViewById(R.id.selectTv);
        contentLayout = findViewById(R.id.contentLayout);
        bindClickListeners();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.rmcb_pop_transfer_review);
    }

    public final void bindClickListeners() {
        // Each tap is forwarded without dismissing the popup, so the callback decides when to
        // close it.
        setViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_left) {
                    callback.onCancel();
                } else if (id == R.id.tv_right) {
                    callback.onConfirm();
                } else if (id == R.id.selectLayout) {
                    callback.onSelect();
                }
            }
        }, leftButton, rightButton,selectLayout);
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public void setSelectedValue(String value) {
        // Stores the value for getSelectedValue and shows it in the selection row at the same
        // time.
        this.selectedValue = value;
        selectText.setText(value);
    }

    public interface TransferReviewCallback {

        void onConfirm();

        void onCancel();

        void onSelect();
    }
}
