/*
 * Shows a popup with a title, a text input and two buttons, and passes a non-empty, trimmed
 * message to ReturnCallback. A TextWatcher keeps a counter label in step with the input's length.
 * The left button dismisses. The right button confirms when the input has text, and otherwise
 * copies copyText to the clipboard when that is non-empty. Touches outside do not dismiss it.
 */
package com.dravator.rmcb.core.widget.popview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravator.rmcb.R;

import app.util.ToastUtils2;

import razerdp.basepopup.BasePopupWindow;

public class ReturnPopView extends BasePopupWindow {

    public ReturnCallback callback;

    public TextView leftButton;
    public TextView rightButton;
    public TextView titleView;
    public TextView titleLengthView;
    public EditText contentInput;
    /**
     * Text copied to the clipboard when the right button is pressed with blank input.
     */
    public String copyText;

    public ReturnPopView(Context context, String title, String placeHolder, String leftBtnStr, String rightBtnStr, String copyText, ReturnCallback callback) {
        super(context);
        setContentView(onCreateContentView());
        this.callback = callback;
        titleView = findViewById(R.id.tv_title);
        contentInput = findViewById(R.id.ed_content);
        leftButton = findViewById(R.id.tv_left);
        rightButton = findViewById(R.id.tv_right);
        titleLengthView = findViewById(R.id.tv_title_length);
        titleView.setText(title);
        contentInput.setHint(placeHolder);
        leftButton.setText(leftBtnStr);
        rightButton.setText(rightBtnStr);
        this.copyText = copyText;
        // The counter starts at 0 through the format string. afterTextChanged updates it with the
        // untrimmed length, so "ab " shows 3.
        titleLengthView.setText(getContext().getString(R.string.rmcb_string_goback_tilte_length, 0));
        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                titleLengthView.setText(getContext().getString(R.string.rmcb_string_goback_tilte_length, contentInput.getText().toString().length()));
            }
        });
        // Outside touches never dismiss it, so only the left button or the caller closes the
        // popup.
        setOutSideDismiss(false);
        bindClickListeners();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.rmcb_pop_return);
    }


    public final void bindClickListeners() {
        setViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_left) {
                    dismiss();
                } else if (id == R.id.tv_right) {
                    // Trimming makes whitespace-only input count as empty, so it copies copyText
                    // instead of confirming. Confirming does not dismiss the popup.
                    String mImgTxtBean = contentInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(mImgTxtBean)) {
                        callback.onConfirm(mImgTxtBean);
                    } else if(!TextUtils.isEmpty(copyText)){
                        ToastUtils2.copyToClipboard(copyText);
                    }
                }
            }
        }, leftButton, rightButton);
    }

    public void setContentText(String text) {
        // setText triggers the TextWatcher, so the length counter follows this text too.
        contentInput.setText(text);
    }

    public interface ReturnCallback {

        void onConfirm(String msg);
    }
}
