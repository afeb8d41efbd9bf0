package com.dravator.basic.core.widget.floatView;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravator.basic.core.widget.media.ListAudioPlayer;

/**
 * The floating audio bar laid over a screen's content, at the bottom; it can be dragged up and down.
 */
public class FloatView extends FrameLayout {
    public float lastY;

    public FloatView(Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void addPlayer(ListAudioPlayer player) {
        removeAllViews();
        addView(player, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getRawY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getRawY() - lastY) > 10;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && getParent() instanceof ViewGroup) {
            float dy = ev.getRawY() - lastY;
            lastY = ev.getRawY();
            int parentHeight = ((ViewGroup) getParent()).getHeight();
            setTranslationY(Math.max(getHeight() - parentHeight, Math.min(0, getTranslationY() + dy)));
        }
        return true;
    }
}
