/*
 * Extends the GSY standard player with a cover image, a hidden title bar and start-button icons
 * from app resources. It keeps the bottom bar and start button hidden during preparing, playing
 * and buffering until the user taps the video or drags the seek bar. The userInteracted flag ties
 * this together: onClickUiToggle and onStartTrackingTouch set it, the playing and buffering UI
 * overrides read it, and changeUiToNormal clears it. The thumbnail layout is shown in init and
 * hidden only in onSurfaceUpdated, because setViewShowState refuses to hide it. coverUrl and
 * position keep the last cover so startWindowFullscreen can reload it on the new fullscreen
 * player.
 */
package com.dravator.rmcb.core.widget.media;

import android.content.Context;
import android.graphics.Point;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.dravator.rmcb.R;

import moe.codeest.enviews.ENPlayView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import app.util.GlideImageLoader;

public class PdmiVideoPlayer extends StandardGSYVideoPlayer {
    /**
     * View with id thumbImage from the layout; every cover-loading method draws into it.
     */
    public ImageView coverImage;
    /**
     * URL most recently given to loadCover, loadCoverWithType or loadCoverImage, reused when
     * switching to fullscreen.
     */
    public String coverUrl;
    /**
     * Type value most recently given to loadCover or loadCoverWithType, replayed by
     * startWindowFullscreen.
     */
    public int position;
    /**
     * True once the user has toggled the UI or started dragging the seek bar; changeUiToNormal
     * resets it to false.
     */
    public boolean userInteracted;

    public PdmiVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public PdmiVideoPlayer(Context context) {
        super(context);
    }

    public PdmiVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain the thumbImage view that init looks up.
        return R.layout.rmcb_video_layout_cover2;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        coverImage = findViewById(R.id.thumbImage);
        // The title bar starts invisible and only setTitle makes it visible again.
        setViewShowState(mTopContainer, INVISIBLE);
        // When the layout's start button is a plain ImageView, it gets the app's play icon at
        // creation.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            imageView.setImageResource(R.mipmap.rmcb_video_play_normal);
        }

        // -1 is the state before any playback has started
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
    }
    /**
     * The returned options apply only a RoundedCorners transform with a radius of 10 pixels.
     */
    public static RequestOptions buildRoundedOptions(ImageView imageView) {
        new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.rmcb_ic_image_loading)
                .error(R.drawable.rmcb_ic_image_loading)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        return RequestOptions.bitmapTransform(new RoundedCorners(10));
    }

    public long getCurrentPlaybackPosition() {
        // Stores the manager's position in mCurrentPosition, then returns whatever the base
        // class's getCurrentPositionWhenPlaying computes, not the local value directly.
        long progress = getGSYVideoManager().getCurrentPosition();
        mCurrentPosition = progress;
        return super.getCurrentPositionWhenPlaying();
    }

    public void setTitle(String title) {
        // Makes the title bar visible, which init hid. A non-empty title is parsed as HTML so
        // markup shows as styled text; null or empty is set as is and clears the text.
        mTopContainer.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(title)) {
            mTitleTextView.setText(Html.fromHtml(title));
        } else {
            mTitleTextView.setText(title);
        }
    }

    /**
     * These getters expose internal views so callers can read or restyle the time labels and seek
     * bar.
     */
    public TextView getCurrent() {
        return mCurrentTimeTextView;
    }

    public TextView getTotal() {
        return mTotalTimeTextView;
    }

    public SeekBar getProgress() {
        return mProgressBar;
    }


    @Override
    public void updateStartImage() {
        // An ENPlayView animates between its play and pause shapes over 500 ms. An ImageView swaps
        // icons instead: the stop icon while playing, the error selector on error, and the play
        // icon in every other state.
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            enPlayView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.mipmap.rmcb_video_play_stop);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
            } else {
                imageView.setImageResource(R.mipmap.rmcb_video_play_normal);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /****点击切换头和底部的显示*/
    @Override
    public void onClickUiToggle(MotionEvent e) {
        // In fullscreen with the screen locked and locking enabled, a tap only reveals the lock
        // button and does not count as interaction, so the other controls stay hidden.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }

        // Set before calling super so that any playing or buffering UI update made during or after
        // the toggle leaves the controls visible.
        userInteracted = true;
        super.onClickUiToggle(e);
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // The thumbnail is hidden once a video surface is available. This uses setVisibility
        // directly because setViewShowState ignores requests to hide the thumbnail layout.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            Debuger.printfLog("Sample onSurfaceUpdated");
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        // Preparing always hides the bottom bar and start button, whatever userInteracted says.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        // Until the user interacts, the controls that super just showed are hidden again, so
        // playback starts clean.
        if (!userInteracted) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        if (!userInteracted) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToNormal() {
        // Going back to the normal state clears the flag, so the next playback again starts with
        // its controls hidden.
        super.changeUiToNormal();
        userInteracted = false;
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // The floating copy shows no start button: it is set GONE and the field is cleared on that
        // copy only, while this player keeps its own.
        PdmiVideoPlayer gsyVideoPlayer = (PdmiVideoPlayer) super.showSmallVideo(size, actionBar, statusBar);
        gsyVideoPlayer.mStartButton.setVisibility(GONE);
        gsyVideoPlayer.mStartButton = null;
        return gsyVideoPlayer;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Starting to drag the seek bar counts as interaction, so the controls stay visible during
        // later playing updates.
        userInteracted = true;
        super.onStartTrackingTouch(seekBar);
    }

    /****当前UI切换*/
    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        // After preparation the full controls are hidden and only the thin bottom progress bar
        // shows, regardless of userInteracted.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // Any request to hide the thumbnail layout is ignored, so base-class state changes cannot
        // remove the cover, while requests to show it pass through.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void setVideoAllCallBack(VideoAllCallBack listener) {
        super.setVideoAllCallBack(listener);
    }

    /**
     * 全屏播放
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar,
                                                    boolean statusBar) {
        PdmiVideoPlayer sampleCoverVideo =
                (PdmiVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        // The fullscreen player is a separate instance, so the stored coverUrl and position are
        // replayed into it through loadCover, which uses loader type 0.
        sampleCoverVideo.loadCover(coverUrl, position);
        return sampleCoverVideo;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * type is stored in position; picType is passed to GlideImageLoader, while loadCover always passes 0.
     */
    public void loadCoverWithType(String coverUrl, int type, int picType) {
        this.coverUrl = coverUrl;
        this.position = type;
        GlideImageLoader.displayImage(picType, this.getContext(), coverImage, coverUrl);
    }

    public void loadCover(String coverUrl, int type) {
        // Stores the URL and type for a later fullscreen switch, then loads with loader type 0.
        this.coverUrl = coverUrl;
        this.position = type;
        GlideImageLoader.displayImage(0, this.getContext(), coverImage, coverUrl);
    }

    /**
     * 加载封面，加载中和失败时显示 placeholderRes。
     */
    public void loadCoverImage(String coverUrl, int placeholderRes) {
        // Only coverUrl is updated and position keeps its previous value, so a later fullscreen
        // switch reloads this URL through loadCover without placeholderRes.
        this.coverUrl = coverUrl;
        GlideImageLoader.displayWithSize(0, this.getContext(), coverImage, coverUrl, placeholderRes, placeholderRes);
    }

    public ImageView getmCoverImage() {
        return coverImage;
    }

    public void setmCoverImage(ImageView coverImage) {
        // Replaces the target only for later loads; the view from init stays in the layout.
        this.coverImage = coverImage;
    }
}
