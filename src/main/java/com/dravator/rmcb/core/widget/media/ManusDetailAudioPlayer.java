/*
 * Audio player view built on the GSY standard video player with its own layout. init binds the
 * title, the start icon and a separate total-time label, and hides the library's own total-time
 * view, so the duration shown comes only from setTotalTime. setTotalTime accepts either a length
 * in milliseconds or a URL. For a URL, a separate MediaPlayer held in the mediaPlayer field is
 * prepared only to read the duration, then released once it is prepared or fails. The start icon
 * is swapped according to the player's current state.
 */
package com.dravator.rmcb.core.widget.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravator.rmcb.R;

public class ManusDetailAudioPlayer extends StandardGSYVideoPlayer {

    public ImageView startIcon;

    public TextView audioName;

    public TextView totalTime;

    /**
     * Probe player used only by setTotalTime(String); it is null when no probe is pending.
     */
    public MediaPlayer mediaPlayer;

    public ManusDetailAudioPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ManusDetailAudioPlayer(Context context) {
        super(context);
    }

    public ManusDetailAudioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rmcb_manus_detail_audio_play;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        audioName = (TextView) findViewById(R.id.tv_title);
        startIcon = (ImageView) findViewById(R.id.iv_start);
        totalTime = (TextView) findViewById(R.id.totalTime);
        // The totalTime label found above is shown instead, once setTotalTime has a duration.
        mTotalTimeTextView.setVisibility(GONE);
    }


    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void updateStartImage() {
        // Only the playing state shows the play drawable; error and every other state show the
        // pause drawable.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            startIcon.setImageResource(R.drawable.rmcb_ic_audio_blue_play);
        } else if (mCurrentState == CURRENT_STATE_ERROR) {
            startIcon.setImageResource(R.drawable.rmcb_ic_audio_blue_pause);
        } else {
            startIcon.setImageResource(R.drawable.rmcb_ic_audio_blue_pause);
        }
    }

    public void setAudioTitle(String title) {
        // Looks up tv_audio_title on each call; this is a different view from the tv_title bound
        // to audioName.
        TextView titleView = (TextView) findViewById(R.id.tv_audio_title);
        titleView.setText(title);
    }

    /**
     * 获取当时时间
     */
    public TextView getCurrent() {
        return mCurrentTimeTextView;
    }

    /**
     * 获取总时间
     */
    public TextView getTotal() {
        return mTotalTimeTextView;
    }

    /**
     * 获取滚动条
     */
    public SeekBar getProgress() {
        return mProgressBar;
    }

    /**
     * 获取开始按钮
     */
    public ImageView getIvStart() {
        return startIcon;
    }

    public TextView getAudioName() {
        return audioName;
    }


    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        // After the base class hides its controls, the bottom bar and start button are made
        // visible again so they stay on screen.
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
    }

    /**
     * Takes milliseconds, and zero leaves the label unchanged; for example, 125000 shows "02:05".
     */
    public void setTotalTime(int duration) {
        if (duration != 0) {
            try {
                String totalTimeStr = formatTime(duration / 1000);
                totalTime.setText(totalTimeStr);
                totalTime.setVisibility(VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Formats whole seconds as mm:ss and adds an hour field only from 3600 up. For example, 3725
     * gives 5 s and 62 min, which becomes 1 h 2 min, so the result is "01:02:05".
     */
    public final String formatTime(int duration) {
        int second, min, hour;
        second = duration % 60;
        min = duration / 60;
        hour = 0;
        if (min >= 60) {
            hour = min / 60;
            min = min % 60;
        }
        String secondStr = second < 10 ? "0" + second : "" + second;
        String minStr = min < 10 ? "0" + min : "" + min;
        String hourStr = hour < 10 ? "0" + hour : "" + hour;
        String durationStr = "";
        durationStr = hour == 0 ? minStr + ":" + secondStr
                : hourStr + ":" + minStr + ":" + secondStr;
        return durationStr;

    }

    public void setTotalTime(String url) {
        // A probe still held from an earlier call is reset and reused rather than replaced.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }
        try {
            // A MediaPlayer left over from an earlier call that has not finished preparing is
            // reset above, so it has no data source when setDataSource is called again.
            mediaPlayer.setDataSource(getContext(), Uri.parse(url));
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The duration arrives in milliseconds and is converted to seconds before
                    // formatting, as in setTotalTime(int).
                    int duration = mp.getDuration();
                    if (duration != 0) {
                        String totalTimeStr = formatTime(duration / 1000);
                        totalTime.setText(totalTimeStr);
                        totalTime.setVisibility(VISIBLE);
                    }
                    // The probe exists only to read the duration, so it is released here and the
                    // field is cleared for the next call.
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call a completion listener.
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
