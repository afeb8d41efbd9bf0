/*
 * Plain View subclass that adds nothing beyond the three standard constructors, each of which
 * passes its arguments straight to View.
 */
package com.dravator.basic.core.night;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class NightModeView extends View {
    public NightModeView(Context context) {
        super(context);
    }

    public NightModeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NightModeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
