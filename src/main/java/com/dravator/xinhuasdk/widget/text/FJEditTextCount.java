/*
 * Shows an edit box above a counter label and keeps the label equal to the number of characters
 * now in the box, updating it after every edit through a text watcher.
 */
package com.dravator.xinhuasdk.widget.text;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dravator.xinhuasdk.databinding.FjEdittextCountBinding;

/**
 * An input box with the number of characters typed shown under it.
 */
public class FJEditTextCount extends LinearLayout {

    private final FjEdittextCountBinding binding;

    public FJEditTextCount(Context context) {
        this(context, null);
    }

    public FJEditTextCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = FjEdittextCountBinding.inflate(LayoutInflater.from(context), this, true);
        // Starts at 0 because the watcher fires only on a change, so nothing would set the label
        // before the first edit.
        binding.tvNum.setText("0");
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // length() counts UTF-16 units, so a character outside the basic plane, such as
                // many emoji, counts as 2.
                binding.tvNum.setText(String.valueOf(s.length()));
            }
        });
    }
}
