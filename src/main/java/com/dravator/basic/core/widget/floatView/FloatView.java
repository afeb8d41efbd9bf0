package com.dravator.basic.core.widget.floatView;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravator.basic.core.databinding.LayoutFloatViewAudioBinding;
import com.dravator.basic.core.widget.media.ListAudioPlayer;

/**
 * The floating audio bar laid over a screen's content, just above its bottom bar; it can be dragged up and down.
 * The player sits in the content_wrap of layout_float_view_audio, keeping the RelativeLayout params
 * FloatWindowManager gives it.
 */
public class FloatView extends FrameLayout {
    public float lastY;
    public LayoutFloatViewAudioBinding binding;

    public FloatView(Context context) {
        super(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        // Sits above a screen's bottom bar (an article's comment bar, the home tabs), which it would otherwise cover.
        params.bottomMargin = Math.round(56 * getResources().getDisplayMetrics().density);
        setLayoutParams(params);
        binding = LayoutFloatViewAudioBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void addPlayer(ListAudioPlayer player) {
        // The one list player moves from the float bar of the screen shown before to this one.
        if (player.getParent() instanceof ViewGroup) {
            ((ViewGroup) player.getParent()).removeView(player);
        }
        binding.contentWrap.removeAllViews();
        binding.contentWrap.addView(player);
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
            setTranslationY(Math.max(getHeight() + ((MarginLayoutParams) getLayoutParams()).bottomMargin - parentHeight, Math.min(0, getTranslationY() + dy)));
        }
        return true;
    }
}
