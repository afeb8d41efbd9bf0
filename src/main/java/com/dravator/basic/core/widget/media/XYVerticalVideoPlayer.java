/*
 * Vertical feed video player with a pay-to-watch trial, auto-hiding controls and a cover that
 * stays up until frames can draw. setPayInfo stores the pay state, and the progress listener from
 * setupProgressListener checks it on each tick. Once an unpaid video passes a tenth of its
 * duration, the listener shows the pay layout, tells touchCallback, sets payTriggered so onTouch
 * swallows surface touches, and pauses. startWindowFullscreen copies the pay state and cover to
 * the fullscreen instance, and resolveNormalVideoShow copies them back; each reinstalls the
 * listener so the check reads the active instance's fields. Controls hide while preparing and
 * playing unless a tap or seek set userInteracted, which changeUiToNormal clears.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import network.NetworkStateListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.NetworkMonitor;

import app.util.GlideImageLoader;

import moe.codeest.enviews.ENPlayView;

public class XYVerticalVideoPlayer extends BaseVideoPlayer implements NetworkStateListener, AudioFocusManager.AudioFocusCallback {

    public TextView currentTime;
    public TextView totalTime;
    public TextView totalTimeView;
    public SeekBar progressSeekBar;
    public ImageView fullscreenButton;
    public RelativeLayout audioThumbLayout;
    public ImageView audioThumbImage;
    public FrameLayout payLayout;
    public TextView payButton;
    public RelativeLayout netErrorLayout;
    public TextView netStateText;
    /**
     * Read only when a fullscreen copy is made, to hide that copy's progress controls for live
     * streams.
     */
    public boolean isLive;
    public boolean hasInitialized = false;
    /**
     * Set by a surface tap or a seek drag, so the playing states keep the controls the user asked
     * for. Reset in changeUiToNormal.
     */
    public boolean userInteracted;
    /**
     * External listener that still receives every progress tick, after the paywall check.
     */
    public GSYVideoProgressListener progressCallback;
    /**
     * Kept together with placeholderRes so a fullscreen copy can load the same cover.
     */
    public String coverUrl;
    public int placeholderRes;
    public ImageView coverImage;
    public String payId;
    public String price;
    public boolean isPaid;
    /**
     * Paywall inputs: the trial stops playback only when payRequired is true and isPaid is false.
     */
    public boolean payRequired;
    public int trialLength;
    /**
     * True once the trial limit was hit; while it is set, onTouch consumes all surface touches.
     */
    public boolean payTriggered;
    public TouchCallback touchCallback;

    /**
     * Receives raw surface touches (except while the paywall is up) and the trial-end event from
     * the progress listener.
     */
    public interface TouchCallback {
        void onSurfaceTouch(MotionEvent event);

        void onTrialEnd();
    }

    public XYVerticalVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public XYVerticalVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XYVerticalVideoPlayer(Context context) {
        super(context);
    }

    /**
     * Stores the pay state. The button label is set only when payment is required and payButton is
     * bound; while payButton is null the label is left unset. The label is the ¥ sign, a space and
     * price, e.g. "¥ 9.9".
     */
    public void setPayInfo(boolean payRequired, boolean isPaid, String price, int trialLength, String payId) {
        this.payRequired = payRequired;
        this.isPaid = isPaid;
        this.price = price;
        this.trialLength = trialLength;
        this.payId = payId;
        if (payRequired && payButton != null) {
            payButton.setText("¥ " + price);
        }
    }
    /**
     * Call after a successful purchase. It marks the video paid, hides the pay layout, clears
     * payTriggered so touches reach the surface again, resets the UI, then clicks the start button
     * to resume.
     */
    public void resetPayState() {
        payRequired = false;
        isPaid = true;
        payLayout.setVisibility(View.GONE);
        payTriggered = false;
        changeUiToNormal();
        getStartButton().performClick();
    }

    /**
     * Prefixes the tag with the enum constant's name, so the same readable tag under two media
     * types gives two distinct play tags.
     */
    public void setTypedPlayTag(MediaType type, String humanreadableTag) {
        super.setPlayTag(type.name() + humanreadableTag);
    }
    public void onPlaybackHook() {
    }

    public void showProgressControls() {
        progressSeekBar.setVisibility(View.VISIBLE);
        currentTime.setVisibility(View.VISIBLE);
        totalTime.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
    }

    /**
     * Returning to the idle UI forgets the last interaction, so the next playback starts with
     * hidden controls.
     */
    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        userInteracted = false;
    }

    @Override
    public void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        Log.e("vvvvvv", "changeUiToPrepareingClear");
    }

    /**
     * Unlike the playing states, preparing hides the bottom bar and start button even after a user
     * tap.
     */
    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample " + "changeUiToPreparingShow");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);

        Log.e("vvvvvv", "changeUiToPreparingShow");
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample " + "changeUiToPlayingShow");
        if (!userInteracted) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample " + "changeUiToPlayingBufferingShow");
        if (!userInteracted) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    public ImageView getmCoverImage() {
        return coverImage;
    }

    public void setmCoverImage(ImageView mCoverImage) {
        this.coverImage = mCoverImage;
    }


    public TextView getTvTotalTime() {
        return totalTimeView;
    }

    /**
     * An ENPlayView animates over 500 ms to its play or pause shape; the error state and all other
     * states count as pause. A plain ImageView swaps among the stop, error and normal drawables
     * instead. A null start button matches neither branch.
     */
    @Override
    public void updateStartImage() {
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
                imageView.setImageResource(R.drawable.video_play_stop);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
            } else {
                imageView.setImageResource(R.drawable.video_play_normal);
            }
        }
    }



    @Override
    public void onNetworkStateChanged(int newState) {
    }

    /**
     * A new surface means frames can draw, so the cover is hidden here with setVisibility
     * directly. setViewShowState in this class ignores requests to hide it.
     */
    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            Debuger.printfLog("Sample " + "onSurfaceUpdated");
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    /**
     * Called when leaving fullscreen. gsyVideoPlayer is the fullscreen instance, and the cast
     * requires it to be this class. Its pay state and pay-layout visibility are copied back,
     * setPayInfo refreshes the button label, and the listener is reinstalled.
     */
    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        XYVerticalVideoPlayer player = (XYVerticalVideoPlayer) gsyVideoPlayer;
        if (player != null) {
            this.payRequired = player.payRequired;
            this.isPaid = player.isPaid;
            this.price = player.price;
            this.payTriggered = player.payTriggered;
            this.trialLength = player.trialLength;
            this.payId = player.payId;
            this.payLayout.setVisibility(player.payLayout.getVisibility());
            setPayInfo(payRequired, isPaid, price, trialLength, payId);
            setupProgressListener();
        }
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public void setTouchCallBack(TouchCallback touchCallBack) {
        this.touchCallback = touchCallBack;
    }

    /**
     * Replaces any earlier progress listener. On each tick, unpaid pay-required content past a
     * tenth of the duration shows the pay layout, fires onTrialEnd, sets payTriggered and pauses.
     * For example, duration 200000 gives a threshold of 20000.0, so position 19999 keeps playing
     * and 20000 stops. payTriggered does not latch the check, so it runs again on any later tick,
     * and the external callback is still called after it.
     */
    public final void setupProgressListener() {
        setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
                // unpaid content stops after a tenth of its duration
                if (payRequired && !isPaid && currentPosition >= duration * 0.1) {
                    payLayout.setVisibility(View.VISIBLE);
                    if (touchCallback != null) touchCallback.onTrialEnd();
                    payTriggered = true;

                    // Exceptions from pausing or hiding are printed and swallowed, so the external
                    // progress callback below still runs.
                    try {
                        onVideoPause();
                        hideAllWidget();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                if (progressCallback != null) {
                    progressCallback.onProgress(progress, secProgress, currentPosition, duration);
                }
            }
        });
    }

    /**
     * INVISIBLE keeps the button's space in the layout.
     */
    public void hideFullscreenButton() {
        fullscreenButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_video_vertical;
    }

    public TextView getCurrent() {
        return mCurrentTimeTextView;
    }

    public SeekBar getProgress() {
        return mProgressBar;
    }

    public TextView getTotal() {
        return mTotalTimeTextView;
    }

    /**
     * Binds the views of item_video_vertical after the base class inflates it and hides the top
     * bar. The cover is forced visible only in state -1, normal or error, and left as it is in
     * other states.
     */
    @Override
    public void init(Context context) {
        super.init(context);

        coverImage = findViewById(R.id.thumbImage);
        currentTime = findViewById(R.id.current);
        totalTime = findViewById(R.id.total);
        progressSeekBar = findViewById(R.id.progress);
        fullscreenButton = findViewById(R.id.fullscreen);
        audioThumbLayout = findViewById(R.id.audio_thumb);
        audioThumbImage  = findViewById(R.id.audio_thumbImage);
        payLayout        = findViewById(R.id.pay_layout);
        payButton        = findViewById(R.id.video_pay_btn);
        totalTimeView    = findViewById(R.id.tv_total_time);
        netErrorLayout   = findViewById(R.id.rl_net_error);
        netStateText     = findViewById(R.id.tv_net_state);

        setViewShowState(mTopContainer, View.INVISIBLE);

        if (mStartButton instanceof ImageView) {
            ImageView start = (ImageView) mStartButton;
            start.setImageResource(R.drawable.video_play_normal);
        }
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        // Installs the paywall listener, then registers this view for network state changes
        // through the NetworkMonitor singleton.
        setupProgressListener();
        NetworkMonitor.getInstance(mContext)
                .getCallback().setListener(this);

        // A click listener, even an empty one, makes the error layout clickable, so taps on it are
        // consumed instead of reaching the player beneath.
        netErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * In locked fullscreen a tap only reveals the lock button. Any other tap marks user
     * interaction, so the playing states leave the controls up.
     */
    @Override
    public void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        userInteracted = true;
        super.onClickUiToggle(e);
    }

    /**
     * With an empty body, a double tap has no effect on this player.
     */
    @Override
    public void touchDoubleUp(MotionEvent e) {
    }


    @Override
    public void onDetachedFromWindow() {
        NetworkMonitor.getInstance(mContext).reset();
        super.onDetachedFromWindow();
    }


    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Replaces the base handling. It marks the player prepared and notifies mVideoAllCallBack when
     * this player is the current media listener. Without mStartAfterPrepared it stays in the
     * paused state. Otherwise it starts, and only if the state is still preparing afterwards does
     * it start the progress timer and check auto full size.
     */
    @Override
    public void onPrepared() {
        mHadPrepared = true;
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            Debuger.printfLog("onPrepared");
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
        if (!mStartAfterPrepared) {
            setStateAndUi(CURRENT_STATE_PAUSE);

            onVideoPause();
            return;
        }
        startAfterPrepared();
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        startProgressTimer();

        checkAutoFullSizeWhenFull();

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        userInteracted = true;
        super.onStartTrackingTouch(seekBar);
    }

    /**
     * While the paywall is up, every surface touch is consumed before touchCallback or the base
     * gestures see it. Touches on other views always go to the base class.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.surface_container) {
            if (payTriggered) return true; // 拦截所有触摸
            if (touchCallback != null) touchCallback.onSurfaceTouch(event);

        }
        return super.onTouch(v, event);
    }
    /**
     * The cover layout can be shown through this method but never hidden. Only onSurfaceUpdated
     * hides it, so base calls that hide widgets leave the cover in place until frames can draw.
     */
    @Override
    public void setViewShowState(View view, int visibility) {
        if (view == mThumbImageViewLayout && visibility != View.VISIBLE)
            return;
        super.setViewShowState(view, visibility);
    }

    /**
     * The small window gets no start button. The field is set to null, so code on that instance
     * must handle a null start button, as updateStartImage does.
     */
    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        XYVerticalVideoPlayer sampleVideo = (XYVerticalVideoPlayer) super.showSmallVideo(size, actionBar, statusBar);
        sampleVideo.mStartButton.setVisibility(GONE);
        sampleVideo.mStartButton = null;
        return sampleVideo;
    }

    /**
     * Builds the fullscreen copy and hands it this player's cover, pay state and pay-layout
     * visibility, then reinstalls its progress listener so the paywall keeps working there. Its
     * progress controls follow isLive. Any exception, including a failed cast, returns null, so
     * callers must check the result.
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        try {
            XYVerticalVideoPlayer sampleVideo = (XYVerticalVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
            sampleVideo.loadCover(coverUrl, placeholderRes);
            sampleVideo.payRequired = this.payRequired;
            sampleVideo.isPaid = this.isPaid;
            sampleVideo.payTriggered = this.payTriggered;
            sampleVideo.trialLength = this.trialLength;
            sampleVideo.payId = this.payId;
            sampleVideo.price = this.price;
            sampleVideo.payLayout.setVisibility(this.payLayout.getVisibility());
            sampleVideo.setPayInfo(payRequired, isPaid, price, trialLength, payId);
            sampleVideo.setupProgressListener();
            if (isLive) {
                sampleVideo.getProgress().setVisibility(View.INVISIBLE);
                sampleVideo.getCurrent().setVisibility(View.INVISIBLE);
                sampleVideo.getTotal().setVisibility(View.INVISIBLE);
            } else {
                sampleVideo.getProgress().setVisibility(View.VISIBLE);
                sampleVideo.getCurrent().setVisibility(View.VISIBLE);
                sampleVideo.getTotal().setVisibility(View.VISIBLE);
            }
            return sampleVideo;
        }catch (Exception e) {
            return null;
        }
    }

    /**
     * After starting, the bottom bar and start button hide and the thin bottom progress bar stays
     * visible.
     */
    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample " + "startAfterPrepared");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    public void hideProgressControls() {
        progressSeekBar.setVisibility(View.INVISIBLE);
        currentTime.setVisibility(View.INVISIBLE);
        totalTime.setVisibility(View.INVISIBLE);
        getTitleTextView().setBackgroundColor(Color.parseColor("#00000000"));
    }

    /**
     * After the base update, the total-time label is hidden on entering preparing or
     * buffering-start. Other states leave its visibility as it was.
     */
    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if (state != CURRENT_STATE_PREPAREING) {
            if (state == CURRENT_STATE_PLAYING_BUFFERING_START) {
                totalTimeView.setVisibility(View.INVISIBLE);
            }
        } else {
            totalTimeView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Copies the manager's position into mCurrentPosition before asking the base class, so any
     * fallback the base makes to that field sees the current value.
     */
    public long getCurrentPositionSafe() {
        mCurrentPosition = getGSYVideoManager().getCurrentPosition();
        return super.getCurrentPositionWhenPlaying();
    }

    /**
     * Shows the audio-mode artwork layer with the given thumbnail; nothing in this class hides it
     * again.
     */
    public void setPlayerImage(String thumb) {
        GlideImageLoader.displayImage(0, getContext(), audioThumbImage, thumb);
        audioThumbLayout.setVisibility(VISIBLE);
    }

    /**
     * Makes the top bar visible, then renders the title as HTML only when it contains that exact
     * red font tag. Any other text, including empty or null, is set as plain text.
     */
    public void setTitle(String title) {
        mTopContainer.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(title)) {
            if(title.contains("<font color='red'>")) {
                mTitleTextView.setText(Html.fromHtml(title));

            }else
            mTitleTextView.setText(title);
        }else
            mTitleTextView.setText(title);
    }

    public void setVideoProgressListener(GSYVideoProgressListener callback) {
        this.progressCallback = callback;
    }


    /**
     * Stores the URL and resource so a fullscreen copy reloads the same cover. Here the resource
     * serves only as an error image, not as a placeholder.
     */
    public void loadCover(String url, int placeholderRes) {
        coverUrl = url;
        this.placeholderRes = placeholderRes;
        Glide.with(mContext).load(url).error(this.placeholderRes).into(coverImage);
    }

    /**
     * Stores the URL and resource like loadCover; GlideImageLoader does the load, and the resource
     * fills both of its image slots.
     */
    public void loadCoverWithPlaceholder(String url, int resource) {
        coverUrl = url;
        placeholderRes = resource;
        GlideImageLoader.displayWithSize(2, getContext(), coverImage, url, placeholderRes, placeholderRes);
    }

    /**
     * Stores the URL and resource like loadCover, but loads through GlideImageLoader's radius
     * variant.
     */
    public void loadCoverSimple(String url, int resource) {
        coverUrl = url;
        placeholderRes = resource;
        GlideImageLoader.displayImageWithRadius(5, getContext(), coverImage, url, placeholderRes);
    }
}
