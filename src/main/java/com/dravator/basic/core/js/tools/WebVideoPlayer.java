/*
 * Plays a video from web content inside an X5BridgeWebView by placing one shared XYVideoPlayer
 * over the page at given pixel coordinates. Calls enter through playVideo or playVideoWithTitle
 * and are posted to the UI thread by playOnUiThread. They then reach showVideo, which reuses or
 * creates the single player held by the singleton instance, configures GSY playback and starts it.
 * Completion, a play error, releasePlayer or destroy take the player back out of its parent view.
 * Only destroy drops the reference, so a new player is created next time.
 */
package com.dravator.basic.core.js.tools;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.core.widget.web.X5BridgeWebView;

import app.media.XYVideoManager;
import app.channel.IntegralManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import app.player.listener.VideoPlayCallback;

/**
 * Js播放视频帮助类
 */

public class WebVideoPlayer {

    public XYVideoPlayer player;
    public static final String TAG = "Js-Video";
    public static final WebVideoPlayer instance = new WebVideoPlayer();

    public static WebVideoPlayer getInstance() {
        return instance;
    }

    /**
     * Static accessor the callbacks below use to read the player field at the moment they run, not
     * when they were created.
     */
    public static XYVideoPlayer getPlayer(WebVideoPlayer webVideoPlayer) {
        return webVideoPlayer.player;
    }

    private void doPlay(X5BridgeWebView webView, String videoUrl, String poster, int x, int y, int width, int height,  String contentId) {
        showVideo(webView, videoUrl, poster, x, y, width, height, contentId);
    }

    /**
     * 播放视频
     * @param webView
     * @param videoUrl
     * @param x 起点坐标x
     * @param y 起点坐标y
     * @param width 视频宽度
     * @param height 视频高度
     */
    public void playVideo(X5BridgeWebView webView, String videoUrl, int x, int y, int width, int height) {
        playVideoWithTitle(webView, videoUrl, null, x, y, width, height);
    }

    public void playVideoWithTitle(X5BridgeWebView webView, String videoUrl, String poster, int x, int y, int width, int height) {
        playOnUiThread(webView, videoUrl, poster, x, y, width, height,"");
    }

    public void playOnUiThread(X5BridgeWebView webView, String url, String poster, int x, int y, int width, int height, String contentId){
        Context context = webView.getContext();
        // Playback is posted only when the web view's context is an Activity; for any other
        // context the request is silently dropped.
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(() -> WebVideoPlayer.this.doPlay(webView, url, poster, x, y, width, height, contentId));
        }
    }


    public void showVideo(X5BridgeWebView webView, String videoUrl, String poster, int x, int y, int width, int height, String contentId) {
        if (webView == null) {
            return;
        }
        if (videoUrl == null) {
            return;
        }

        Context context = webView.getContext();

        AbsoluteLayout.LayoutParams params;
        // The first call creates the player with absolute layout params at x, y. Later calls stop
        // the current playback, detach the player and move its existing params to the new
        // rectangle.
        if (player == null) {
            player = new XYVideoPlayer(context);
            params = new AbsoluteLayout.LayoutParams(width, height, x, y);
        } else {
            releasePlayer(false);
            params = (AbsoluteLayout.LayoutParams) player.getLayoutParams();
            params.x = x;
            params.y = y;
            params.height = height;
            params.width = width;
        }

        player.setLayoutParams(params);
        // The player is added only when it is not already inside a view group, so a reused player
        // detached above is re-added to the web view.
        if (!(player.getParent() instanceof ViewGroup)) {
            webView.addView(player);
        }

        player.loadCover(poster, R.drawable.vc_default_image_16_9);
        player.setContentId(contentId);

        new GSYVideoOptionBuilder()
                .setUrl(TextUtils.isEmpty(videoUrl) ? "" : videoUrl)
                .setPlayTag(TAG)
                .setPlayPosition(0)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new VideoPlayCallback() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);

                    }

                    @Override
                    public void onStartPrepared(String url, Object... objects) {
                        super.onStartPrepared(url, objects);
                        // Each time preparation starts, the content id and URL are reported to
                        // IntegralManager.
                        IntegralManager.reportResourceAccess(contentId, url);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // On completion the player leaves fullscreen first; then all GSY players
                        // are released and this one is removed from the web view.
                        if (WebVideoPlayer.getPlayer(WebVideoPlayer.this).isIfCurrentIsFullscreen()) {
                            WebVideoPlayer.getPlayer(WebVideoPlayer.this).onBackFullscreen();
                        }
                        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
                        if (WebVideoPlayer.getPlayer(WebVideoPlayer.this).getParent() instanceof ViewGroup) {
                            webView.removeView(WebVideoPlayer.getPlayer(WebVideoPlayer.this));
                        }
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        // A play error is cleaned up the same way as completion.
                        if (WebVideoPlayer.getPlayer(WebVideoPlayer.this).isIfCurrentIsFullscreen()) {
                            WebVideoPlayer.getPlayer(WebVideoPlayer.this).onBackFullscreen();
                        }
                        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
                        if (WebVideoPlayer.getPlayer(WebVideoPlayer.this).getParent() instanceof ViewGroup) {
                            webView.removeView(WebVideoPlayer.getPlayer(WebVideoPlayer.this));
                        }
                    }
                }).build(player);

        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fullscreen opens as a window from the captured web view context, while the back
                // button is hidden for the inline player.
                WebVideoPlayer.getPlayer(WebVideoPlayer.this).startWindowFullscreen(context, false, true);
            }
        });
        player.getBackButton().setVisibility(View.GONE);

        // Thumb play is enabled before startPlayLogic begins playback straight away.
        player.setThumbPlay(true);
        player.startPlayLogic();
    }

    public void destroy() {
        releasePlayer(true);
    }

    public void releasePlayer(boolean needClean) {
        if (player != null) {
            // Clears the shared play tag, releases the player and removes it from whatever parent
            // holds it. Only needClean true drops the reference, so destroy forces a fresh player
            // while showVideo reuses the existing one.
            XYVideoManager.getInstance().setPlayTag("");
            player.release();
            if (player.getParent() instanceof ViewGroup) {
                ((ViewGroup) player.getParent()).removeView(player);
            }
            if (needClean) {
                player = null;
            }
        }
    }

}
