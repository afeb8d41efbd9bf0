/*
 * A FrameLayout that hosts one FloatingVideo filling it and forwards play, pause and resume calls
 * to that player. Every constructor builds the player and installs a callback whose only non-empty
 * hook, onAutoComplete, disables NetworkUtils2 and clears the content id held by CoreApplication.
 * playVideoInternal stores the content id in CoreApplication and on the player, sets up the URL,
 * title and content data, and starts playback. It seeks to the saved position only for content
 * that is not live.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.dravator.basic.core.CoreApplication;

import net.NetworkUtils2;

public class FloatPlayerView extends FrameLayout {
    public FloatingVideo floatingVideo;

    public FloatPlayerView(Context context) {
        super(context);
        initVideoPlayer();
    }

    public FloatPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoPlayer();
    }

    public FloatPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoPlayer();
    }

    /**
     * Runs from every constructor. Being final, it cannot be overridden by a subclass whose fields
     * are not yet set up during construction.
     */
    public final void initVideoPlayer() {
        floatingVideo = new FloatingVideo(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        addView(floatingVideo, layoutParams);

        // Every callback except onAutoComplete is empty.
        floatingVideo.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
            }

            @Override
            public void onPrepared(String url, Object... objects) {
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
            }

            @Override
            public void onClickStop(String url, Object... objects) {
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {
            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                // When playback finishes on its own, NetworkUtils2 is disabled and the content id
                // set in playVideoInternal is reset to an empty string.
                NetworkUtils2.setEnabled(false);
                CoreApplication.instance().setContentId("");
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {
            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {
            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {
            }

            @Override
            public void onPlayError(String url, Object... objects) {
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }

            @Override
            public void onComplete(String url, Object... objects) {

            }
        });

        // Turns off the player's touch-widget gestures.
        floatingVideo.setIsTouchWiget(false);
    }

    public void pauseVideo() {
        // Pause and resume go through getCurrentPlayer, which may be a full-window player rather
        // than floatingVideo itself.
        floatingVideo.getCurrentPlayer().onVideoPause();
    }

    public void resumeVideo() {
        floatingVideo.getCurrentPlayer().onVideoResume();
    }

    /**
     * Non-live entry point: playback seeks to playerPosition before starting.
     */
    public void playVideo(String url, String contentId, int contentType, String name, long playerPosition) {
        playVideoInternal(url, contentId, contentType, name, playerPosition, false);
    }

    public void playVideoInternal(String url, String contentId, int contentType, String name, long playerPosition, boolean isLive) {
        // The content id is stored both in the application and as the player's view tag before
        // setup.
        CoreApplication.instance().setContentId(contentId);
        floatingVideo.setTag(contentId);
        floatingVideo.setUp(url, true, name);
        floatingVideo.setTitle(name);
        floatingVideo.setContentId(contentId);
        floatingVideo.setContentType(contentType);
        floatingVideo.setLive(isLive);
        // Live streams start without a seek, so playerPosition is ignored for them.
        if (isLive) {
            floatingVideo.startPlayLogic();
        } else {
            floatingVideo.setSeekOnStart(playerPosition);
            floatingVideo.startPlayLogic();
        }
    }

    public FloatingVideo getVideoPlayer() {
        return floatingVideo;
    }
}
