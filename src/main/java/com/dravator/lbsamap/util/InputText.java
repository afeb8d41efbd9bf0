/*
 * An AppCompatEditText subclass that adds no behavior; its three constructors forward to the base
 * class, so it works in code and in XML layouts.
 */
package com.dravator.lbsamap.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class InputText extends AppCompatEditText {
    public InputText(Context context) {
        super(context);

    }

    public InputText(Context context, AttributeSet attrs) {

        super(context, attrs);

    }

    public InputText(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

    }



}
