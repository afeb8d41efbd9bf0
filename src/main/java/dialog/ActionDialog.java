/*
 * Wraps a non-cancelable alert that shows the review message with one confirm button, whose click
 * is handed to the caller's listener.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.dravator.modle_media_certification.R;

/**
 * 申请提交后的提示框：说明正在审核，点确定时把按钮交给调用方的动作。
 */
public class ActionDialog {

    private final AlertDialog dialog;

    public ActionDialog(Activity activity, View.OnClickListener action) {
        dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.mc_checking)
                .setCancelable(false)
                .setPositiveButton(R.string.confirm, null)
                .create();
        // The button exists only once the dialog is shown, so the listener is set on show; it
        // replaces the dialog's own handler, so a tap no longer dismisses it by itself.
        dialog.setOnShowListener(d -> {
            View button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(action);
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
