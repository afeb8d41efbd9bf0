// Replacement for FlycoTabLayout (com.flyco.tablayout), which no registry serves here:
// the small message count shown on a tab; here a plain text view.
package com.flyco.tablayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MsgView extends AppCompatTextView {
    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
