// Replacement for SafeKeyboard (com.stomhong.library), which no registry serves here: the caller's
// number field is typed with the system soft keyboard, which this shows and hides. Own code,
// written from the callers.
package com.stomhong.library;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtil {
    private final Activity activity;
    private EditText editText;

    /**
     * rootView, keyboardParent and scrollView place the library's own keyboard view; the system
     * keyboard needs none of them.
     */
    public KeyboardUtil(View rootView, Activity activity, View keyboardParent, View scrollView) {
        this.activity = activity;
    }

    /** Registers the field the keyboard types into. */
    public void attachEditText(EditText editText) {
        this.editText = editText;
    }

    /** Focuses the field and shows the keyboard; keyboardType and scrollTo are not used here. */
    public void showKeyBoardLayout(EditText editText, int keyboardType, int scrollTo) {
        this.editText = editText;
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideKeyboardLayout() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && editText != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
