/*
 * MagicIndicator that keeps the stock constructors and overrides only the two fading-edge strength
 * getters.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MagicIndicator2 extends MagicIndicator {

    public MagicIndicator2(Context context) {
        super(context);
    }

    // Fading edges are always drawn at full strength
    @Override
    public float getLeftFadingEdgeStrength() {
        return 1.0f;
    }

    @Override
    public float getRightFadingEdgeStrength() {

        return 1.0f;
    }

    /**
     * The AttributeSet constructor is what lets this view be inflated from XML.
     */
    public MagicIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
