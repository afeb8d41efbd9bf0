/*
 * Extends the advert video player with a confirmation overlay shown before playing a remote video
 * while Wi-Fi is not connected, plus handling for network changes. startPlayLogic, clickStartIcon
 * and showWifiDialog all check isShowNetConfirm. When confirmation is needed and the shared
 * XYVideoManager list flag is unset, setNetStatusView puts an overlay over this view, or over the
 * full-window player in fullscreen, instead of starting playback. The overlay's button sets the
 * list flag and starts or resumes playback, so later checks skip the overlay. A NetInfoModule
 * listener removes the overlay when the connection turns to Wi-Fi, and pauses the video and shows
 * the overlay when it turns to mobile. EventBus messages let each player drop its own overlay when
 * another player posts its play tag or an index-0 IndexedText.
 */
package com.dravator.basic.core.widget.media;

import android.content.ContentResolver;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.NetInfoModule;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.BaseAdvertVideoPlayer;

import app.media.IndexedText;
import app.media.XYVideoManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseVideoPlayer extends BaseAdvertVideoPlayer {

    /**
     * The overlay currently attached, or null. Every removal path detaches it from the fullscreen
     * player or from this view, whichever matches the current screen mode, and then nulls it.
     */
    public View netStatusView;

    public TextView networkButton;

    public NetInfoModule netInfoModule;

    /**
     * Connection type seen by the last NetInfoModule callback. Each new status is compared with it
     * so that only a real change triggers overlay or pause handling.
     */
    public String lastNetType;

    public BaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registration is guarded because EventBus rejects a second registration of the same
        // subscriber. onAttachedToWindow registers again after a detach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public BaseVideoPlayer(Context context) {
        super(context);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public BaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Rebuilds the overlay on every call. Any existing overlay is detached from its parent and
     * dropped, then a fresh one is inflated and added to the parent that matches the screen mode.
     * isPlayLogic marks calls from the play path. In that case, if mNeedShowWifiTip is false and
     * the player is not fullscreen, the player posts its play tag so other players remove their
     * overlays through getPlayTag(String).
     */
    private void setNetStatusView(boolean isPlayLogic) {
        if (netStatusView != null) {
            if (isIfCurrentIsFullscreen()) {
                ViewGroup vp = getFullWindowPlayer();
                if (vp != null) {
                    vp.removeView(netStatusView);
                }
            } else {
                removeView(netStatusView);
            }
            netStatusView = null;
        }
        if (netStatusView == null) {
            netStatusView = LayoutInflater.from(mContext).inflate(R.layout.video_net_wifi, null);
            networkButton = netStatusView.findViewById(R.id.tv_network_btn);
            // The top bar is shown only for vertical videos. Its back and share clicks go to the
            // overridable onNetBackAction and onNetShareAction hooks.
            netStatusView.findViewById(R.id.net_top).setVisibility(isVerticalVideo() ? View.VISIBLE : View.GONE);
            netStatusView.findViewById(R.id.net_back).setOnClickListener(this::onNetBackClick);
            netStatusView.findViewById(R.id.net_share).setOnClickListener(this::onNetShareClick);

            FrameLayout rl = netStatusView.findViewById(R.id.rl_network_bg);
            networkButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting the shared list flag records consent. After that, startPlayLogic,
                    // showWifiDialog and the pause branch of clickStartIcon go straight to
                    // playback.
                    XYVideoManager.getInstance().setListFlag(true);
                    // In fullscreen the visible player is the full-window one. It is resumed
                    // through its start button, and only when it is paused.
                    if (isIfCurrentIsFullscreen()) {
                        GSYVideoPlayer gsyVideoPlayer = getFullWindowPlayer();
                        if (gsyVideoPlayer != null && gsyVideoPlayer.getCurrentState() == CURRENT_STATE_PAUSE) {
                            try {
                                gsyVideoPlayer.getStartButton().performClick();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // When the state is 5, this repeats the pause branch of clickStartIcon: it
                        // fires the resume callback, calls startAfterPrepared if needed, starts
                        // the manager and switches the UI to playing. In any other state it runs
                        // startPlayLogic, which now plays because the list flag is set.
                        if (mCurrentState == 5) {
                            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                                if (mIfCurrentIsFullscreen) {
                                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                                } else {
                                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                                }
                            }
                            if (!mHadPlay && !mStartAfterPrepared) {
                                startAfterPrepared();
                            }
                            try {
                                getGSYVideoManager().start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            BaseVideoPlayer.this.setStateAndUi(CURRENT_STATE_PLAYING);
                        } else {
                            startPlayLogic();
                        }
                    }
                    if (isIfCurrentIsFullscreen()) {
                        ViewGroup vp = getFullWindowPlayer();
                        if (vp != null) {
                            vp.removeView(netStatusView);
                        }
                    } else {
                        removeView(netStatusView);
                    }
                    netStatusView = null;
                }
            });
            // The empty click listener makes the background clickable, so taps land on the overlay
            // and not on the player controls.
            rl.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // swallow touches so they do not reach the player below
            rl.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            if (isIfCurrentIsFullscreen()) {
                ViewGroup vp = getFullWindowPlayer();
                if (vp != null) {
                    vp.addView(netStatusView);
                }
            } else {
                addView(netStatusView);
            }
            // The tag is broadcast only on the play path, when no Wi-Fi tip is pending and the
            // player has a non-empty tag.
            if (!mNeedShowWifiTip && isPlayLogic) {
                if (!TextUtils.isEmpty(getPlayTag()) && !isIfCurrentIsFullscreen()) {
                    EventBus.getDefault().post(getPlayTag());
                }
            }
        } else {
            netStatusView.setVisibility(View.VISIBLE);
        }
    }

    private void onNetBackClick(View view) {
        onNetBackAction();
    }

    private void onNetShareClick(View view) {
        onNetShareAction();
    }

    /**
     * Empty hooks for the overlay's back and share buttons; subclasses override them to react.
     */
    public void onNetBackAction() {

    }

    public void onNetShareAction() {

    }

    /**
     * Without a network connection this only shows a toast. Once the list flag is set it plays
     * directly. Otherwise it builds the overlay as part of the play path.
     */
    @Override
    public void showWifiDialog() {
        if (!NetworkUtils.isAvailable(mContext)) {
            Toast.makeText(mContext, getResources().getString(R.string.no_net), Toast.LENGTH_LONG).show();
            return;
        }
        if (XYVideoManager.getInstance().isListFlag()) {
            startPlayLogic();
            return;
        }
        setNetStatusView(true);
    }

    @Override
    public void startPlayLogic() {
        // Example: a remote http URL while off Wi-Fi, with the flag unset, shows the overlay. The
        // same URL on Wi-Fi, or after the overlay button has set the flag, goes straight to the
        // base play logic.
        if (isShowNetConfirm() && !XYVideoManager.getInstance().isListFlag()) {
            showWifiDialog();
        } else {
            super.startPlayLogic();
        }
    }

    @Override
    public boolean isShowNetConfirm() {
        // Confirmation applies only to a non-empty URL that is not an android.resource URI, and
        // only while Wi-Fi is not connected. An empty URL never asks.
        return !TextUtils.isEmpty(mOriginUrl) && !mOriginUrl.startsWith(ContentResolver.SCHEME_ANDROID_RESOURCE) && !CommonUtil.isWifiConnected(getContext());
    }

    @Override
    public void init(Context context) {
        // The static show type is reset to the default before the base init builds the views.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        // mContext takes the activity context when one is found and falls back to the given
        // context. The network module below uses only its application context.
        if (getActivityContext() != null) {
            mContext = getActivityContext();
        } else {
            mContext = context;
        }
        super.init(context);

        // The network module is created and started on every init. onCompletion and
        // onDetachedFromWindow pause it and drop it, and initNetInfoModule creates a new one only
        // when none is held.
        initNetInfoModule();
        resumeNetInfoModule();
    }

    @Override
    public boolean isLockLandByAutoFullSize() {
        boolean lockLand = mLockLand;
        // With auto full-size enabled, the landscape lock follows the video shape, so horizontal
        // videos lock to landscape. Otherwise the configured mLockLand applies.
        return isAutoFullWithSize() ? !isVerticalVideo() : lockLand;
    }

    /**
     * ####控制wifi逻辑
     */

    public final void initNetInfoModule() {
        if (netInfoModule == null) {
            netInfoModule = new NetInfoModule(mContext.getApplicationContext(), new NetInfoModule.NetChangeListener() {
                @Override
                public void changed(String newStatusStr) {
                    // Only a change of type is handled. The new type is stored at the end in every
                    // case.
                    if (!lastNetType.equals(newStatusStr)) {
                        // On Wi-Fi, a non-empty play tag is broadcast as an IndexedText with index
                        // 0, which makes subscribed players drop their overlays in getMediaNet.
                        // This player also removes its own overlay directly.
                        if (TextUtils.equals(newStatusStr, "WIFI")) {
                            if (!TextUtils.isEmpty(getPlayTag())) {
                                EventBus.getDefault().post(new IndexedText(0, getPlayTag()));
                            }
                            if (BaseVideoPlayer.this.netStatusView != null) {
                                if (isIfCurrentIsFullscreen()) {
                                    ViewGroup vp = getFullWindowPlayer();
                                    if (vp != null) {
                                        vp.removeView(netStatusView);
                                    }
                                } else {
                                    removeView(netStatusView);
                                }
                                netStatusView = null;
                            }
                        } else if (TextUtils.equals(newStatusStr, "MOBILE")) {
                            try {
                                // On mobile, the video is paused only if the shared manager is
                                // playing, the list flag is unset and mNeedShowWifiTip is true.
                                // The pause clicks the start button of the visible player, then
                                // the overlay is shown. Exceptions in this path are ignored.
                                if (XYVideoManager.getInstance().isPlaying() && !XYVideoManager.getInstance().isListFlag()) {
                                    if (BaseVideoPlayer.this.mNeedShowWifiTip) {
                                        if (isIfCurrentIsFullscreen()) {
                                            GSYVideoControlView fullPlayer = getFullWindowPlayer();
                                            if (fullPlayer != null) {
                                                fullPlayer.getStartButton().performClick();
                                            }
                                        } else {
                                            getStartButton().performClick();
                                        }

                                        showWifiDialog();
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                    lastNetType = newStatusStr;
                }
            });
            // Seeds the last type so the first callback is compared against the connection at
            // creation time.
            lastNetType = netInfoModule.getCurrentConnectionType();
        }
    }

    /**
     * Starts the module through onHostResume; releaseNetInfoModule pairs this with onHostPause.
     */
    public void resumeNetInfoModule() {
        if (netInfoModule != null) {
            netInfoModule.onHostResume();
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // Network changes stop being watched once playback completes.
        releaseNetInfoModule();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseNetInfoModule();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Set only when onFocusLost actually paused playback, so onFocusGained does not resume a video
     * that was paused some other way.
     */
    private boolean pausedByFocusLoss;

    /**
     * Audio focus (AudioFocusManager.AudioFocusCallback, for the subclasses that register): only a
     * playing video is paused when focus is lost, so a loss during preparing or pause does not
     * change the state.
     */
    public void onFocusLost() {
        if (getCurrentState() == CURRENT_STATE_PLAYING) {
            pausedByFocusLoss = true;
            onVideoPause();
        }
    }

    /**
     * Regaining focus calls onVideoResume only for a video that the focus loss paused; for live
     * streams this restarts playback.
     */
    public void onFocusGained() {
        if (pausedByFocusLoss) {
            pausedByFocusLoss = false;
            onVideoResume();
        }
    }

    @Override
    public void release() {
        // Unregistering before the base release stops bus events from reaching a player that is
        // being torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.release();
    }

    @Override
    public void releaseVideos() {
        // Releases through the shared XYVideoManager singleton.
        XYVideoManager.completeAndRelease();
    }

    public void releaseNetInfoModule() {
        if (netInfoModule != null) {
            netInfoModule.onHostPause();
            netInfoModule = null;
        }
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // Each call gives the singleton the application context before returning it.
        XYVideoManager.getInstance().initContext(getContext().getApplicationContext());
        return XYVideoManager.getInstance();
    }

    @Override
    public void clickStartIcon() {
        // Without a URL the click only logs an error.
        if (TextUtils.isEmpty(mUrl)) {
            Debuger.printfError("********" + getResources().getString(R.string.no_url));
            return;
        }
        // From the normal or error state, a connection that needs confirmation shows the overlay
        // instead of starting. The list flag is not checked here, but showWifiDialog plays
        // directly when the flag is set.
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (isShowNetConfirm()) {
                showWifiDialog();
                return;
            }
            startButtonLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            // While playing, a click pauses, switches the UI to paused and fires the stop callback
            // that matches the screen mode.
            try {
                onVideoPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PAUSE);
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickStopFullscreen");
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, BaseVideoPlayer.this);
                } else {
                    Debuger.printfLog("onClickStop");
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, BaseVideoPlayer.this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            // A paused video asks again off Wi-Fi unless the list flag records earlier consent.
            if (!XYVideoManager.getInstance().isListFlag() && isShowNetConfirm()) {
                showWifiDialog();
                return;
            }
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickResumeFullscreen");
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, BaseVideoPlayer.this);
                } else {
                    Debuger.printfLog("onClickResume");
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, BaseVideoPlayer.this);
                }
            }
            // startAfterPrepared runs only if the video has never played and is not already set to
            // start after preparing.
            if (!mHadPlay && !mStartAfterPrepared) {
                startAfterPrepared();
            }
            try {
                getGSYVideoManager().start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            // After completion, the start button replays the video.
            startButtonLogic();
        }
    }

    public View getNetStatusView() {
        return netStatusView;
    }

    /**
     * GONE removes the overlay. Any other value goes through showWifiDialog, so the call may show
     * a toast, start playback or rebuild the overlay rather than simply making it visible.
     */
    public void setNetworkBgStatus(int visibility) {
        if (visibility == View.GONE) {
            if (netStatusView != null) {
                if (isIfCurrentIsFullscreen()) {
                    ViewGroup vp = getFullWindowPlayer();
                    if (vp != null) {
                        vp.removeView(netStatusView);
                    }
                } else {
                    removeView(netStatusView);
                }
                netStatusView = null;
            }
        } else {
            showWifiDialog();
        }
    }

    /**
     * Bus handlers run on the main thread because they change the view tree. Index 0 is the Wi-Fi
     * signal posted by the network listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMediaNet(IndexedText indexedText) {
        if (indexedText != null && indexedText.index == 0 && netStatusView != null) {
            if (isIfCurrentIsFullscreen()) {
                ViewGroup vp = getFullWindowPlayer();
                if (vp != null) {
                    vp.removeView(netStatusView);
                }
            } else {
                removeView(netStatusView);
            }
            netStatusView = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPlayTag(String tag) {
        // Any String posted on the bus that differs from this player's tag removes its overlay.
        // setNetStatusView posts the tag of the player that is showing a new overlay, so that
        // player and any player with the same tag keep theirs.
        if (!TextUtils.equals(mPlayTag, tag) && netStatusView != null) {
            if (isIfCurrentIsFullscreen()) {
                ViewGroup vp = getFullWindowPlayer();
                if (vp != null) {
                    vp.removeView(netStatusView);
                }
            } else {
                removeView(netStatusView);
            }
            netStatusView = null;
        }
    }

}
