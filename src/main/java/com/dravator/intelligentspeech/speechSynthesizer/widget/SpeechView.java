/*
 * Provides a compact playback control bar. It inflates its own child layout and looks up a
 * play/pause button, a close button, next and previous buttons and a title. Each button click goes
 * to one StateListener, which callers register with setOnSpeechOperationListener; until one is
 * set, every click is ignored. Callers may also set the title text, and autoClose decides whether
 * closing hides the bar itself.
 */
package com.dravator.intelligentspeech.speechSynthesizer.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.player.StateListener;

import com.dravator.intelligentspeech.R;

public class SpeechView extends LinearLayout implements View.OnClickListener {

    public ImageView startOrPauseBtn;
    public ImageView closeBtn;
    public ImageView nextBtn;
    public ImageView previousBtn;
    public TextView titleTv;
    public Context context;
    public StateListener operationListener;
    /**
     * When true (the default), a close click sets this view to GONE before the listener's onStop
     * runs; when false, the bar stays visible.
     */
    public boolean autoClose = true;

    public SpeechView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public SpeechView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public SpeechView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Called from every constructor, so an overriding getLayoutId runs before any subclass fields
     * are initialised; the inflated layout must contain all five ids looked up below, otherwise
     * findViewById yields null and the following setter call throws.
     */
    public final void initViews() {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);


        startOrPauseBtn = (ImageView) findViewById(R.id.iv_speech_control);
        startOrPauseBtn.setOnClickListener(this);
        closeBtn = (ImageView) findViewById(R.id.iv_speech_close);
        closeBtn.setOnClickListener(this);
        titleTv = (TextView) findViewById(R.id.tv_speech_title);
        // Selected state is what lets a TextView configured for marquee scroll a long title.
        titleTv.setSelected(true);
        nextBtn = (ImageView) findViewById(R.id.iv_speech_next);
        nextBtn.setOnClickListener(this);
        previousBtn = (ImageView) findViewById(R.id.iv_speech_previous);
        previousBtn.setOnClickListener(this);

    }

    public int getLayoutId() {
        return R.layout.speech_controls;
    }


    public ImageView getmCloseBtn() {
        return closeBtn;
    }

    public ImageView getmNextBtn() {
        return nextBtn;
    }

    public ImageView getmPreviousBtn() {
        return previousBtn;
    }

    public ImageView getmStartOrPauseBtn() {
        return startOrPauseBtn;
    }

    public TextView getmTitleTv() {
        return titleTv;
    }


    public void setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // With no listener registered the click is dropped entirely, including the autoClose hide
        // on the close button.
        if (operationListener == null) {
            return;
        }
        // Each id maps to one listener call: control to onPlay, close to onStop, next to onHide,
        // previous to onShow; clicks from any other view fall through unhandled.
        if (id == R.id.iv_speech_control) {
            operationListener.onPlay();
        } else if (id == R.id.iv_speech_close) {
            if (autoClose) {
                setVisibility(GONE);
            }
            operationListener.onStop();
        } else if (id == R.id.iv_speech_next) {
            operationListener.onHide();
        } else if (id == R.id.iv_speech_previous) {
            operationListener.onShow();
        }
    }



    public void setOnSpeechOperationListener(StateListener operationListener) {
        this.operationListener = operationListener;
    }

    public void setTitle(String title) {
        // Null or empty titles are ignored, leaving the previous text in place rather than
        // clearing it.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        titleTv.setText(title);
    }

}
