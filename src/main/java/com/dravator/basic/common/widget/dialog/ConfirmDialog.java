/*
 * Builds its whole layout in code: a vertical column with the title, the message and a row of two
 * equal buttons, cancel first and confirm second. Both buttons go through onButton. Once a
 * listener is set, the dialog no longer closes itself; the listener must call dismiss. Colours are
 * passed as resource ids and resolved against the dialog's context.
 */
package com.dravator.basic.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Confirmation dialog: an optional title, a message and two buttons. The listener hears
 * onConfirm(true) for the confirm button and onConfirm(false) for the cancel button; without a
 * listener either button just closes the dialog.
 */
public class ConfirmDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm(boolean confirmed);
    }

    private final TextView titleView;
    private final TextView messageView;
    private final TextView confirmView;
    private final TextView cancelView;
    private OnConfirmListener onConfirmListener;

    public ConfirmDialog(Context context) {
        super(context);
        // 20dp sides and top with an 8dp bottom, since the buttons carry their own vertical
        // padding.
        int padding = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, dp(context, 8));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        messageView = new TextView(context);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setGravity(Gravity.CENTER);
        // 10dp above the message and 20dp below it, before the button row.
        messageView.setPadding(0, padding / 2, 0, padding);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        // Cancel is added first, so it sits on the start side and confirm on the end side.
        cancelView = button(context, buttons);
        confirmView = button(context, buttons);
        root.addView(buttons);
        setContentView(root);
        confirmView.setOnClickListener(v -> onButton(true));
        cancelView.setOnClickListener(v -> onButton(false));
    }

    private static int dp(Context context, int dp) {
        // Converts dp to pixels and truncates: 20dp at density 2.0 gives 40px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private static TextView button(Context context, LinearLayout parent) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(0, dp(context, 10), 0, dp(context, 10));
        // Zero width with weight 1 splits the row equally between the two buttons.
        parent.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    /**
     * With a listener set, nothing is dismissed here; closing is left to the listener.
     */
    private void onButton(boolean confirmed) {
        if (onConfirmListener != null) {
            onConfirmListener.onConfirm(confirmed);
        } else {
            dismiss();
        }
    }

    /**
     * Colour resources of the confirm button, the cancel button, the title and the message.
     */
    public void setColors(int confirmColor, int cancelColor, int titleColor, int messageColor) {
        Context context = getContext();
        confirmView.setTextColor(ContextCompat.getColor(context, confirmColor));
        cancelView.setTextColor(ContextCompat.getColor(context, cancelColor));
        titleView.setTextColor(ContextCompat.getColor(context, titleColor));
        messageView.setTextColor(ContextCompat.getColor(context, messageColor));
    }

    /**
     * Title (hidden when empty), message and the texts of the confirm and cancel buttons.
     */
    public void setContent(String title, String message, String confirmText, String cancelText) {
        titleView.setText(title);
        // A null or empty title removes the title view from the layout entirely.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        messageView.setText(message);
        confirmView.setText(confirmText);
        cancelView.setText(cancelText);
    }

    /**
     * Returned so callers can change the message styling beyond what setContent covers.
     */
    public TextView getMessageView() {
        return messageView;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }
}
