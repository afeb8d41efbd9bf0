/*
 * Keeps an end-side clear icon in step with focus and text. Both focus changes and its own text
 * changes call updateClearIcon. A touch-up that lands over the icon's area empties the text, and
 * that change hides the icon again.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.dravator.basic.common.R;

/**
 * Edit text with a clear icon at its end, shown while it has focus and text; a tap on the icon
 * empties the text and tells the OnEditTextClearListener.
 */
public class ClearableEditText extends AppCompatEditText implements TextWatcher {

    public interface OnEditTextClearListener {
        void onClear();
    }

    /**
     * Can be null when the drawable is not found; the end slot is then always empty and taps are
     * never intercepted.
     */
    private final Drawable clearDrawable;
    private OnEditTextClearListener onEditTextClearListener;

    public ClearableEditText(Context context) {
        this(context, null);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_close_black);
        if (clearDrawable != null) {
            // The icon is square and 1.2 times the text size, so 40px text gives a 48px icon.
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        // The view listens to its own text, and the first icon update comes after the listener is
        // attached.
        addTextChangedListener(this);
        updateClearIcon();
    }

    public void setOnEditTextClearListener(OnEditTextClearListener listener) {
        this.onEditTextClearListener = listener;
    }

    /**
     * Only the end slot (index 2) is replaced; the start, top and bottom drawables are kept as
     * they are.
     */
    private void updateClearIcon() {
        boolean show = hasFocus() && !TextUtils.isEmpty(getText());
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Non-null only while the icon is showing, so taps are never intercepted when it is
        // hidden.
        Drawable end = getCompoundDrawablesRelative()[2];
        // Hit test against the right edge: with width 600, right padding 20 and a 48px icon, an up
        // event at x of 532 or more clears the text.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width()) {
            // This fires onTextChanged, which hides the icon again.
            setText("");
            if (onEditTextClearListener != null) {
                onEditTextClearListener.onClear();
            }
            // The event is consumed here, so the edit text does not also handle this touch.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateClearIcon();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
