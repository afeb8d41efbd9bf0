/*
 * Wraps an Android Dialog that shows an inflated loading layout with an optional tip text. The
 * constructor inflates the layout, builds a centered, 115dp-wide window with a transparent
 * background and sets the default colors. Builder then changes fields on that already created
 * instance. Nothing reaches the views until show() calls applyStyle(), so fields changed between
 * shows are reapplied each time.
 */
package app.cloud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.rmcb.R;

public class LoadingDialog {

    public Dialog dialog;
    public Context context;
    public String tip;
    /**
     * Passed straight to GradientDrawable.setCornerRadius, so the value is in pixels, not dp.
     */
    public int cornerRadius = 10;
    public Boolean cancelable = true;
    public Boolean canceledOnTouchOutside = true;
    /**
     * Passed to TextView.setTextSize(float), which reads it as sp.
     */
    public float textSize = 15;
    /**
     * Both colors are overwritten with defaults in createDialog, which runs in the constructor, so
     * Builder setters called afterwards win.
     */
    public int textColor;
    public int backgroundColor;

    public LinearLayout container;
    public TextView tipView;

    public LoadingDialog(Context context) {
        this.context = context;
        createDialog();
    }

    public static class  Builder {

        public LoadingDialog dialog;
        public Context context;

        public Builder(Context context) {
            this.context = context;
            // The dialog and its views already exist here; each setter only changes a field that
            // applyStyle reads later.
            dialog = new LoadingDialog(context);
        }


        /**
         * Returns the same instance on every call, so repeated builds share one dialog.
         */
        public LoadingDialog build() {
            return dialog;
        }

        public Builder setTip(String tip) {
            dialog.tip = tip;
            return this;
        }

        public Builder setCancelable(Boolean cancelable) {
            dialog.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(Boolean cancelable) {
            dialog.canceledOnTouchOutside = cancelable;
            return this;
        }



        public Builder setCornerRadius(int cornerRadius) {
            dialog.cornerRadius = cornerRadius;
            return this;
        }


        public Builder setTextColor(@ColorInt int textColor) {
            dialog.textColor = textColor;
            return this;
        }

        public Builder setTextColorRes(@ColorRes int textColorRes) {
            // The resource is resolved immediately with the Builder's context.
            dialog.textColor = ContextCompat.getColor(context, textColorRes);
            return this;
        }


        public Builder setBackgroundColor(@ColorInt int backgroundColor) {
            dialog.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setBackgroundColorRes(@ColorRes int backgroundColorRes) {
            dialog.backgroundColor = ContextCompat.getColor(context, backgroundColorRes);
            return this;
        }

        public Builder setTextSize(int textSizeSp) {
            dialog.textSize = textSizeSp;
            return this;
        }

    }

    public final void createDialog(){
         View view = LayoutInflater.from(context).inflate(R.layout.rmcb_dialog_loading,null);
         container = (LinearLayout) view.findViewById(R.id.dialog_loading_view);
         tipView = (TextView) view.findViewById(R.id.tipTextView);

        // On a repeat call the existing Dialog and its window setup are kept, and only the content
        // view and the default colors are set again.
        if (dialog == null) {
            dialog = new Dialog(context);
            final Window window = dialog.getWindow();
            if (window != null) {
                window.getDecorView().getLayoutParams();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                if (layoutParams != null) {
                    layoutParams.gravity = Gravity.CENTER;
                    // A fixed 115dp width is converted to pixels, and the height follows the
                    // content.
                    layoutParams.width = SizeUtils.dp2px(115.0F);
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(layoutParams);
                }
            }
            if (window != null) {
                // The transparent window background lets the container's rounded GradientDrawable
                // appear as the visible card.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        dialog.setContentView(container);
        // Defaults are assigned here, after the Dialog exists, and are applied to the views only
        // in applyStyle.
        backgroundColor =  Color.parseColor("#80222222");
        textColor = ContextCompat.getColor(context, R.color.white);
    }

    public final void applyStyle() {
        if (container != null) {
            // A new drawable is built on every call, so changed background color or radius takes
            // effect on the next show.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(backgroundColor);
            drawable.setCornerRadius(cornerRadius);
            container.setBackground(drawable);
        }

        // Text, size and color are applied only for a non-empty tip, so with no tip the layout's
        // own text styling stays.
        if (tipView != null && !TextUtils.isEmpty(tip)) {
            tipView.setText(tip);
            tipView.setTextSize(textSize);
            tipView.setTextColor(textColor);
        }

        // Applied at every show, so flags changed after build take effect.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public void show() {
        // Styling runs before each show, because the setters only store values.
        applyStyle();
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        // Dismisses only a dialog that is currently showing; otherwise the call does nothing.
        if (dialog != null && isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : false;
    }


}
