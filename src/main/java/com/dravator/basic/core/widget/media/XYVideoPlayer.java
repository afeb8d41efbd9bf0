/*
 * Extends BaseVideoPlayer into a cover-style player widget built from the video_layout_cover
 * layout. init binds the layout's views, places a separate play-thumb button by theme position,
 * and tints the seek bar. The changeUiTo* and startAfterPrepared overrides keep the bottom
 * controls and start button hidden until the user touches the player. setViewShowState then
 * applies shared flags (audio, isLive, hideBottomProgress) to the result, and the cover layout can
 * never be hidden through it. startWindowFullscreen copies state into the fullscreen instance, and
 * resolveNormalVideoShow copies it back. When notify is set before setUpLazy, an AudioNotifier is
 * created there, updated from setStateAndUi and released in releaseVideos.
 */
package com.dravator.basic.core.widget.media;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.NetworkMonitor;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.DetailVerticalPlayStateEvent;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;

import app.media.XYVideoManager;

import app.util.GlideImageLoader;
import app.util.DensityUtils;

import notification.AudioNotifier;
import notification.NotifyListener;

import app.comment2.HtmlUtils;

import network.NetworkStateListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import moe.codeest.enviews.ENPlayView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import app.channel.AppConfigHelper;

import net.NetworkUtils2;

/**
 * Registers itself as the NetworkMonitor callback listener in init, and the monitor is reset on
 * detach; onNetworkStateChanged takes no action here.
 */
public class XYVideoPlayer extends BaseVideoPlayer implements NetworkStateListener, AudioFocusManager.AudioFocusCallback {

    public boolean isPaid;
    /**
     * When true, onTouch consumes every touch on the surface container. It is copied into and back
     * from the fullscreen copy and cleared by resetForReplay.
     */
    public boolean touchLocked;
    /**
     * Only changes when AppConfigHelper reports small windows as enabled. While true, the
     * playing-show states make smallIconView visible, unless no user touch has happened yet.
     */
    public boolean showSmall;

    public RelativeLayout surfaceContainer;
    /**
     * In live mode a paused player restarts through resumeLive, the bottom progress bar is forced
     * GONE, and the fullscreen copy hides its progress controls.
     */
    public boolean isLive;

    public int contentType;

    public FrameLayout payLayout;
    public TextView payButton;

    public RelativeLayout netErrorLayout;

    /**
     * When true, setViewShowState forces the bottom container, start button and bottom progress
     * bar GONE. The fullscreen copy also replaces its normal controls with the voice and full
     * icons.
     */
    public boolean hideBottomProgress;//一直隐藏进度条，是否隐藏控制栏,含播放进度
    public boolean showPlayBtn = true;
    public boolean isDetailVertical = false; //竖屏布局视频播放
    /**
     * Gates creating, updating and releasing lazyPlayer; it must be set before setUpLazy for a
     * notifier to exist.
     */
    public boolean notify;//播放通知
    public ImageView coverImage;

    public ImageView smallIconView;

    public ImageView voiceIcon;
    public ImageView rightShareIcon;
    public boolean fullScreenPlay;
    public ImageView fullIcon;
    public ImageView fullscreenButton;

    public TextView currentTimeView;
    public TextView totalTimeView;
    public SeekBar seekBar;
    public TextView coverDurationView;
    public ImageView shareButton;
    public TextView durationView;
    public TextView coverTitleView;
    public RelativeLayout errorBgLayout;
    public ImageView playThumbView;
    public int extraState;

    /**
     * Both replay flags are set by resetForReplay and carried across the fullscreen switch in both
     * directions.
     */
    public boolean isReset;
    public boolean isReplay;
    /**
     * In audio mode the cover layout stays visible after surface updates, the play thumb is
     * hidden, and the bottom progress bar is forced GONE.
     */
    public boolean audio;//音频模式
    //用户是否点击过控件
    public boolean userTouched;
    /**
     * Read from the cover_style XML attribute, default 0. A value of 1 restyles the duration badge
     * in the attribute constructor.
     */
    public int coverStyle;
    /**
     * Visibility constant from XML, default GONE, that setCoverTitle applies every time it is
     * called.
     */
    public int coverTitleVisible;
    /**
     * Visibility constant from XML, default GONE, that setCoverDurationTxt applies whenever the
     * timestamp is non-empty.
     */
    public int coverTotalTimeVisible;
    public String videoTag;
    public TextView errorButton;


    /**
     * No styled attributes are read here, so coverStyle stays 0 and both cover visibilities stay
     * 0, which equals View.VISIBLE.
     */
    public XYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public XYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cover settings are read before the badge restyle below, which depends on coverStyle.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.XYVideoPlayer);
        coverStyle = typedArray.getInt(R.styleable.XYVideoPlayer_cover_style, 0);
        coverTitleVisible = typedArray.getInt(R.styleable.XYVideoPlayer_cover_title_visible, GONE);
        coverTotalTimeVisible = typedArray.getInt(R.styleable.XYVideoPlayer_cover_total_time_visible, GONE);
        typedArray.recycle();

        // Style 1 makes the play thumb fully transparent, though it stays clickable. The duration
        // badge gets a background and a leading play icon, plus a 6dp bottom margin and no right
        // margin when its parent is a RelativeLayout. The null check skips all of this when the
        // badge view was not bound.
        if (coverStyle == 1 && coverDurationView != null) {
            playThumbView.setImageAlpha(0);
            coverDurationView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_video_duration_bg));
            coverDurationView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_duration_play), null, null, null);
            ViewGroup.LayoutParams lp = coverDurationView.getLayoutParams();
            if (lp instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) lp;
                rlp.bottomMargin = (int) DensityUtils.dipToPx(6.0F);
                rlp.rightMargin = 0;
            }
        }
    }

    /**
     * Like the fullFlag constructor, this leaves coverStyle at 0 and both cover visibilities at 0
     * (VISIBLE).
     */
    public XYVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        if (isNotify()) {
            if (lazyPlayer == null) {
                lazyPlayer = new AudioNotifier(mContext, playListener);
            }
            lazyPlayer.show(false, false, false, TextUtils.isEmpty(title) ? mContext.getString(R.string.highlight) : title, getmCoverOriginUrl());
        }
        return super.setUpLazy(url, cacheWithPlay, cachePath, mapHeadData, title);
    }

    public int getContentType() {
        return contentType;
    }

    /**
     * Refreshes mCurrentPosition from the shared video manager before delegating to
     * getCurrentPositionWhenPlaying.
     */
    public long getCurrentPlayPosition() {
        mCurrentPosition = getGSYVideoManager().getCurrentPosition();
        return super.getCurrentPositionWhenPlaying();
    }

    /**
     * The UI is reset to normal, which clears userTouched and shows the play thumb, before the
     * start button is clicked. Playback therefore restarts through the normal click path from a
     * clean control state.
     */
    public void resetForReplay() {
        isReset = false;
        isReplay = true;
        payLayout.setVisibility(GONE);
        touchLocked = false;
        changeUiToNormal();
        getStartButton().performClick();
    }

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
                imageView.setVisibility(VISIBLE);
                imageView.setImageResource(R.drawable.video_play_stop);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setVisibility(GONE);
            } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                imageView.setVisibility(VISIBLE);
                imageView.setImageResource(R.drawable.video_play_start);
            } else {
                imageView.setVisibility(VISIBLE);
                imageView.setImageResource(R.drawable.video_play_start);
            }
        }
    }

    @Override
    public int getEnlargeImageRes() {
        return R.drawable.ic_full_img;
    }

    // 位置：1 居中，2 左下，3 右上，4 左上，5 右下
    public void layoutPlayButton(int btPos, int margin) {
        // INVISIBLE rather than GONE, so the button keeps its layout space in audio mode or when
        // the play button is switched off.
        if (audio || !showPlayBtn) {
            playThumbView.setVisibility(INVISIBLE);
            return;
        }
        playThumbView.setVisibility(VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) playThumbView.getLayoutParams();
        // A position missing from playBtnPositions falls back to centred. For example, after
        // setPlayBtnSupportPos([2, 5]) a theme position of 3 is centred. A listed value outside 1
        // to 5 reaches the default case and leaves the current rules unchanged. Each case removes
        // the rules of the other positions before adding its own, so alignments from an earlier
        // call don't combine.
        if (playBtnPositions.contains(btPos)) {
            switch (btPos) {
                case 1:
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    layoutParams.leftMargin = 0;
                    layoutParams.bottomMargin = 0;
                    break;
                case 2:
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    layoutParams.leftMargin = margin;
                    layoutParams.bottomMargin = margin;
                    break;
                case 3:
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                    layoutParams.rightMargin = margin;
                    layoutParams.topMargin = margin;
                    break;
                case 4:
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    layoutParams.leftMargin = margin;
                    layoutParams.topMargin = margin;
                    break;

                case 5:
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    layoutParams.rightMargin = margin;
                    layoutParams.bottomMargin = margin;
                    break;
                default:
                    break;
            }
        } else {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            layoutParams.leftMargin = 0;
            layoutParams.bottomMargin = 0;
        }
        // Setting the edited params back is what makes the view request a new layout.
        playThumbView.setLayoutParams(layoutParams);
    }


    /**
     * Handles callbacks from the notification. Pause goes through clickStartIcon, so it toggles
     * like the start button. Detail brings the app task to the front, and close releases the
     * player along with the notifier.
     */
    public final NotifyListener playListener = new NotifyListener() {
        @Override
        public void onPlay() {

        }

        @Override
        public void onPause() {
            clickStartIcon();
        }

        @Override
        public void next() {

        }

        @Override
        public void onDetail() {
            //将应用所在任务切回前台
            ActivityManager activityManager = (ActivityManager) getHostContext(XYVideoPlayer.this).getSystemService(Context.ACTIVITY_SERVICE);
            // Scans up to 100 running tasks and moves the first one whose top activity belongs to
            // this app's package to the front.
            List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(100);
            for (ActivityManager.RunningTaskInfo info : list) {
                if (info.topActivity.getPackageName().equals(getAppContext(XYVideoPlayer.this).getPackageName())) {
                    activityManager.moveTaskToFront(info.id, 0);
                    break;
                }
            }
        }

        @Override
        public void close() {
            releaseVideos();
        }

    };

    /**
     * Both static helpers return the player's mContext.
     */
    public static Context getAppContext(XYVideoPlayer player) {
        return player.mContext;
    }

    public static Context getHostContext(XYVideoPlayer player) {
        return player.mContext;
    }

    /**
     * Exists only while notify is on, between setUpLazy and releaseLazyPlayer.
     */
    public AudioNotifier lazyPlayer;

    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    public void setPlay(boolean play) {
        // Writes isUnPlay directly; unlike setUnPlay, it leaves the start button's enabled state
        // alone.
        isUnPlay = play;
    }

    public boolean isNotify() {
        return notify;
    }

    public void setPaid(boolean paid, VodProgramBean vodProgramBean) {
        isPaid = paid;
    }


    public void setTouch(boolean touch) {
        touchLocked = touch;
    }

    public void setPlayTagWithType(MediaType mediaType, String tag) {
        // The enum constant's name() is prepended to the tag, so the same tag under two media
        // types yields two distinct play tags.
        super.setPlayTag(mediaType.name() + tag);
    }

    public final void tintProgressBar() {
        // Assumes the progress drawable is a LayerDrawable with at least three layers. SRC mode
        // replaces the third layer's pixels with the theme colour, and invalidate redraws it.
        LayerDrawable layerDrawable = (LayerDrawable) seekBar.getProgressDrawable();
        Drawable drawable = layerDrawable.getDrawable(2);
        drawable.setColorFilter(AppThemeInstance.getInstance().getThemeColorValue(), PorterDuff.Mode.SRC);
        seekBar.invalidate();
    }

    /**
     * Allowed play-button positions, filled with 1 to 5 in init. It is null before init, so
     * layoutPlayButton must not run earlier.
     */
    public List<Integer> playBtnPositions;

    @Override
    public void init(Context context) {
        super.init(context);
        showPlayBtn = true;
        coverImage = findViewById(R.id.thumbImage);

        currentTimeView = findViewById(R.id.current);
        totalTimeView = this.findViewById(R.id.total);
        seekBar = findViewById(R.id.progress);
        fullscreenButton = findViewById(R.id.fullscreen);
        payLayout = findViewById(R.id.pay_layout);
        payButton = findViewById(R.id.video_pay_btn);
        surfaceContainer = findViewById(R.id.surface_container);
        durationView = findViewById(R.id.tv_total_time);
        netErrorLayout = findViewById(R.id.rl_net_error);
        shareButton = findViewById(R.id.share_bth);
        errorBgLayout = findViewById(R.id.rl_error_bg);
        errorButton = findViewById(R.id.tv_error_btn);
        smallIconView = findViewById(R.id.icon_show_small);
        voiceIcon = findViewById(R.id.iv_voice);
        fullIcon = findViewById(R.id.iv_full);
        coverTitleView = findViewById(R.id.tv_cover_title);
        coverDurationView = findViewById(R.id.tv_cover_duration);
        playThumbView = findViewById(R.id.iv_play_thumb);
        playThumbView.setOnClickListener(this);
        playThumbView.setVisibility(VISIBLE);
        // Wrapped in an ArrayList because the fixed-size list from Arrays.asList would reject the
        // clear and addAll in setPlayBtnSupportPos.
        playBtnPositions = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5));
        applyPlayButtonPosition();
        // The title bar stays hidden until setTitle shows it.
        setViewShowState(mTopContainer, INVISIBLE);

        tintProgressBar();

        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(R.drawable.video_play_normal);
        }
        // Outside fullscreen, the cover is shown only in state -1, normal or error. Any other
        // state keeps the visibility set by the base class.
        if (mThumbImageViewLayout != null && !isIfCurrentIsFullscreen()) {
            if (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
                mThumbImageViewLayout.setVisibility(VISIBLE);
            }
        }

        updateLayout();

        payButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        NetworkMonitor.getInstance(mContext).getCallback().setListener(this);

        netErrorLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        //音频模式下保持封面显示，否则画面更新后隐藏封面
        if (audio) {
            if (null != mThumbImageViewLayout && mThumbImageViewLayout.getVisibility() != VISIBLE) {
                mThumbImageViewLayout.setVisibility(VISIBLE);
            }
        } else if (null != mThumbImageViewLayout && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            Debuger.printfLog("Sample onSurfaceUpdated");
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_play_thumb) {
            clickStartIcon();
        } else if (v.getId() == R.id.thumb) {
            onClickUiToggle(null);
            startDismissControlViewTimer();
        }
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        userTouched = true;
        super.onClickUiToggle(e);
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        userTouched = true;
        super.onStartTrackingTouch(bar);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        userTouched = false;
        setViewShowState(smallIconView, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        if (!audio) {
            setViewShowState(playThumbView, VISIBLE);
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        // While preparing, the bottom bar, start button, small icon and play thumb are all hidden.
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(smallIconView, INVISIBLE);
        setViewShowState(playThumbView, INVISIBLE);
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        setViewShowState(smallIconView, GONE);

    }

    @Override
    public void changeUiToPlayingShow() {
        // Until the user has touched, the bottom container and start button stay hidden and the
        // small icon ends up GONE. For example, with showSmall true and userTouched false, the
        // icon is first made VISIBLE and then GONE. In audio mode the cover is kept visible over
        // the surface.
        super.changeUiToPlayingShow();
        if (showSmall) {
            setViewShowState(smallIconView, VISIBLE);
        }
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!userTouched) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
            setViewShowState(smallIconView, GONE);
        }
        if (audio) {
            setViewShowState(mThumbImageViewLayout, VISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        setViewShowState(smallIconView, GONE);
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        // Same touch rule as the playing-show state, except the small icon ends up INVISIBLE
        // rather than GONE.
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        if (showSmall) {
            setViewShowState(smallIconView, VISIBLE);
        }
        if (!userTouched) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
            setViewShowState(smallIconView, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        setViewShowState(smallIconView, GONE);
    }

    @Override
    public void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        setViewShowState(smallIconView, GONE);
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        setViewShowState(smallIconView, GONE);
    }

    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        XYVideoPlayer player = (XYVideoPlayer) gsyVideoPlayer;
        if (gsyVideoPlayer != null) {
            isReset = player.isReset;
            isReplay = player.isReplay;
            videoTag = player.videoTag;
            touchLocked = player.touchLocked;
            contentType = player.contentType;
            rightShareIcon = player.rightShareIcon;
            payLayout.setVisibility(player.payLayout.getVisibility());
            netStatusView = player.netStatusView;
            lastNetType = player.lastNetType;
            fullScreenPlay = player.fullScreenPlay;
            updateLayout();
            if (hideBottomProgress) {
                voiceIcon.setImageResource(XYVideoManager.getInstance().isNeedMute() ? R.drawable.ic_voice_mute : R.drawable.ic_voice_normal);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.surface_container) {
            if (touchLocked) {
                //这里先返回true，不处理锁屏状态下屏幕的事件
                return true;
            }
            return super.onTouch(v, event);
        }
        return super.onTouch(v, event);
    }

    @Override
    public void onBackFullscreen() {
        super.onBackFullscreen();
        if (isDetailVertical) {
            EventBus.getDefault().post(new DetailVerticalPlayStateEvent(2));
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {

        try {
            XYVideoPlayer xyVideoPlayer = (XYVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
            if (audio) {
                xyVideoPlayer.loadCover(coverOriginUrl, placeholderRes);
            }
            xyVideoPlayer.isReset = isReset;
            xyVideoPlayer.audio = audio;
            xyVideoPlayer.isLive = isLive;
            xyVideoPlayer.isReplay = isReplay;
            xyVideoPlayer.touchLocked = touchLocked;
            xyVideoPlayer.contentType = contentType;
            xyVideoPlayer.videoTag = videoTag;
            xyVideoPlayer.payLayout.setVisibility(payLayout.getVisibility());
            xyVideoPlayer.fullScreenPlay = fullScreenPlay;
            xyVideoPlayer.netStatusView = netStatusView;
            xyVideoPlayer.lastNetType = lastNetType;

            // The fullscreen copy has no enter-fullscreen button or play thumb, and takes over the
            // current title text.
            xyVideoPlayer.fullscreenButton.setVisibility(GONE);
            xyVideoPlayer.playThumbView.setVisibility(GONE);
            xyVideoPlayer.getTitleTextView().setText(getTitleTextView().getText());
            // With hidden bottom progress, the standard progress views and bottom bar are hidden.
            // The full icon becomes a shrink control that clicks the copy's fullscreen button. The
            // voice icon toggles the shared mute flag and starts with the icon for its current
            // value.
            if (hideBottomProgress) {

                xyVideoPlayer.findViewById(R.id.v_replace).setVisibility(INVISIBLE);
                xyVideoPlayer.fullIcon = xyVideoPlayer.findViewById(R.id.iv_full);
                xyVideoPlayer.voiceIcon = xyVideoPlayer.findViewById(R.id.iv_voice);
                xyVideoPlayer.getProgress().setVisibility(INVISIBLE);
                xyVideoPlayer.getCurrent().setVisibility(INVISIBLE);
                xyVideoPlayer.getTotal().setVisibility(INVISIBLE);
                xyVideoPlayer.mBottomProgressBar.setVisibility(GONE);
                xyVideoPlayer.mBottomContainer.setVisibility(GONE);
                xyVideoPlayer.fullIcon.setImageResource(R.drawable.video_shrink);


                xyVideoPlayer.setHideBottomProgress(hideBottomProgress);
                xyVideoPlayer.fullIcon.setOnClickListener(view -> clickFullscreen(xyVideoPlayer, view));
                xyVideoPlayer.fullIcon.setVisibility(VISIBLE);
                xyVideoPlayer.voiceIcon.setVisibility(VISIBLE);
                xyVideoPlayer.voiceIcon.setImageResource(XYVideoManager.getInstance().isNeedMute() ? R.drawable.ic_voice_mute : R.drawable.ic_voice_normal);
                xyVideoPlayer.voiceIcon.setOnClickListener(view -> toggleVoice(xyVideoPlayer, view));
            } else if (isLive) {
                xyVideoPlayer.hideProgressControls();
            } else {
                xyVideoPlayer.showProgressControls();

            }

            return xyVideoPlayer;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Routes through the player's own fullscreen button, so exiting fullscreen follows the base
     * click handling.
     */
    public static void clickFullscreen(XYVideoPlayer xyVideoPlayer, View view) {
        xyVideoPlayer.getFullscreenButton().performClick();
    }

    /**
     * The clicked view is ignored; the copy's voiceIcon is updated instead.
     */
    private void toggleVoice(XYVideoPlayer xyVideoPlayer, View view) {
        updateVoiceIcon(xyVideoPlayer.voiceIcon);
    }

    /**
     * Flips the XYVideoManager mute flag and shows the icon for the new state: when muted, it
     * shows the normal icon and unmutes. The flag lives on the manager singleton, so the change
     * applies to every player that reads it.
     */
    public void updateVoiceIcon(ImageView view) {
        if (XYVideoManager.getInstance().isNeedMute()) {
            view.setImageResource(R.drawable.ic_voice_normal);
            XYVideoManager.getInstance().setNeedMute(false);
        } else {
            view.setImageResource(R.drawable.ic_voice_mute);
            XYVideoManager.getInstance().setNeedMute(true);
        }
    }

    public void hideProgressControls() {
        seekBar.setVisibility(View.INVISIBLE);
        currentTimeView.setVisibility(View.INVISIBLE);
        totalTimeView.setVisibility(View.INVISIBLE);
        // "#00000000" is ARGB with zero alpha, which makes the title background fully transparent;
        // showProgressControls leaves the background as it is.
        getTitleTextView().setBackgroundColor(Color.parseColor("#00000000"));

    }

    public void showProgressControls() {
        seekBar.setVisibility(View.VISIBLE);
        currentTimeView.setVisibility(View.VISIBLE);
        totalTimeView.setVisibility(View.VISIBLE);
    }

    public void hideFullscreenButton() {
        fullscreenButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    @Override
    public void onDetachedFromWindow() {
        NetworkMonitor.getInstance(mContext).reset();
        super.onDetachedFromWindow();
    }

    @Override
    public void onNetworkStateChanged(int status) {
    }

    @Override
    public void resolveFullVideoShow(Context context, final GSYBaseVideoPlayer gsyBaseVideoPlayer, FrameLayout frameLayout) {
        super.resolveFullVideoShow(context, gsyBaseVideoPlayer, frameLayout);
    }

    @Override
    public void startPlayLogic() {
        getSurface_container().setVisibility(VISIBLE);
        super.startPlayLogic();
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(smallIconView, GONE);
    }

    /**
     * When true, double taps are ignored and, via setUnPlay, the start button is disabled.
     */
    public boolean isUnPlay = false;

    public final void updateLayout() {
    }

    public void updateViews() {
    }

    public void setLive(boolean isLive) {
        this.isLive = isLive;

    }

    @Override
    public void touchDoubleUp(MotionEvent e) {
        if (isUnPlay) {
            return;
        }
        if (getGSYVideoManager().isPlaying()) {
            getStartButton().performClick();
        } else {
            if (isShowNetConfirm()) {
                showWifiDialog();
            } else {
                getStartButton().performClick();
            }
        }
    }

    @Override
    public void clickStartIcon() {
        if (isLive && mCurrentState == CURRENT_STATE_PAUSE) {
            resumeLive();
        } else {
            super.clickStartIcon();
        }
    }

    public boolean isAudio() {
        return audio;
    }

    public final void resumeLive() {
        startButtonLogic();
    }

    @Override
    public void onVideoResume() {
        if (isLive) {
            resumeLive();
        } else {
            super.onVideoResume();
        }
    }

    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        setViewShowState(smallIconView, GONE);
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        XYVideoPlayer xyVideoPlayer = (XYVideoPlayer) super.showSmallVideo(size, actionBar, statusBar);
        xyVideoPlayer.mStartButton.setVisibility(GONE);
        xyVideoPlayer.mStartButton = null;
        return xyVideoPlayer;
    }

    public static void setCoverBlur(XYVideoPlayer xyVideoPlayer, Drawable resource) {
        xyVideoPlayer.applyBlurBackground(resource);
    }

    /**
     * Only BitmapDrawable results are blurred. The scale comes from AppConfigHelper and the radius
     * is 25. The blurred bitmap becomes the cover's background, and if blurring throws, the
     * placeholder resource is used instead.
     */
    public final void applyBlurBackground(Drawable resource) {
        if (resource instanceof BitmapDrawable) {
            try {
                coverImage.setBackground(new BitmapDrawable(ImageUtils.fastBlur(((BitmapDrawable) resource).getBitmap(), AppConfigHelper.getBlurScale(), 25.0F)));
            } catch (Exception e) {
                coverImage.setBackgroundResource(placeholderRes);
            }
        }
    }

    /**
     * Remembered so the fullscreen copy can reload the cover in audio mode and the notifier can
     * show it.
     */
    public String coverOriginUrl;
    public int placeholderRes;

    public void loadCover(String coverUrl, int placeholderRes) {
        loadCoverWithBlur(coverUrl, placeholderRes, false);
    }

    /**
     * Loads from cache only when GlideImageLoader asks for it, and uses the placeholder both while
     * loading and on error. frame(0L) takes the first frame when the URL is a video. Both listener
     * methods return false, so Glide still sets the result into coverImage; on success with
     * coverBlur, a blurred copy is also set as the background.
     */
    public void loadCoverWithBlur(String coverUrl, int placeholderRes, boolean coverBlur) {
        this.coverOriginUrl = coverUrl;
        this.placeholderRes = placeholderRes;
        RequestBuilder<Drawable> builder = Glide.with(mContext)
                .load(coverUrl)
                .apply(new RequestOptions().onlyRetrieveFromCache(GlideImageLoader.shouldLoadFromCacheOnly(mContext)))
                .placeholder(this.placeholderRes)
                .frame(0L)
                .error(this.placeholderRes);
        builder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (coverBlur) {
                    setCoverBlur(XYVideoPlayer.this, resource);
                }
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        }).into(coverImage);
    }


    /**
     * Both loadCoverFit and loadCoverCrop store the URL and placeholder, then hand display to
     * GlideImageLoader with its mode 2 or mode 5.
     */
    public void loadCoverFit(String coverUrl, int placeholderRes) {
        this.coverOriginUrl = coverUrl;
        this.placeholderRes = placeholderRes;
        GlideImageLoader.displayImage(2, getContext(), coverImage, coverUrl);
    }

    public void loadCoverCrop(String coverUrl, int placeholderRes) {
        this.coverOriginUrl = coverUrl;
        this.placeholderRes = placeholderRes;
        GlideImageLoader.displayImage(5, getContext(), coverImage, coverUrl);
    }

    /**
     * When small windows are disabled app-wide, the call is ignored and the previous value stays.
     */
    public void setShowSmall(boolean showSmall) {
        if (AppConfigHelper.isSmallWindowEnabled()) {
            this.showSmall = showSmall;
        }
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setDetailVerticalVideoPlay(boolean detailVerticalPlay) {
        isDetailVertical = detailVerticalPlay;
    }

    public RelativeLayout getSurface_container() {
        return surfaceContainer;
    }

    public String getPlayUrl() {
        return mOriginUrl;
    }

    public String getPlayTitle() {
        return mTitle;
    }

    public void setRlErrorBg(RelativeLayout rlErrorBg) {
        errorBgLayout = rlErrorBg;
    }

    public boolean isShowSmall() {
        return showSmall;
    }

    public TextView getTvTotalTime() {
        return durationView;
    }

    /**
     * Always reveals the title bar. A title containing the literal red font tag is parsed as HTML;
     * any other title, including an empty or null one, is set as plain text.
     */
    public void setTitle(String title) {
        mTopContainer.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(title)) {
            if (title.contains("<font color='red'>")) {
                mTitleTextView.setText(Html.fromHtml(title));
            } else {
                mTitleTextView.setText(title);
            }
        } else {
            mTitleTextView.setText(title);
        }
    }


    public void setCoverTitle(String title) {
        coverTitleView.setVisibility(coverTitleVisible);
        // Visibility follows the XML setting, so with the default GONE the text is set but stays
        // hidden.
        coverTitleView.setText(HtmlUtils.toSpanned(title));
    }

    @Override
    public void setCoverDurationTxt(String timeStamp) {
        super.setCoverDurationTxt(timeStamp);
        if (TextUtils.isEmpty(timeStamp)) {
            coverDurationView.setVisibility(GONE);
        } else {
            coverDurationView.setVisibility(coverTotalTimeVisible);
            coverDurationView.setText(timeStamp);
        }
    }

    public boolean isHideBottomProgress() {
        return hideBottomProgress;
    }

    public void setHideBottomProgress(boolean hideBottomProgress) {
        this.hideBottomProgress = hideBottomProgress;
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        //封面只允许被设置为可见
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
        // After the base call, three views are overridden by id. The bottom progress bar is GONE
        // for hidden progress, audio or live. The bottom container and start button are GONE
        // whenever hideBottomProgress is set. For example, with hideBottomProgress true, a VISIBLE
        // request for the start button leaves it GONE.
        if (view == null) {
            return;
        }
        if (R.id.bottom_progressbar == view.getId()) {
            mBottomProgressBar.setVisibility((hideBottomProgress || audio || isLive) ? GONE : visibility);
        } else if (mBottomContainer.getId() == view.getId()) {
            mBottomContainer.setVisibility(hideBottomProgress ? GONE : visibility);
        } else if (R.id.start == view.getId()) {
            getStartButton().setVisibility(hideBottomProgress ? GONE : visibility);
        }
    }


    @Override
    public void releaseVideos() {
        super.releaseVideos();
        releaseLazyPlayer();
    }

    public void releaseLazyPlayer() {
        // Setting lazyPlayer to null lets the next setUpLazy create a fresh notifier.
        if (isNotify()) {
            if (lazyPlayer != null) {
                lazyPlayer.release();
                lazyPlayer = null;
            }
        }
    }

    public boolean isUnPlay() {
        return isUnPlay;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public TextView getCurrent() {
        return mCurrentTimeTextView;
    }

    public TextView getTotal() {
        return mTotalTimeTextView;
    }

    public SeekBar getProgress() {
        return mProgressBar;
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public void setShowPlayBtn(boolean showPlayBtn) {
        this.showPlayBtn = showPlayBtn;
    }

    /**
     * Besides setting the flag, it enables or disables the start button and its clickability to
     * match.
     */
    public void setUnPlay(boolean unPlay) {
        isUnPlay = unPlay;
        if (isUnPlay) {
            getStartButton().setEnabled(false);
            getStartButton().setClickable(false);
        } else {
            getStartButton().setEnabled(true);
            getStartButton().setClickable(true);
        }
    }

    public ImageView getIvFull() {
        return fullIcon;
    }


    public ImageView getShareImg() {
        return shareButton;
    }

    public RelativeLayout getRlErrorBg() {
        return errorBgLayout;
    }

    public String getmCoverOriginUrl() {
        return coverOriginUrl;
    }


    public ImageView getmCoverImage() {
        return coverImage;
    }

    public void setmCoverImage(ImageView mCoverImage) {
        this.coverImage = mCoverImage;
    }

    public void setmCoverOriginUrl(String mCoverOriginUrl) {
        this.coverOriginUrl = mCoverOriginUrl;
    }

    public TextView getCoverTitle() {
        return coverTitleView;
    }

    public ImageView getmIvShowSmall() {
        return smallIconView;
    }

    public void setmIvShowSmall(ImageView mIvShowSmall) {
        this.smallIconView = mIvShowSmall;
    }

    public void setPlayButtonPosition(int btPos) {
        // The margin comes from the list_item_play_margin dimension, converted to pixels.
        layoutPlayButton(btPos, mContext.getResources().getDimensionPixelSize(R.dimen.list_item_play_margin));
    }

    public ImageView getIvPlayThumb() {
        return playThumbView;
    }

    /**
     * Reads the play-button position from the current app theme; called from init after
     * playBtnPositions exists.
     */
    public final void applyPlayButtonPosition() {
        int btPos = AppThemeInstance.getInstance().getAppTheme().getPlayBtPosition();
        setPlayButtonPosition(btPos);
    }

    @Override
    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        super.setVideoAllCallBack(videoAllCallBack);
    }

    /**
     * Replaces the allowed positions in place and immediately re-applies the theme position, so a
     * position no longer listed falls back to centred.
     */
    public void setPlayBtnSupportPos(List<Integer> btPosList) {
        playBtnPositions.clear();
        playBtnPositions.addAll(btPosList);
        applyPlayButtonPosition();
    }

    public ImageView getVoiceIcon() {
        return voiceIcon;
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        switch (state) {
            case CURRENT_STATE_PLAYING:
                if (isNotify()) {
                    if (lazyPlayer != null) {

                        lazyPlayer.show(true, false, false, TextUtils.isEmpty(mTitle) ? mContext.getString(R.string.highlight) : mTitle, getmCoverOriginUrl());
                    }
                }
                break;
            case CURRENT_STATE_PAUSE:
                if (isNotify()) {
                    if (lazyPlayer != null) {
                        lazyPlayer.show(false, false, false, TextUtils.isEmpty(mTitle) ? mContext.getString(R.string.highlight) : mTitle, getmCoverOriginUrl());
                    }
                }
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                durationView.setVisibility(INVISIBLE);
                break;
            case CURRENT_STATE_ERROR:
                errorBgLayout.setVisibility(View.VISIBLE);
                // The listener is re-attached on every error, replacing the previous one, so a tap
                // always retries this player.
                errorButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startPlayLogic();
                    }
                });

                break;
            case CURRENT_STATE_NORMAL:
                if (isNotify()) {

                    if (lazyPlayer != null) {
                        lazyPlayer.show(false, false, false, TextUtils.isEmpty(mTitle) ? mContext.getString(R.string.highlight) : mTitle, getmCoverOriginUrl());
                    }
                }
                errorBgLayout.setVisibility(View.GONE);
                break;
            case CURRENT_STATE_PREPAREING:
                if (NetworkUtils2.isEnabled()) {
                    NetworkUtils2.setEnabled(false);
                }
                durationView.setVisibility(INVISIBLE);
                errorBgLayout.setVisibility(View.GONE);
                if (isDetailVertical) {
                    startWindowFullscreen(getContext(), false, true);
                }
                break;
        }
    }

    public void setVoiceVisibility(boolean visible) {
        // Hidden uses GONE, so the voice icon frees its layout space.
        voiceIcon.setVisibility(visible ? VISIBLE : GONE);
    }
}
