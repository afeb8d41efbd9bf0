/*
 * Lays out colour buttons in a row, each carrying its colour as an Integer tag, and reads the
 * checked button's tag back as the pen colour.
 */
package com.lantavel.picture_edit.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * The doodle pen's colour picker: a row of colour buttons (a default palette when the layout gives
 * none); getCheckColor is the colour of the checked one.
 */
public class XyColorRadioGroup extends RadioGroup {

    private static final int[] PALETTE = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA};

    public XyColorRadioGroup(Context context) {
        this(context, null);
    }

    public XyColorRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only after inflation from XML, and the palette is added only when
        // the layout declared no buttons.
        if (getChildCount() == 0) {
            for (int color : PALETTE) {
                RadioButton button = new RadioButton(getContext());
                button.setId(generateViewId());
                button.setTag(color);
                button.setButtonTintList(ColorStateList.valueOf(color));
                addView(button);
            }
            // The third palette entry, red, starts checked, which matches the fallback in
            // getCheckColor.
            check(getChildAt(2).getId());
        }
    }

    public int getCheckColor() {
        RadioButton checked = findViewById(getCheckedRadioButtonId());
        // Returns red when nothing is checked, since id -1 finds no view, or when the tag is not
        // an Integer.
        if (checked != null && checked.getTag() instanceof Integer) {
            return (Integer) checked.getTag();
        }
        return Color.RED;
    }
}
