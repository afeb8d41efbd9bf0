/*
 * Handles key presses from the safe keyboard view inside the given content view and writes them
 * into whichever EditText is attached. The constructor loads the keyboard_safe layout with key
 * previews turned off and registers itself as the action listener. attachEditText chooses the
 * target field, and onDismiss clears it, after which keys are ignored. Only onKey does any work;
 * the other listener callbacks are empty.
 */
package app.keyboard;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.dravator.xinhuasdk.R;

/**
 * Drives the safe keyboard's key area: the keys typed go into the attached field (delete removes
 * the character before the cursor) instead of going through the system keyboard.
 */
public class KeyboardHelper implements KeyboardView.OnKeyboardActionListener {

    private EditText editText;

    public KeyboardHelper(Activity activity, View contentView) {
        KeyboardView keyboardView = contentView.findViewById(R.id.keyboard_view);
        keyboardView.setKeyboard(new Keyboard(activity, R.xml.keyboard_safe));
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(this);
    }

    public void attachEditText(EditText editText) {
        this.editText = editText;
    }

    public void onDismiss() {
        editText = null;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        // A selection position of -1 means the field has no cursor, so it is clamped to 0; end is
        // kept at or after start.
        int start = Math.max(0, editText.getSelectionStart());
        int end = Math.max(start, editText.getSelectionEnd());
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            // With a selection, delete removes it; otherwise it removes the character before the
            // cursor, so a cursor at 3 in "1234" removes "3" and leaves "124".
            if (end > start) {
                text.delete(start, end);
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
        } else if (primaryCode > 0) {
            // Replaces the selection, or inserts at the cursor when start equals end.
            text.replace(start, end, String.valueOf((char) primaryCode));
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
