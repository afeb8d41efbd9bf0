/*
 * A confirmation dialog with one confirm button; the button calls back an OnSubmitListener and
 * then closes the dialog. The constructor builds the view at once, so setWidth can be used right
 * after construction. The back key and taps outside do not close it.
 */
package app.wellelio;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.politics.gy.R;

/**
 * 提交确认的dialog
 */
public class SubmitConfirmDialog extends Dialog {

    public LinearLayout rootLayout;
    public OnSubmitListener listener;

    public SubmitConfirmDialog(Context context, OnSubmitListener listener) {
        super(context, R.style.priralor_dialogNickName);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.listener = listener;
        // initViews runs in the constructor so that rootLayout is assigned before any setWidth
        // call.
        initViews();
    }


    public interface OnSubmitListener {
        void onSubmit();
    }

    public final void initViews() {
        Window window = getWindow();
        window.setContentView(R.layout.priralor_dialog_message_submit);

        rootLayout = window.findViewById(R.id.ll_root);
        TextView tvSure = window.findViewById(R.id.tv_sure);

        GradientDrawable gd = new GradientDrawable();
        // The confirm button gets a red background with 4dp corners, built in code and converted
        // to pixels.
        gd.setCornerRadius(SizeUtils.dp2px(4));
        gd.setColor(ContextCompat.getColor(getContext(), R.color.priralor_red_e02717));
        tvSure.setBackground(gd);
        tvSure.setOnClickListener(this::onSureClick);
    }

    /**
     * The width is in pixels and goes onto the root layout's params; requestLayout makes the new
     * width take effect.
     */
    public void setWidth(int width) {
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        layoutParams.width = width;
        rootLayout.requestLayout();
    }

    /**
     * The listener is optional; the dialog is dismissed after the callback whether or not a
     * listener was given.
     */
    private void onSureClick(View v) {
        if (null != listener) {
            listener.onSubmit();
        }
        dismiss();
    }
}
