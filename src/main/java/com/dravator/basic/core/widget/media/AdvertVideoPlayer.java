/*
 * Video player variant for adverts that hides the top and bottom control bars, leaves the click UI
 * toggle, preparing view and progress timer empty, and lets only the thumbnail layout change
 * visibility. An injected XYVideoManager, when set, replaces the base manager, and onPrepared
 * marks the manager in use as prepared. Transient audio focus loss can be set to skip the base
 * handling.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.dravator.basic.core.R;

import app.media.XYVideoManager;

public class AdvertVideoPlayer extends XYVideoPlayer {

    /**
     * When null, getGSYVideoManager falls back to the base manager.
     */
    public XYVideoManager videoManager;

    public boolean ignoreAudioLoss;

    public AdvertVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public AdvertVideoPlayer(Context context) {
        super(context);
    }

    public AdvertVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoManager(XYVideoManager videoManager) {
        this.videoManager = videoManager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_advert_video_cover;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mTopContainer.setVisibility(GONE);
        mBottomContainer.setVisibility(GONE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches on the video surface are left unhandled
        if (v.getId() == com.dravator.basic.common.R.id.surface_container) {
            return false;
        }
        return super.onTouch(v, event);
    }

    @Override
    public void onPrepared() {
        // The cast requires the manager in use, injected or default, to be an XYVideoManager; the
        // flag is set before the base class handles preparation.
        GSYVideoViewBridge gsyVideoManager = getGSYVideoManager();
        ((XYVideoManager) gsyVideoManager).setPrepared(true);
        super.onPrepared();
    }

    @Override
    public void onLossTransientAudio() {
        // When the flag is set, the base handling of transient audio loss is skipped entirely.
        if (this.ignoreAudioLoss) {
            return;
        }
        super.onLossTransientAudio();
    }

    public void setIgnoreAudioLoss(boolean ignoreAudioLoss) {
        this.ignoreAudioLoss = ignoreAudioLoss;
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {

    }

    @Override
    public void changeUiToPreparingShow() {

    }

    @Override
    public void startProgressTimer() {

    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        if (videoManager != null) {
            return videoManager;
        }
        return super.getGSYVideoManager();
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        if (view == null) {
            return;
        }
        // Only the thumbnail layout receives the requested visibility; every other view passed in
        // is forced GONE, so the controls stay hidden.
        if (view == mThumbImageViewLayout) {
            view.setVisibility(visibility);
        }else {
            view.setVisibility(GONE);
        }
    }
}
