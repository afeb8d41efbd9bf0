package com.dravator.uni;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * The start screen shown while the livelihood training mini program opens.
 */
public class LivelihoodSplashView extends FrameLayout {

    public LivelihoodSplashView(Context context) {
        this(context, null);
    }

    public LivelihoodSplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_livelihood_splash, this, true);
    }
}
