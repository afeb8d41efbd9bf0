/*
 * A centred dialog built in code without a layout file. Builder collects texts, sizes, colours,
 * margins and listeners, and build() assembles a white rounded panel holding an optional bold
 * title, an optional message, a thin separator and a button row, then sizes the window. Each
 * button click dismisses the dialog first and then calls the matching DialogActionListener method.
 * A zero in any size or colour field means unset and selects a default.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Centre dialog with an optional title, a message and a cancel / confirm button row, made by its
 * Builder; the action listener hears which button was pressed.
 */
public class CommonDialog extends Dialog {

    /**
     * build() calls onConfirm from the confirm button and onCancel2 from the cancel button;
     * onConfirmInput has an empty default, so implementations may leave it out.
     */
    public interface DialogActionListener {
        void onConfirm();

        default void onConfirmInput(String content) {
        }

        default void onCancel2() {
        }
    }

    /**
     * Set in build() only when the content is non-empty, so getContentView returns null for a
     * dialog without a message.
     */
    private TextView contentView;

    public CommonDialog(Context context) {
        super(context);
    }

    public TextView getContentView() {
        return contentView;
    }

    public void showDialog() {
        show();
    }

    /**
     * The fields are read only inside build(), so changing them afterwards does not affect a
     * dialog already built; each build() call makes a new dialog.
     */
    public static class Builder {
        public Context context;
        public String title;
        public String content;
        public String confirmText;
        public String cancelText;
        /**
         * Colour fields hold resolved ARGB values, and 0 selects the default, so a fully
         * transparent black can never be chosen.
         */
        public int contentColor;
        public int confirmColor;
        public int cancelColor;
        /**
         * Margin and padding arrays are left, top, right, bottom in raw pixels and are applied
         * without dp conversion.
         */
        public int[] contentMargin;
        public int[] padding;
        public int[] titleMargin;
        public int titleColor;
        /**
         * Text sizes are in sp and are applied with COMPLEX_UNIT_SP.
         */
        public int titleSize;
        public int contentSize;
        public int confirmSize;
        public int cancelSize;
        public boolean hideButtons;
        /**
         * Width is in dp; a value of 0 or less selects four fifths of the screen width.
         */
        public float width;
        public boolean cancelable = true;
        public DialogInterface.OnShowListener showListener;
        public DialogInterface.OnDismissListener dismissListener;
        public DialogActionListener actionListener;

        public Builder(Context context) {
            this.context = context;
            // These defaults are replaced by setConfirmText and setCancelText; a null text still
            // produces an empty button.
            this.confirmText = "确定";
            this.cancelText = "取消";
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int resId) {
            return setTitle(context.getString(resId));
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setContent(int resId) {
            return setContent(context.getString(resId));
        }

        public Builder setTitleTextSize(int sp) {
            this.titleSize = sp;
            return this;
        }

        public Builder setTitleTextColor(int color) {
            this.titleColor = color;
            return this;
        }

        /**
         * The methods ending in 2 take a colour resource id and resolve it immediately with the
         * builder's context.
         */
        public Builder setTitleTextColor2(int colorRes) {
            return setTitleTextColor(ContextCompat.getColor(context, colorRes));
        }

        public Builder setTitleMargin(int left, int top, int right, int bottom) {
            this.titleMargin = new int[]{left, top, right, bottom};
            return this;
        }

        public Builder setContentTextSize(int sp) {
            this.contentSize = sp;
            return this;
        }

        public Builder setContentTextColor(int color) {
            this.contentColor = color;
            return this;
        }

        public Builder setContentTextColor2(int colorRes) {
            this.contentColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setContentMargin(int left, int top, int right, int bottom) {
            this.contentMargin = new int[]{left, top, right, bottom};
            return this;
        }

        public Builder setPadding(int left, int top, int right, int bottom) {
            this.padding = new int[]{left, top, right, bottom};
            return this;
        }

        public Builder setConfirmText(String text) {
            this.confirmText = text;
            return this;
        }

        public Builder setConfirmText(int resId) {
            return setConfirmText(context.getString(resId));
        }

        public Builder setCancelText(String text) {
            this.cancelText = text;
            return this;
        }

        public Builder setCancelText(int resId) {
            return setCancelText(context.getString(resId));
        }

        public Builder setConfirmTextSize(int sp) {
            this.confirmSize = sp;
            return this;
        }

        public Builder setCancelTextSize(int sp) {
            this.cancelSize = sp;
            return this;
        }

        public Builder setConfirmTextColor(int color) {
            this.confirmColor = color;
            return this;
        }

        public Builder setCancelTextColor(int color) {
            this.cancelColor = color;
            return this;
        }

        /** Leaves the confirm button alone in the button row. */
        public Builder setHideButtons(boolean hideButtons) {
            this.hideButtons = hideButtons;
            return this;
        }

        /** Width of the dialog in dp (four fifths of the screen when unset). */
        public Builder setWidth(float widthDp) {
            this.width = widthDp;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnShowListener(DialogInterface.OnShowListener listener) {
            this.showListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder setConfirmTextColor2(int colorRes) {
            this.confirmColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setCancelTextColor2(int colorRes) {
            this.cancelColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setActionListener(DialogActionListener listener) {
            this.actionListener = listener;
            return this;
        }

        public CommonDialog build() {
            final CommonDialog dialog = new CommonDialog(context);
            // This must come before setContentView, because the framework throws when a window
            // feature is requested after content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(dp(10));
            root.setBackground(bg);
            if (padding != null) {
                root.setPadding(padding[0], padding[1], padding[2], padding[3]);
            }
            if (!TextUtils.isEmpty(title)) {
                // Defaults are 17 sp and black.
                TextView titleView = text(title, titleSize != 0 ? titleSize : 17, titleColor != 0 ? titleColor : Color.BLACK);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // With a custom title margin the title gets no padding. Otherwise it gets 15/20/15
                // dp padding, with 20 dp at the bottom only when no message follows, because a
                // message's top margin otherwise supplies that space.
                if (titleMargin != null) {
                    tlp.setMargins(titleMargin[0], titleMargin[1], titleMargin[2], titleMargin[3]);
                } else {
                    titleView.setPadding(dp(15), dp(20), dp(15), TextUtils.isEmpty(content) ? dp(20) : 0);
                }
                root.addView(titleView, tlp);
            }
            if (!TextUtils.isEmpty(content)) {
                // Defaults are 15 sp and dark grey.
                TextView contentView = text(content, contentSize != 0 ? contentSize : 15, contentColor != 0 ? contentColor : Color.DKGRAY);
                dialog.contentView = contentView;
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (contentMargin != null) {
                    lp.setMargins(contentMargin[0], contentMargin[1], contentMargin[2], contentMargin[3]);
                } else {
                    // The default margin is 15/20/15/20 dp, converted to pixels through dp().
                    lp.setMargins(dp(15), dp(20), dp(15), dp(20));
                }
                root.addView(contentView, lp);
            }
            View line = new View(context);
            line.setBackgroundColor(0xFFE5E5E5);
            // The separator is one pixel high, not one dp.
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // Both buttons are always created; when hideButtons is set, only confirm is added to
            // the row.
            TextView cancel = text(cancelText, cancelSize != 0 ? cancelSize : 16, cancelColor != 0 ? cancelColor : Color.GRAY);
            TextView confirm = text(confirmText, confirmSize != 0 ? confirmSize : 16, confirmColor != 0 ? confirmColor : 0xFF007AFF);
            if (!hideButtons) {
                // Width 0 with weight 1 splits the row evenly; the cancel and confirm buttons
                // share whatever is left after the 1 px divider.
                buttons.addView(cancel, new LinearLayout.LayoutParams(0, dp(48), 1));
                View divider = new View(context);
                divider.setBackgroundColor(0xFFE5E5E5);
                buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // When alone, confirm takes the full row width.
            buttons.addView(confirm, new LinearLayout.LayoutParams(0, dp(48), 1));
            root.addView(buttons);
            cancel.setOnClickListener(v -> {
                // The dialog is dismissed before the listener is called, so the OnDismissListener
                // set below also fires on button clicks, not only on back presses or outside
                // touches.
                dialog.dismiss();
                if (actionListener != null) {
                    actionListener.onCancel2();
                }
            });
            confirm.setOnClickListener(v -> {
                dialog.dismiss();
                if (actionListener != null) {
                    actionListener.onConfirm();
                }
            });
            dialog.setContentView(root);
            // When false, back presses and outside touches no longer close the dialog, and only
            // the buttons do.
            dialog.setCancelable(cancelable);
            dialog.setOnShowListener(showListener);
            dialog.setOnDismissListener(dismissListener);
            Window window = dialog.getWindow();
            if (window != null) {
                // An empty GradientDrawable replaces the default window background, so only the
                // panel's own rounded white background is visible.
                window.setBackgroundDrawable(new GradientDrawable());
                // For example, a width of 280 dp at density 3 gives 840 px; when the width is
                // unset, a 1080 px screen gives 1080 * 4 / 5 = 864 px.
                window.setLayout(width > 0 ? dp(width) : context.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        /**
         * Every text view is centred, which also centres the button labels within their 48 dp
         * height.
         */
        private TextView text(String value, int sp, int color) {
            TextView view = new TextView(context);
            view.setText(value);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            view.setTextColor(color);
            view.setGravity(Gravity.CENTER);
            return view;
        }

        /**
         * Rounds to the nearest pixel; for example, 10 dp at density 2.75 gives 27.5 + 0.5,
         * truncated to 28.
         */
        private int dp(float value) {
            return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
