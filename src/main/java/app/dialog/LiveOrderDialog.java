/*
 * Asks for a live-stream password in a non-cancelable dialog and checks it through a
 * caller-supplied PasswordCallback. The confirm button shows an error when the field is empty or
 * validate returns false, and it dismisses only when validate returns true. The close icon just
 * calls onClose, which leaves any dismissal to the caller. Both buttons read callback at click
 * time, so setCallback only has to be called before the user taps.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dravator.basic.news.R;

import dialog.BaseDialog;

public class LiveOrderDialog extends BaseDialog {
    public EditText inputField;
    public TextView errorView;

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Back presses and outside taps cannot close the dialog, so the only ways out are a
        // successful validate or whatever onClose does.
        setCancelable(false);
        inputField = rootView.findViewById(R.id.etInput);
        // The keyboard request is posted to the field with a 100 ms delay instead of being made
        // directly inside initWidget.
        inputField.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(inputField);
            }
        }, 100);
        errorView = rootView.findViewById(R.id.tvError);
        rootView.findViewById(R.id.ivClose).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (callback != null) {
                    callback.onClose();
                }
            }
        });
        rootView.findViewById(R.id.tvConfirm).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The emptiness check looks at the untrimmed text, so input made only of spaces
                // passes it and validate then receives an empty string.
                if (TextUtils.isEmpty(inputField.getText())) {
                    errorView.setText("请输入直播口令");
                    KeyboardUtils.showSoftInput(inputField);
                    return;
                }
                String password = inputField.getText().toString().trim();
                // With no callback set, a confirm tap leaves the dialog open and the error text
                // unchanged.
                if (callback != null) {
                    if (callback.validate(password)) {
                        errorView.setText("");
                        dismiss();
                    } else {
                        errorView.setText("直播口令错误");
                    }
                }
            }
        });
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.dialog_live_order;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.white;
    }

    public void setCallback(PasswordCallback callback) {
        this.callback = callback;
    }

    public PasswordCallback callback;

    public interface PasswordCallback {
        boolean validate(String password);

        void onClose();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // This guard covers a dismissal that happens before initWidget has assigned the field.
        if (inputField == null) return;
        KeyboardUtils.hideSoftInput(inputField);
    }
}
