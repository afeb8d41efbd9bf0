/*
 * Extends the standard GSY video player with live-stream handling, a custom render view, full
 * screen sizing fixes, saved playback positions and error toasts. setUp marks a player as live
 * from its URL, and the live flag then hides time labels and progress bars, blocks drag seeking
 * and skips the progress timer. Going full screen creates a second player: cloneParams copies the
 * flags to it, and startWindowFullscreen and resolveFullVideoShow set up its icons, title and
 * padding. When memoryProgress is on, pause, seek and completion save the position in
 * PlayProgressCache, and startAfterPrepared reads it back.
 */
package com.dravator.gsyplayer;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import player.RenderViewFactory;
import player.PlayerFlags;
import progress.PlayProgressCache;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

/**
 * Player view whose behaviour is set by public flags, which callers set before or during playback.
 */
public class LiveGSYVideoPlayer extends StandardGSYVideoPlayer {

    public boolean showRightIcon = false;
    /**
     * When true, time labels, the seek bar and the bottom progress bar stay hidden, drag seeking
     * is ignored and no progress timer runs.
     */
    public boolean live;
    public boolean showTitle = false;
    /**
     * Looked up in init, so it is null until init has run.
     */
    public ImageView rightShareIcon;
    public boolean showErrorTips = true;
    public boolean showTopContainer = false;
    public OnClickListener rightShareClickListener;

    /**
     * Compact mode: hides the top and bottom containers, and turns single taps into the base
     * double-tap action while real double taps are ignored.
     */
    public boolean smallerWindowMode = false;
    /**
     * When true, starting playback also opens full screen, and notch padding waits until the video
     * size is known.
     */
    public boolean fullScreenPlay = false;
    /**
     * Turns on saving and restoring the playback position in PlayProgressCache, keyed by
     * mOriginUrl.
     */
    public boolean memoryProgress ;

    public LiveGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LiveGSYVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer source, GSYBaseVideoPlayer target) {
        super.cloneParams(source, target);
        LiveGSYVideoPlayer in = (LiveGSYVideoPlayer) source;
        LiveGSYVideoPlayer out = (LiveGSYVideoPlayer) target;
        out.showRightIcon = in.showRightIcon;
        out.live = in.live;
        out.fullScreenPlay = in.fullScreenPlay;
        out.memoryProgress = in.memoryProgress;
    }

    public void setRightShareClickListener(OnClickListener rightShareClickListener) {
        this.rightShareClickListener = rightShareClickListener;
        // Needs init to have set rightShareIcon; startWindowFullscreen attaches the same listener
        // to the full screen copy.
        rightShareIcon.setOnClickListener(rightShareClickListener);
    }

    public void setShowRightIcon(boolean showRightIcon) {
        this.showRightIcon = showRightIcon;
    }

    public void setLive(boolean live) {
        this.live = live;
        // Applies the new flag to the views at once. startProgressTimer then returns early when
        // live, and for non-live video it starts the timer again.
        updateProgressVisibility(this,live);
        startProgressTimer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.noah_gsy_video_layout;
    }

    @Override
    public int getShrinkImageRes() {
        return R.drawable.noah_gsy_ic_video_shrink;
    }

    @Override
    public int getEnlargeImageRes() {
        return R.drawable.noah_gsy_ic_video_enlarge;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Done after super.init, which inflates the layout from getLayoutId.
        rightShareIcon = (ImageView) findViewById(R.id.imageViewRight);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        // The thumbnail is shown for states -1, normal and error, so a preview is visible before
        // playback and after a failure.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }

        // Replaces the base fullscreen click handling with a full screen that hides both the
        // action bar and the status bar.
        mFullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                startWindowFullscreen(LiveGSYVideoPlayer.getContextFromPlayer(LiveGSYVideoPlayer.this),true,true);
            }
        });
        mTopContainer.setVisibility(GONE);
        if (showTitle) {
            getTitleTextView().setVisibility(VISIBLE);
        } else {
            getTitleTextView().setVisibility(INVISIBLE);
        }
    }

    /**
     * Static accessor to mContext, which the anonymous listeners use to reach the player's
     * context.
     */
    public static Context getContextFromPlayer(LiveGSYVideoPlayer player) {
        return player.mContext;
    }

    public static Context getPlayerContext(LiveGSYVideoPlayer player) {
        return player.mContext;
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        // The bottom controls stay hidden while the source is preparing.
        setViewShowState(mBottomContainer, INVISIBLE);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (smallerWindowMode){
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        if (smallerWindowMode){
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
        }
    }

    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        // Overwrites the base total-time text with a '/' prefix, so it reads as "current / total".
        mTotalTimeTextView.setText('/'+CommonUtil.stringForTime(totalTime));
    }

    /**
     * Works on the player passed in rather than on this, so startWindowFullscreen can apply this
     * player's live flag to the full screen copy.
     */
    public void updateProgressVisibility(LiveGSYVideoPlayer player,boolean live){
        if (live) {
            player.mCurrentTimeTextView.setVisibility(View.INVISIBLE);
            player.mTotalTimeTextView.setVisibility(View.INVISIBLE);
            player.mProgressBar.setVisibility(View.INVISIBLE);
        } else {
            player.mCurrentTimeTextView.setVisibility(View.VISIBLE);
            player.mTotalTimeTextView.setVisibility(View.VISIBLE);
            player.mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Live streams cannot be seeked by dragging on the surface.
     */
    @Override
    public void touchSurfaceMove(float deltaX, float deltaY, float y) {
        // mChangePosition marks a drag that would seek. For live streams only those drags are
        // dropped, so volume and brightness drags still reach the base.
        if (live && mChangePosition){
            return;
        } else {
            super.touchSurfaceMove(deltaX, deltaY, y);
        }
    }

    @Override
    public void touchSurfaceUp() {
        // Ends the gesture without the base seek when a live drag was marked as a seek.
        if (live && mChangePosition){
            return;
        } else {
            super.touchSurfaceUp();
        }
    }

    @Override
    public void startProgressTimer() {
        if (live){
            return;
        } else {
            super.startProgressTimer();
        }
    }

    @Override
    public void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        // Live streams have no position, so the seek preview dialog is not shown.
        if (live){
            return;
        } else {
            super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
        }
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        // Brings the thumbnail back after an error, matching what init does for the error state.
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // showTopContainer decides the top bar in the normal state, but smallerWindowMode then
        // hides it in any case.
        if(showTopContainer){
            setViewShowState(mTopContainer, VISIBLE);
        }else {
            setViewShowState(mTopContainer, INVISIBLE);
        }
        if(smallerWindowMode){
            setViewShowState(mTopContainer, INVISIBLE);
        }
    }

    /**
     * Returns false when there is no connectivity service or no active network, or when that
     * network is not both available and connected.
     */
    public static boolean isNetworkAvailable(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            NetworkInfo mNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return mNetworkInfo != null && mNetworkInfo.isAvailable() && mNetworkInfo.isConnected();
        }
    }

    /**
     * The first process whose name equals the package name decides the result: true only at
     * foreground importance. No match, or an empty or null list, gives false.
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
        if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
            for (ActivityManager.RunningAppProcessInfo runningProcess : runningAppProcesses) {
                if (runningProcess.processName.equals(context.getPackageName())) {
                    return runningProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // Every time the base shows the bottom container, the live rules are applied again,
        // because the base may make the time labels and seek bar visible.
        if (view == mBottomContainer && visibility == VISIBLE) {
            updateProgressVisibility(this, live);
        }
        // For live streams a request to show the bottom progress bar is turned into GONE and never
        // reaches the base.
        if (view == mBottomProgressBar && visibility == VISIBLE && live) {
            mBottomProgressBar.setVisibility(GONE);
        } else {
            super.setViewShowState(view, visibility);
        }
    }

    @Override
    public void addTextureView() {
        // Uses RenderViewFactory in place of the base's render view and hands it the container,
        // rotation, filter, GL matrix, renderer and mode.
        mTextureView = new RenderViewFactory();
        ((RenderViewFactory) mTextureView).addView(getContext(), mTextureViewContainer, mRotate, this, this, mEffectFilter, mMatrixGL, mRenderer, mMode);
    }

    /**
     * Stream addresses (m3u8, rtmp, rtsp) are treated as live.
     */
    @Override
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        // An empty URL is rejected before the base setUp runs, and live keeps its old value.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (super.setUp(url, cacheWithPlay, cachePath, title)) {
            if (mUrl.contains(".m3u8") || mUrl.contains(".M3U8") || mUrl.startsWith("rtmp") || mUrl.startsWith("RTMP") || mUrl.startsWith("rtsp") || mUrl.startsWith("RTSP")) {
                live = true;
            } else {
                live = false;
            }
            return true;
        }
        return false;
    }

    public boolean isLive() {
        return live;
    }

    /**
     * Unlike setLive, this only sets the flag and does not update the views or the timer.
     */
    public void setLiveAddress(boolean live) {
        this.live = live;
    }

    @Override
    public boolean isShowNetConfirm() {
        // With auto play on, the mobile-data confirmation is skipped once the PlayerFlags full
        // screen flag is set, and showWifiDialog sets that flag when the user confirms.
        if (PlayerFlags.getAutoPlay()) {
            return super.isShowNetConfirm() && !PlayerFlags.getFullScreen();
        }
        return super.isShowNetConfirm();
    }


    public void setShowErrorTips(boolean showErrorTips) {
        this.showErrorTips = showErrorTips;
    }

    @Override
    public void onError(int what, int extra) {
        // The base error handling runs first, and then at most one toast is shown.
        super.onError(what, extra);
        if (showErrorTips) {
            // The toast gives the most specific cause: no network first, then an empty URL,
            // otherwise a general playback failure.
            if (!isNetworkAvailable(getContext())) {
                Toast.makeText(getContext(), R.string.noah_gsy_video_current_net_error, Toast.LENGTH_SHORT).show();
            } else {
                if (TextUtils.isEmpty(mUrl)) {
                    Toast.makeText(getContext(), R.string.noah_gsy_video_empty_url_tips, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), R.string.noah_gsy_video_play_fail_tips, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public ViewGroup getTopContainer() {
        return mTopContainer;
    }

    public ViewGroup getBottomContainer() {
        return mBottomContainer;
    }

    public ImageView getRightShareIcon() {
        return rightShareIcon;
    }

    public void setShowTopContainer(boolean showTopContainer) {
        this.showTopContainer = showTopContainer;
    }

    /**
     * Sets smallerWindowMode, which the UI state and tap overrides read.
     */
    public void setSmallerWindowForJJRB(boolean smallerWindowMode) {
        this.smallerWindowMode = smallerWindowMode;
    }

    @Override
    public void updateStartImage() {
        // Only ImageView start buttons are updated. Playing shows the selector drawable, and every
        // other state, error included, shows the small play icon.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.noah_gsy_selector_video_play_button);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.noah_gsy_ic_player_small_play);
            } else {
                imageView.setImageResource(R.drawable.noah_gsy_ic_player_small_play);
            }
        }
    }

    @Override
    public void startButtonLogic() {
        super.startButtonLogic();
        // When fullScreenPlay is set, each start also opens full screen with the action bar and
        // status bar hidden.
        if(fullScreenPlay){
            startWindowFullscreen(mContext,true,true);
        }
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        if(fullScreenPlay){
            startWindowFullscreen(mContext,true,true);
        }
    }

    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // Closes the returning full screen player's progress, volume and brightness dialogs before
        // the base restores the normal view. A non-null player that is not a LiveGSYVideoPlayer
        // throws ClassCastException.
        if (gsyVideoPlayer != null) {
            LiveGSYVideoPlayer liveGSYVideoPlayer = (LiveGSYVideoPlayer) gsyVideoPlayer;
            liveGSYVideoPlayer.dismissProgressDialog();
            liveGSYVideoPlayer.dismissVolumeDialog();
            liveGSYVideoPlayer.dismissBrightnessDialog();
        }
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    /**
     * Public entry to the base start-icon click handling.
     */
    public void triggerStartIcon() {
        clickStartIcon();
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Passes the duration, as read once the player is prepared, to the onDurationKnown hook.
        onDurationKnown(getDuration());
    }

    /**
     * Called with the video duration once the player is prepared.
     * @param duration the video duration
     */
    public void onDurationKnown(long duration){
    }

    @Override
    public void onVideoSizeChanged() {
        super.onVideoSizeChanged();
        int width = getCurrentVideoWidth();
        int height = getCurrentVideoHeight();
        // A size of 0 in either dimension means no frame size yet, so fullscreen handling waits
        // for a later callback.
        if (width == 0 || height == 0) {
            return;
        }
        checkAutoFullSizeWhenFull();
        if (isIfCurrentIsFullscreen()){
            mFullscreenButton.setImageResource(getShrinkImageRes());
            // resolveFullVideoShow skips padding when fullScreenPlay is set, so it is applied
            // here, once the video size is known and isVerticalFullByVideoSize can pick a side.
            if (fullScreenPlay){
                ViewGroup parent = (ViewGroup) CommonUtil.scanForActivity(getContext()).findViewById(android.R.id.content);
                // Finds the container by the id that resolveFullVideoShow gave it; if the
                // container or the player inside it is missing, nothing is padded.
                FrameLayout fullView = (FrameLayout) parent.findViewById(getFullScreenPlayerContainerId());
                if (fullView == null){
                    return;
                }
                GSYBaseVideoPlayer videoPlayer = (GSYBaseVideoPlayer) fullView.findViewById(getFullId());
                if (videoPlayer == null){
                    return;
                }
                adjustNotchPadding(mContext,videoPlayer,fullView);
            }

        } else {
            mFullscreenButton.setImageResource(getEnlargeImageRes());
        }
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        if (smallerWindowMode) {
            // In compact mode a single tap calls the base double-tap action directly, which skips
            // the override below that blocks it.
            super.touchDoubleUp(e);
        } else {
            super.onClickUiToggle(e);
        }
    }

    @Override
    public void touchDoubleUp(MotionEvent e) {
        // Real double taps do nothing in compact mode.
        if (smallerWindowMode){
            return;
        } else {
            super.touchDoubleUp(e);
        }
    }

    @Override
    public void resolveFullVideoShow(Context context, GSYBaseVideoPlayer gsyBaseVideoPlayer, FrameLayout frameLayout) {
        super.resolveFullVideoShow(context, gsyBaseVideoPlayer, frameLayout);
        // Tags the full screen container so onVideoSizeChanged can find it later.
        frameLayout.setId(getFullScreenPlayerContainerId());

        // shouldAdjustPadding lets subclasses turn the padding off; fullScreenPlay delays it until
        // onVideoSizeChanged.
        if (!fullScreenPlay && shouldAdjustPadding()) {
            adjustNotchPadding(context, gsyBaseVideoPlayer, frameLayout);
        }
    }

    /**
     * On OPPO notch screens, pads the full screen player by the status bar height
     * when its container sits at the screen corner.
     */
    public final void adjustNotchPadding(Context context, GSYBaseVideoPlayer videoPlayer, FrameLayout frameLayout) {
        // The orientation is read when the method is called, not later inside the layout callback.
        boolean isVideoSizeVertical = isVerticalFullByVideoSize();
        boolean isOppoPhone;
        try{
            // Any exception from the feature lookup counts as "not this device".
            isOppoPhone = context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        }catch (Exception e){
            e.printStackTrace();
            isOppoPhone = false;
        }

        if (isOppoPhone){
            if (frameLayout == null){
                return;
            }
            frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing itself on the first callback makes the padding run once per call,
                    // not on every later layout pass.
                    frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int[] can = new int[2];
                    frameLayout.getLocationOnScreen(can);
                    int px = can[0];
                    int py = can[1];
                    // Pads only when both screen coordinates are at most 70 px, meaning the
                    // container starts at the screen corner. For example (0, 0) is padded and (0,
                    // 120) is not.
                    boolean screenCheck = !(px <= 70 && py <= 70);
                    if (!screenCheck) {
                        int statusBarHeight = getStatusBarHeight(getPlayerContext(LiveGSYVideoPlayer.this));
                        // Portrait-shaped video is padded at the top and landscape video at the
                        // left, each by the status bar height.
                        if (isVideoSizeVertical) {
                            videoPlayer.setPadding(0, statusBarHeight, 0, 0);
                        } else {
                            videoPlayer.setPadding(statusBarHeight, 0, 0, 0);
                        }
                    }
                }
            });
        }
    }

    @SuppressLint("PrivateApi")
    public int getStatusBarHeight(Context c) {
        Class<?> c1;
        // Fallback height in pixels, returned when any reflection step fails.
        int height = 38;
        try {
            c1 = Class.forName("com.android.internal.R$dimen");
            Object o = c1.newInstance();
            Field field = c1.getField("status_bar_height");
            // Reads the internal status_bar_height field as a resource id, then resolves it to
            // pixels for the given context.
            int x = Integer.parseInt(field.get(o).toString());
            height = c.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }

    private int getFullScreenPlayerContainerId() {
        return R.id.gsy_player_full_screen_container;
    }

    @Override
    public boolean isLockLandByAutoFullSize() {
        // When auto full with size is on, landscape is locked only for video that is not vertical;
        // otherwise mLockLand decides.
        boolean result = mLockLand;
        if (isAutoFullWithSize()) {
            result = !isVerticalVideo();
        }
        return result;
    }

    /**
     * Hook that subclasses can override to return false and skip notch padding in
     * resolveFullVideoShow.
     */
    public boolean shouldAdjustPadding() {
        return true;
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        // Saves the position on pause so a later prepare of the same mOriginUrl can resume there.
        if (memoryProgress && !TextUtils.isEmpty(mOriginUrl)) {
            PlayProgressCache.getInstance().saveProgress(mOriginUrl, getCurrentPositionWhenPlaying());
        }
    }
    public boolean isMemoryProgress() {
        return memoryProgress;
    }

    public void setMemoryProgress(boolean memoryProgress) {
        this.memoryProgress = memoryProgress;
    }
    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        if (memoryProgress && !TextUtils.isEmpty(mOriginUrl)) {
            PlayProgressCache.getInstance().saveProgress(mOriginUrl, getCurrentPositionWhenPlaying());
        }
    }

    @Override
    public void startAfterPrepared() {
        if (memoryProgress) {
            long currentPosition = PlayProgressCache.getInstance().getProgress(mOriginUrl);
            // Resumes only from a saved position that is positive and below duration times the
            // finish ratio. For example, with a ratio of 0.9 and a 100000 ms video, 30000 resumes
            // and 95000 is cleared. A missing or zero entry is also cleared.
            if (currentPosition > 0 && !(currentPosition >= getDuration() * PlayProgressCache.getInstance().getFinishRatio())) {
                setSeekOnStart(PlayProgressCache.getInstance().getProgress(mOriginUrl));
            } else {
                PlayProgressCache.getInstance().clear(mOriginUrl);
            }
        }
        // setSeekOnStart is called before super so the base start uses it.
        super.startAfterPrepared();
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (memoryProgress && !TextUtils.isEmpty(mOriginUrl)) {
            // The video played to its end, so the saved position is dropped.
            PlayProgressCache.getInstance().clear(mOriginUrl);
        }
    }

    @Override
    public void onCompletion() {
        // Saves before super.onCompletion runs, and only a position above zero.
        if (memoryProgress && !TextUtils.isEmpty(mOriginUrl) && getCurrentPositionWhenPlaying() > 0) {
            PlayProgressCache.getInstance().saveProgress(mOriginUrl, getCurrentPositionWhenPlaying());
        }
        super.onCompletion();
    }

    public boolean isFullScreenPlay() {
        return fullScreenPlay;
    }

    public void setFullScreenPlay(boolean fullScreenPlay) {
        this.fullScreenPlay = fullScreenPlay;
    }

    @Override
    public void showWifiDialog() {
        // With no network at all the dialog is skipped and playback starts at once; any failure
        // then goes through onError.
        if (!NetworkUtils.isAvailable(mContext)) {
            startPlayLogic();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
        builder.setMessage(getResources().getString(R.string.tips_not_wifi));
        builder.setPositiveButton(getResources().getString(R.string.tips_not_wifi_confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming sets the PlayerFlags full screen flag, which makes
                        // isShowNetConfirm skip this dialog later while auto play is on.
                        PlayerFlags.setFullScreen(true);
                        dialog.dismiss();
                        startPlayLogic();
                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    @Override
    public void onGankAudio() {
        super.onGankAudio();
        // After the base audio-focus handling, playback resumes only while the app's process is in
        // the foreground.
        if (getContext() == null) {
            return;
        } else if (isAppInForeground(getContext())) {
            onVideoResume();
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The start button is made unclickable while the full screen copy is built and clickable
        // again afterwards, so taps cannot start a second transition.
        if(mStartButton!=null){
            mStartButton.setClickable(false);
        }
        LiveGSYVideoPlayer gsyBaseVideoPlayer = (LiveGSYVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        if (gsyBaseVideoPlayer != null) {
            // The share icon shows on the copy only when its cloned showRightIcon is set, it is
            // full screen and the icon exists. The listener comes from this player because
            // cloneParams does not copy it.
            if (gsyBaseVideoPlayer.showRightIcon && gsyBaseVideoPlayer.mIfCurrentIsFullscreen && gsyBaseVideoPlayer.rightShareIcon != null) {
                gsyBaseVideoPlayer.rightShareIcon.setVisibility(View.VISIBLE);
                if (rightShareClickListener != null) {
                    gsyBaseVideoPlayer.rightShareIcon.setOnClickListener(rightShareClickListener);
                }
            }
            gsyBaseVideoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
            gsyBaseVideoPlayer.getTitleTextView().setText(mTitle);
            // Applies this player's live flag to the copy's time labels and seek bar.
            updateProgressVisibility(gsyBaseVideoPlayer,live);
        }
        if(mStartButton!=null){
            mStartButton.setClickable(true);
        }
        return gsyBaseVideoPlayer;
    }
}
