/*
 * Voice-message player built on GSY's standard video player; its layout shows a duration label and
 * an animated play icon inside a bubble whose width grows with the recording length. Instances
 * coordinate through the default EventBus: each start posts its source URL as a String event, and
 * every registered instance stores the last posted URL in playingUrl. startPlayLogic compares that
 * with sourceUrl, which setUp sets. Pressing start again on the playing player therefore pauses
 * it, while a player whose URL was replaced by another player's post starts normally. Registration
 * follows the view lifecycle: constructors and attach register, detach and release unregister.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

import app.util.ViewUtils2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XYRecordPlayer extends StandardGSYVideoPlayer {

    /**
     * Set by setUp and compared with playingUrl to choose between starting and pausing.
     */
    public String sourceUrl;
    /**
     * Holds the last URL posted by any registered player. It is empty after completion or a pause,
     * so the next start plays again.
     */
    public String playingUrl;

    public int screenWidth;
    public TextView durationText;
    public ImageView playIcon;
    public LinearLayout recordLayout;
    public AnimationDrawable playAnimation;

    public XYRecordPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        EventBus.getDefault().register(this);
    }

    public XYRecordPlayer(Context context) {
        super(context);
        EventBus.getDefault().register(this);
    }

    public XYRecordPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        EventBus.getDefault().register(this);
    }

    /**
     * Replaces the base start-button image with the bubble animation. The animation runs while
     * playing; otherwise it rewinds to frame 0 before stopping, so the idle icon shows the first
     * frame.
     */
    @Override
    public void updateStartImage() {
        if (playAnimation != null) {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                playAnimation.start();
            } else {
                playAnimation.selectDrawable(0);
                playAnimation.stop();

            }
        }
    }

    @Override
    public void release() {
        super.release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // Clearing the URL makes the next start on this player play again instead of counting as a
        // second press.
        playingUrl = "";
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_record;
    }

    public TextView getCurrent() {
        return mCurrentTimeTextView;
    }

    @Override
    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        super.setVideoAllCallBack(videoAllCallBack);
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.sourceUrl = url;
        return super.setUp(url, cacheWithPlay, title);
    }

    public SeekBar getProgress() {
        return mProgressBar;
    }

    public TextView getTotal() {
        return mTotalTimeTextView;
    }

    /**
     * initViews must run after super.init because it looks up views in the layout the base class
     * inflates through getLayoutId.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        initViews();
    }

    public final void initViews() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        durationText = findViewById(R.id.tv_record_duration);
        playIcon = findViewById(R.id.iv_record_play);
        recordLayout = findViewById(R.id.ll_record_parent);
        durationText.setText("0\"");
        // Theme index 0 picks the default animation and any other index picks the red variant. The
        // cast below needs the chosen drawable to be an AnimationDrawable.
        if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
            playIcon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.anim_record_play));
        }else {
            playIcon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.anim_record_play_red));
        }
        playAnimation = (AnimationDrawable) playIcon.getBackground();
    }

    @Override
    public void startPlayLogic() {
        // a second start on the same url pauses the playback
        if (TextUtils.equals(sourceUrl, playingUrl)) {
            onVideoPause();
            playingUrl = "";
        } else {
            // Posted before starting, so getUrl on every registered player records the new URL.
            EventBus.getDefault().post(sourceUrl);
            super.startPlayLogic();
        }
    }

    /**
     * Runs on the main thread for every String posted to the default EventBus, not only for URLs
     * from other record players.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUrl(String url) {
        if (!TextUtils.equals(playingUrl, url)) {
            playingUrl = url;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Keeps the bottom bar and start button visible even when the base class hides its controls,
     * so the bubble always keeps its play control.
     */
    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);

    }

    /**
     * Sets the label to the seconds plus a double quote, then sizes the bubble. Up to 3 s it is a
     * fifth of the screen, from 4 to 119 s it grows linearly, and from 120 s it spans the screen
     * minus 50 dp; height is fixed at 40 dp. Example with screenWidth 1080, minWidth 135 and
     * duration 60: 216 + (864 - 135) * 60 / 120 = 216 + 364 = 580 px. Multiplying before dividing
     * keeps integer precision.
     */
    public final void updateRecordWidth(int minWidth, int duration) {
        durationText.setText(String.format("%s%s", String.valueOf(duration), "\""));
        ViewGroup.LayoutParams layoutParams = recordLayout.getLayoutParams();
        if (duration > 3 && duration < 120) {// 120秒
            layoutParams.width = screenWidth / 5 + ((screenWidth * 4 / 5 - minWidth) * duration / 120);
        } else if (duration >= 120) {
            layoutParams.width = screenWidth - ViewUtils2.dpToPx(50.0F);
        } else {
            layoutParams.width = screenWidth / 5;
        }
        layoutParams.height = ViewUtils2.dpToPx(40.0F);
        recordLayout.setLayoutParams(layoutParams);
    }

    /**
     * Uses a 45 dp offset as minWidth in the width formula.
     */
    public void setData(int duration) {
        updateRecordWidth(ViewUtils2.dpToPx(45.0F), duration);
    }

    /**
     * Same as setData, but the caller gives the offset in dp.
     */
    public void setRecordDuration(int duration,int minLeft) {
        updateRecordWidth(ViewUtils2.dpToPx(minLeft), duration);
    }
}
