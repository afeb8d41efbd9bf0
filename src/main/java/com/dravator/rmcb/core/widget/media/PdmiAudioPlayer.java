/*
 * Audio player view on the GSY standard video player that uses a cover layout with a logo image
 * and a title. init binds those views and sets the start button's idle icon; updateStartImage then
 * swaps the icon as the play state changes and shows a toast on error. setCoverImage relies on
 * init having bound logoView first.
 */
package com.dravator.rmcb.core.widget.media;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import app.util.ToastUtils2;
import app.util.GlideImageLoader;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravator.rmcb.R;

public class PdmiAudioPlayer extends StandardGSYVideoPlayer {

    public ImageView logoView;


    public TextView titleView;

    public PdmiAudioPlayer(Context context) {
        super(context);
    }

    public PdmiAudioPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public PdmiAudioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCoverImage(String url) {
        // A null or empty URL falls back to the default audio background drawable instead of
        // loading an image.
        if (url != null && !TextUtils.isEmpty(url)) {
            GlideImageLoader.displayImage(10, getContext(), logoView, url);
        } else {
            logoView.setBackgroundResource(R.drawable.rmcb_ic_audio_bg);
        }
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

    public TextView getAudioName() {
        return titleView;
    }

    @Override
    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        super.setVideoAllCallBack(callBack);
    }

    /**
     * 必须重载实现
     */
    @Override
    public int getLayoutId() {
        return R.layout.rmcb_audio_layout_cover2;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        logoView = (ImageView) findViewById(R.id.iv_logo);
        titleView = (TextView) findViewById(R.id.tv_title);
        // The start button is restyled only when the layout provides it as an ImageView;
        // updateStartImage applies the same check.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            imageView.setImageResource(R.mipmap.rmcb_video_play_normal);
        }
    }

    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        // Keeps the bottom controls and start button shown after the base class hides its widgets,
        // so playback stays controllable.
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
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
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            // Playing shows the stop icon, error shows the error selector together with a toast,
            // and every other state shows the normal play icon.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.mipmap.rmcb_video_play_stop);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
                ToastUtils2.showToast("播放出错，请重试");
            } else {
                imageView.setImageResource(R.mipmap.rmcb_video_play_normal);
            }
        }
    }

}
