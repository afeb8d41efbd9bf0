/*
 * Shows a full-screen, non-cancelable dialog that offers two choices: street (template TCOM018) or
 * department (TCOM019). The option matching the template passed in is shown in white text on a
 * rounded theme-colour background. Either choice opens the BindingStreetActivity route for result
 * with the id, its template and a localized title, then dismisses. Cancel only dismisses. The
 * context must be an Activity because the click handlers cast it.
 */
package ui.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.ResUtils;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.utils.DeviceUtils;

/**
 * 选择街道或部门的弹框
 * */
public class BindingStreetDialog extends Dialog {

    /**
     * Set only by the three-argument constructor; the four-argument one leaves it null.
     */
    public Context context;

    public BindingStreetDialog(@NonNull Context context, String template, String id) {
        this(context, R.style.user_default_dialog, template, id);
        this.context = context;
    }

    public BindingStreetDialog(@NonNull Context context, int themeResId, String template, String id) {
        super(context, themeResId);
        // The back key and outside taps do not close the dialog; only the three buttons do.
        setCancelable(false);
        Window window = getWindow();
        window.setContentView(R.layout.layout_dialog_binding_street);
        StatusBarUtils.applyTransparentStatusBar(window);
        // Zero decor padding together with MATCH_PARENT lets the content cover the whole window.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);


        TextView tvCancel = (TextView) window.findViewById(R.id.tv_cancel);
        TextView tvStreet = (TextView) window.findViewById(R.id.tv_street);
        TextView tvDept = (TextView) window.findViewById(R.id.tv_dept);

        // The theme colour is passed as both shape colours, with a corner radius of 25dp converted
        // to pixels.
        int themeColor = AppThemeInstance.getInstance().getThemeColor2();

        // highlight the option matching the current template
        if (TextUtils.equals(template, "TCOM018")) {
            tvStreet.setTextColor(Color.WHITE);
            tvStreet.setBackground(ResUtils.createRoundShape(0, themeColor, themeColor, (int) DeviceUtils.dp2px(context, 25f)));
        } else if (TextUtils.equals(template, "TCOM019")) {
            tvDept.setTextColor(Color.WHITE);
            tvDept.setBackground(ResUtils.createRoundShape(0, themeColor, themeColor, (int) DeviceUtils.dp2px(context, 25f)));
        }

        tvCancel.setOnClickListener(v -> onCancelClicked(v));
        // The id and context come from the constructor arguments, not from the field.
        tvStreet.setOnClickListener(v -> onStreetClicked(id, context, v));
        tvDept.setOnClickListener(v -> onDeptClicked(id, context, v));
    }

    //取消
    private void onCancelClicked(View v) {
        dismiss();
    }

    //选择街道
    private void onStreetClicked(String id, Context context, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_ID", id);
        bundle.putString("KEY_TEMPLATE", "TCOM018");
        bundle.putString("KEY_TITLE", context.getString(R.string.select_street));
        // A non-Activity context fails this cast with ClassCastException.
        AppNavigator.navigateForResult((Activity) context,
                "/me/activity/BindingStreetActivity",
                bundle,
                1);
        // Both options use the same route and request code 1; only the template and title differ.
        dismiss();
    }

    //选择部门
    private void onDeptClicked(String id, Context context, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_ID", id);
        bundle.putString("KEY_TITLE", context.getString(R.string.select_dept));
        bundle.putString("KEY_TEMPLATE", "TCOM019");
        AppNavigator.navigateForResult((Activity) context,
                "/me/activity/BindingStreetActivity",
                bundle,
                1);
        dismiss();
    }

    @Override
    public void show() {
        // Adds nothing beyond the superclass show.
        super.show();
    }
}
