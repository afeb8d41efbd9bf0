/*
 * A dialog pinned to the top of the window that shows a caller-supplied message; the back key and
 * taps outside do not close it.
 */
package app.wellelio;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.dravator.politics.gy.R;

/**
 * 申请权限Dialog
 */
public class PermissionApplyDialog extends Dialog {

    public String message;

    public PermissionApplyDialog(Context context, String message) {
        super(context, R.style.priralor_permission_apply_dialog);
        this.message = message;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.TOP);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.priralor_dialog_permission);
        TextView tvInformContent = findViewById(R.id.tv_inform_content);
        // The text is read from message only here, when the dialog is first created, so changing
        // message after the first show does not update what is displayed.
        tvInformContent.setText(message);
    }
}
