/*
 * Shows and dismisses a single full-screen loading dialog held in a static field shared by all
 * callers. Each show method inflates the loading layout and sets its text. It then dismisses
 * whatever dialog is currently held, and builds, shows and stores a new one, so callers can
 * dismiss it without keeping a reference. The show overloads only forward to showLoading,
 * showLoadingWithText and showCancelableLoading.
 */
package app.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.common.R;

/**
 * 加载进度对话框
 */
public class LoadingDialog {
    /**
     * Holds a single dialog: each show first dismisses the previous one, so only the most
     * recent one is held. It keeps the activity's context until cleared.
     */
    public static Dialog loadingDialog;

    public static void dismissLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()){
                // The dialog's context wraps the activity it was built with, so its base context
                // is checked to see whether that activity is still alive.
                Context context = ((ContextWrapper) loadingDialog.getContext()).getBaseContext();
                if (context instanceof Activity) {
                    // Dismiss is skipped when the activity is finishing or destroyed, but the
                    // field is still cleared below.
                    if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                        // Activity已结束或销毁时不调用dismiss
                    }else {
                        loadingDialog.dismiss();
                    }
                } else {
                    loadingDialog.dismiss();
                }

            }
            // The field is cleared whether or not the dialog was showing, so a hidden dialog is
            // dropped too.
            loadingDialog = null;
        }
    }

    public static void dismiss() {
        dismissLoading();
    }

    public static Dialog show(Activity activity) {
        return showLoading(activity);
    }

    public static Dialog show(Activity activity, String text) {
        return showLoadingWithText(activity, text);
    }

    public static Dialog show(Activity activity, String text, boolean isCanCanceled, DialogInterface.OnDismissListener dismissListener) {
        return showCancelableLoading(activity, text, isCanCanceled, dismissListener);
    }

    public static Dialog showLoading(Activity activity) {
        return showLoadingWithText(activity, "");
    }

    public static Dialog showLoadingWithText(Activity activity, String text) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
        TextView tips_text = view.findViewById(R.id.id_tv_loading_dialog_text);
        // An empty or null text falls back to a default loading message.
        if (TextUtils.isEmpty(text)){
            tips_text.setText("加载中...");
        }else
            tips_text.setText(text);
        // The old dialog is dismissed before the field is replaced, so only one loading dialog is
        // ever held.
        dismissLoading();
        loadingDialog = new Dialog(activity, R.style.CustomProgressDialog);
        // The back key cancels the dialog; a touch outside does not.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingDialog.show();
        return loadingDialog;
    }

    public static Dialog showCancelableLoading(Activity activity, String text, boolean isCanCanceled, DialogInterface.OnDismissListener dismissListener) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
        TextView tipsText = view.findViewById(R.id.id_tv_loading_dialog_text);
        // Unlike showLoadingWithText there is no default here, so an empty text leaves the label
        // empty.
        tipsText.setText(text);
        dismissLoading();
        loadingDialog = new Dialog(activity, R.style.CustomProgressDialog);
        loadingDialog.setCancelable(isCanCanceled);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The listener also runs when the dialog is dismissed through dismissLoading().
        if (dismissListener!= null)
            loadingDialog.setOnDismissListener(dismissListener);
        Window window = loadingDialog.getWindow();
        WindowManager.LayoutParams params=window.getAttributes();
        // The background dims to 40% and the window is centred.
        params.dimAmount=0.4f;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);


        loadingDialog.show();
        return loadingDialog;
    }
}
