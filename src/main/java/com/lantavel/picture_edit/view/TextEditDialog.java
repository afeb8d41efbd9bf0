/*
 * Builds a dialog in code with a text box and a confirm button. Pressing the button passes a
 * non-empty entry to the callback as a white TextInfo, then clears the box and closes the dialog.
 */
package com.lantavel.picture_edit.view;

import com.lantavel.picture_edit.R;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.model.TextInfo;

/**
 * The picture editor's text entry: the typed text comes back to the callback as a TextInfo when
 * it is confirmed; empty text adds nothing.
 */
public class TextEditDialog extends Dialog {

    public interface Callback {
        void onTextAdded(TextInfo textInfo);
    }

    private final EditText input;

    public TextEditDialog(Context context, Callback callback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        input = new EditText(context);
        input.setTextColor(Color.WHITE);
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button done = new Button(context);
        done.setText(R.string.complete);
        done.setOnClickListener(v -> {
            String text = input.getText().toString();
            // Empty text and a null callback both skip the call, but the box is still cleared and
            // the dialog still dismissed.
            if (!TextUtils.isEmpty(text) && callback != null) {
                callback.onTextAdded(new TextInfo(text, Color.WHITE));
            }
            // Cleared so that showing the same dialog again starts with an empty box.
            input.setText("");
            dismiss();
        });
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // Set after setContentView, so the dialog spans the screen width and is only as tall
            // as its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
