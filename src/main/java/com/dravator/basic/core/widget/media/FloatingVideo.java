/*
 * Compact GSY-based video player for a floating window. init inflates its own layout and binds six
 * image buttons plus a control overlay. Every tap goes through onClick, which can close the
 * window, open settings, open the full content page, play or pause, or seek ten seconds. Playback
 * time flows from the shared GSY video manager into setProgressAndTime, which mirrors it into
 * CoreApplication. A Timer-driven HideControlTask hides the overlay after mDismissControlTime, and
 * each control tap restarts that countdown. init must run before setLive or toggleControls,
 * because those touch the views it binds.
 */
package com.dravator.basic.core.widget.media;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.PermissionUtils;

import router.RouterManager;

import java.util.Timer;
import java.util.TimerTask;

import com.yhao.floatwindow.FloatWindow;

public class FloatingVideo extends StandardGSYVideoPlayer implements View.OnClickListener {

    public boolean live;
    public String contentId;
    public int contentType;
    public String title;
    public RelativeLayout controlLayer;
    public RelativeLayout transparentLayer;
    public ImageView closeView;
    public ImageView settingView;
    public ImageView showFullView;
    public ImageView startView;
    public ImageView leftView;
    public ImageView rightView;
    /**
     * Last playback time in milliseconds, as reported by setProgressAndTime; init resets it to
     * zero.
     */
    public long currentPosition;
    /**
     * The pending auto-hide timer and its task. Both are null when no hide is scheduled, and
     * restartHideTimer replaces them together.
     */
    public Timer hideTimer;
    public HideControlTask hideTask;

    public FloatingVideo(Context context) {
        super(context);
    }

    public FloatingVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public FloatingVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isShowNetConfirm() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_floating_video;
    }

    /**
     * Returns the view's own context, so init uses it for mContext, the screen metrics and the
     * audio service.
     */
    @Override
    public Context getActivityContext() {
        return getContext();
    }

    public ImageView getIvSetting() {
        return settingView;
    }

    public boolean isLive() {
        return live;
    }

    /**
     * For live streams this hides the ten-second seek buttons; passing false leaves their
     * visibility as it was. Call it only after init has bound leftView and rightView.
     */
    public void setLive(boolean live) {
        this.live = live;
        if (live) {
            leftView.setVisibility(GONE);
            rightView.setVisibility(GONE);
        }
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Showing the overlay restarts the auto-hide countdown, but hiding it does not cancel a
     * pending task. HideControlTask sets INVISIBLE rather than GONE, so an auto-hidden overlay
     * also counts as not visible here and the next toggle shows it.
     */
    public void toggleControls() {
        if (controlLayer.getVisibility() == VISIBLE) {
            controlLayer.setVisibility(GONE);
        } else {
            controlLayer.setVisibility(VISIBLE);
            restartHideTimer();
        }
    }

    /**
     * Replaces the parent's init without calling it. It inflates this class's layout, binds the
     * small-window controls and the render container, and only then reads the screen size and the
     * audio service.
     */
    @Override
    public void init(Context context) {
        currentPosition = 0;
        if (getActivityContext() != null) {
            mContext = getActivityContext();
        } else {
            mContext = context;
        }

        initInflate(mContext);

        closeView = findViewById(R.id.iv_small_close);
        settingView = findViewById(R.id.iv_small_setting);
        showFullView = findViewById(R.id.iv_small_show_full);
        startView = findViewById(R.id.iv_small_start);
        leftView = findViewById(R.id.iv_small_left);
        rightView = findViewById(R.id.iv_small_right);
        controlLayer = findViewById(R.id.rl_small_control);
        transparentLayer = findViewById(R.id.rl_transparent);
        mTextureViewContainer = findViewById(R.id.surface_container);

        closeView.setOnClickListener(this);
        settingView.setOnClickListener(this);
        showFullView.setOnClickListener(this);
        startView.setOnClickListener(this);
        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);

        // The layout preview stops here, before the screen metrics and AudioManager are read.
        if (isInEditMode())
            return;
        mScreenWidth = getActivityContext().getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getActivityContext().getResources().getDisplayMetrics().heightPixels;

        mAudioManager = (AudioManager) getActivityContext().getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);

    }

    /**
     * Dispatches by view id. The play, pause and seek branches restart the auto-hide timer first,
     * so the overlay stays up while the user is interacting.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_small_close) {
            // Close destroys the FloatWindow, releases all GSY players and clears the content id
            // held in CoreApplication.
            FloatWindow.destroy();
            com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
            CoreApplication.instance().setContentId("");
        } else if (i == R.id.iv_small_setting) {
            // Navigation to settings happens only when PermissionUtils.checkFloatPermission
            // returns true; otherwise the tap does nothing.
            if (PermissionUtils.checkFloatPermission(getContext())) {
                RouterManager.getInstance().build("/me/activity/SettingActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation();
            }

        } else if (i == R.id.iv_small_show_full) {
            AppNavigator.openNewsItemById(mContext, contentId, contentType, 0,title);
        } else if (i == R.id.iv_small_start) {
            restartHideTimer();
            // Toggles based on the shared manager's playing state. Resuming also requests
            // transient music audio focus, and the icon is switched to match either way.
            if (getGSYVideoManager().isPlaying()) {
                getGSYVideoManager().pause();
                startView.setBackgroundResource(R.drawable.ic_small_video_start);
            } else {
                getGSYVideoManager().start();
                mAudioManager.requestAudioFocus(onAudioFocusChangeListener,
                        AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                startView.setBackgroundResource(R.drawable.ic_small_video_stop);
            }
        } else if (i == R.id.iv_small_left) {
            restartHideTimer();
            // Seeks back ten seconds, clamped at zero: at 25000 ms it seeks to 15000, and at 7000
            // ms it seeks to 0. The new position is mirrored into CoreApplication, and playback
            // resumes in both cases.
            long currentPosition =  getGSYVideoManager().getCurrentPosition();
            if (currentPosition > 10000) {
                getGSYVideoManager().seekTo(currentPosition - 10000);
                CoreApplication.instance().setCurrentPosition(currentPosition - 10000);
            } else {
                getGSYVideoManager().seekTo(0);
                CoreApplication.instance().setCurrentPosition(0);
            }
            getGSYVideoManager().start();
            startView.setBackgroundResource(R.drawable.ic_small_video_stop);
        } else if (i == R.id.iv_small_right) {
            restartHideTimer();
            // Seeks forward only while the target stays before the end. At 50000 ms with a 55000
            // ms duration the target of 60000 is not less, so no seek happens, but playback still
            // resumes.
            long currentPosition=getGSYVideoManager().getCurrentPosition();
            if (currentPosition + 10000 < getGSYVideoManager().getDuration() ) {
                getGSYVideoManager().seekTo(currentPosition + 10000);
                CoreApplication.instance().setCurrentPosition(currentPosition + 10000);
            }
            getGSYVideoManager().start();
            startView.setBackgroundResource(R.drawable.ic_small_video_stop);
        }
    }

    /**
     * Keeps the start button icon in step with pauses and resumes that come from the parent's
     * playback flow.
     */
    @Override
    public void onVideoPause() {
        super.onVideoPause();
        startView.setBackgroundResource(R.drawable.ic_small_video_start);
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
        startView.setBackgroundResource(R.drawable.ic_small_video_stop);
    }

    /**
     * Resets this view when playback ends or another player takes over. It returns to the normal
     * state, removes the rendering surface, and detaches this player as manager listener unless it
     * is fullscreen. It also zeroes the stored video size, drops audio focus and stops
     * network-state tracking.
     */
    @Override
    public void onCompletion() {
        //make me normal first
        setStateAndUi(CURRENT_STATE_NORMAL);
        mSaveChangeViewTIme = 0;

        if (mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }

        if (!mIfCurrentIsFullscreen) {
            getGSYVideoManager().setListener(null);
            getGSYVideoManager().setLastListener(null);
        }
        getGSYVideoManager().setCurrentVideoHeight(0);
        getGSYVideoManager().setCurrentVideoWidth(0);

        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        releaseNetWorkState();
    }

    /**
     * Before preparing, tells any current manager listener that it has completed so that player
     * resets itself. It then registers this view with its play tag and position, takes transient
     * audio focus, and starts preparing mUrl with the configured headers, looping, speed and
     * cache.
     */
    @Override
    public void startPrepare() {
        if (getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onCompletion();
        }
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setPlayTag(mPlayTag);
        getGSYVideoManager().setPlayPosition(mPlayPosition);
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        mBackUpPlayingBufferState = -1;
        getGSYVideoManager().prepare(mUrl, mMapHeadData, mLooping, mSpeed, mCache, mCachePath, null);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    /**
     * Besides the parent's progress update, every tick copies the current time into
     * currentPosition and into CoreApplication.
     */
    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        currentPosition = currentTime;
        CoreApplication.instance().setCurrentPosition(currentTime);
    }

    /**
     * Works like onCompletion but enters the auto-complete state and clears only the last
     * listener. It notifies mVideoAllCallBack only when this view is the manager's current
     * listener.
     */
    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        mSaveChangeViewTIme = 0;
        if (mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }
        if (!mIfCurrentIsFullscreen) {
            getGSYVideoManager().setLastListener(null);
        }
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        releaseNetWorkState();
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            Debuger.printfLog("onAutoComplete");
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
    }

    /**
     * With no network available, playback starts at once without asking. Otherwise a confirm
     * dialog is shown, and only its positive button starts playback.
     */
    @Override
    public void showWifiDialog() {
        if (!NetworkUtils.isAvailable(mContext)) {
            startPlayLogic();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
        builder.setMessage(getResources().getString(com.shuyu.gsyvideoplayer.R.string.tips_not_wifi));
        builder.setPositiveButton(getResources().getString(com.shuyu.gsyvideoplayer.R.string.tips_not_wifi_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startPlayLogic();
            }
        });
        builder.setNegativeButton(getResources().getString(com.shuyu.gsyvideoplayer.R.string.tips_not_wifi_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        // API 26 and above require TYPE_APPLICATION_OVERLAY for overlay windows, while older
        // releases use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
            dialog.getWindow().setType((WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY));
        } else {
            dialog.getWindow().setType((WindowManager.LayoutParams.TYPE_SYSTEM_ALERT));
        }
        dialog.show();
    }

    /**
     * Losing audio focus pauses playback; any exception thrown by the pause is printed and
     * swallowed.
     */
    @Override
    public void onLossAudio() {
        try {
            onVideoPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the Timer, which ends its thread, and the task, then sets both to null; it does
     * nothing when nothing is scheduled.
     */
    public final void cancelHideTasks() {
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }
        if (hideTask != null) {
            hideTask.cancel();
            hideTask = null;
        }
    }

    /**
     * Starts a fresh one-shot countdown of mDismissControlTime milliseconds. Any earlier countdown
     * is cancelled first, so at most one hide is pending.
     */
    public void restartHideTimer() {
        cancelHideTasks();
        hideTimer = new Timer();
        hideTask = new HideControlTask();
        hideTimer.schedule(hideTask, mDismissControlTime);
    }

    /**
     * 控制栏隐藏 延时任务
     */
    public class HideControlTask extends TimerTask {
        public HideControlTask() {
        }

        /**
         * Runs on the Timer's background thread, so the visibility change is posted to the main
         * looper. The overlay is hidden only while the player is in a state other than normal,
         * auto-complete or error.
         */
        @Override
        public void run() {
            if (mCurrentState != GSYVideoView.CURRENT_STATE_NORMAL
                    && mCurrentState != GSYVideoView.CURRENT_STATE_AUTO_COMPLETE
                    && mCurrentState != GSYVideoView.CURRENT_STATE_ERROR) {
                if (getActivityContext() != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            controlLayer.setVisibility(INVISIBLE);
                        }
                    });
                }
            }
        }
    }
}
