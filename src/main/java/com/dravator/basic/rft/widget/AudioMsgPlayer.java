/*
 * Turns a GSY video player into a compact audio-message control that plays through the
 * XYVideoManager singleton and uses its own layout. It shows only elapsed time, as m:ss, in one
 * text view. setProgressAndTime stores the total length reported on each tick in duration, and
 * setStateAndUi shows that length once playback auto-completes. The start button icon follows the
 * current state. hideAllWidget and setViewShowState are empty, so calls to hide controls or change
 * view visibility do nothing here.
 */
package com.dravator.basic.rft.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.dravator.basic.rft.R;

import app.media.XYVideoManager;

import app.util.ToastUtils2;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class AudioMsgPlayer extends StandardGSYVideoPlayer {
    public long duration;
    public AudioMsgPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioMsgPlayer(Context context) {
        super(context);
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // The application context is passed each time the manager is requested, so the singleton
        // is initialised before it is returned.
        XYVideoManager.getInstance().initContext(getContext().getApplicationContext());
        return XYVideoManager.getInstance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_rtf_audio_msg;
    }

    /**
     * Treats the value as milliseconds; the UTC zone stops the local offset being added. For
     * example, 65000 gives "1:05". The pattern has no hour field, so 3600000 gives "0:00".
     */
    public final String formatTime(long duration) {
        SimpleDateFormat format = new SimpleDateFormat("m:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(duration);
    }


    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        // Stored on every tick so the completion branch in setStateAndUi has the full length.
        duration = totalTime;
        if (mProgressBar != null) {
            mProgressBar.setProgress((int) progress);
        }
        // A zero current time leaves the previous text in place.
        if (currentTime > 0) {
            mCurrentTimeTextView.setText(formatTime(currentTime));
        }
    }

    @Override
    public void resetProgressAndTime() {
        mProgressBar.setProgress(0);
        mProgressBar.setSecondaryProgress(0);
        mCurrentTimeTextView.setText(formatTime(0));

    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);

        // show the total length once playback has finished
        if (state == CURRENT_STATE_AUTO_COMPLETE) {
            if (mCurrentTimeTextView != null) {
                mCurrentTimeTextView.setText(formatTime(duration));
            }
        }
    }

    @Override
    public void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            // The playing state shows ic_play and every other state shows ic_pause; the error
            // state also shows a toast each time this runs.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.ic_play);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.ic_pause);
                ToastUtils2.showToast("\u64ad\u653e\u51fa\u9519\uff0c\u8bf7\u91cd\u8bd5");
            } else {
                imageView.setImageResource(R.drawable.ic_pause);
            }
        }
    }

    public TextView getCurrentTimeTextView() {
        return mCurrentTimeTextView;
    }

    @Override
    public void hideAllWidget() {

    }

    @Override
    public void setViewShowState(View view, int visibility) {}
}
