// Replacement for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves here:
// the one video manager behind the player views: it makes the player engine, feeds it the address and the
// surface, and reports what the engine does to the view that currently owns it, on the main thread.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public abstract class GSYVideoBaseManager implements GSYVideoViewBridge {
    protected Context context;
    protected Handler mainThreadHandler;
    protected WeakReference<GSYMediaPlayerListener> listener;
    protected WeakReference<GSYMediaPlayerListener> lastListener;
    protected List<VideoOptionModel> optionModelList = new ArrayList<>();
    protected IPlayerManager playerManager;
    protected ICacheManager cacheManager;
    protected String playTag = "";
    protected int playPosition = -22;
    protected int currentVideoWidth;
    protected int currentVideoHeight;
    protected int lastState;
    protected int bufferPoint;
    protected boolean needMute;
    /**
     * timeOut and needTimeOutOther are never read here, so no buffering timeout fires, while the
     * library reports a timeout error when buffering lasts past timeOut.
     */
    protected int timeOut;
    protected boolean needTimeOutOther;

    protected void init() {
        mainThreadHandler = new Handler(Looper.getMainLooper());
    }

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    private void post(Runnable runnable) {
        if (mainThreadHandler == null) {
            init();
        }
        mainThreadHandler.post(runnable);
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListener == null ? null : lastListener.get();
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener == null ? null : new WeakReference<>(listener);
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener == null ? null : new WeakReference<>(lastListener);
    }

    @Override
    public String getPlayTag() {
        return playTag;
    }

    @Override
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    @Override
    public int getPlayPosition() {
        return playPosition;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (playerManager != null) {
            playerManager.setNeedMute(needMute);
        }
    }

    @Override
    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache, File cachePath, String overrideExtension) {
        if (url == null || url.isEmpty()) {
            return;
        }
        releaseMediaPlayer();
        currentVideoWidth = 0;
        currentVideoHeight = 0;
        bufferPoint = 0;
        // The engine is built and prepareAsync is called on the calling thread, while the library
        // posts this work as a message to its own background thread.
        try {
            playerManager = PlayerFactory.getPlayManager();
            cacheManager = CacheFactory.getCacheManager();
            playerManager.initVideoPlayer(context, new GSYModel(url, mapHeadData, loop, speed, cache, cachePath, overrideExtension), optionModelList, cacheManager);
            setNeedMute(needMute);
            IMediaPlayer mediaPlayer = playerManager.getMediaPlayer();
            mediaPlayer.setOnPreparedListener(mp -> post(() -> {
                if (listener() != null) {
                    listener().onPrepared();
                }
            }));
            mediaPlayer.setOnCompletionListener(mp -> post(() -> {
                if (listener() != null) {
                    listener().onAutoCompletion();
                }
            }));
            mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> post(() -> {
                if (listener() != null && percent > bufferPoint) {
                    bufferPoint = percent;
                    listener().onBufferingUpdate(percent);
                }
            }));
            mediaPlayer.setOnSeekCompleteListener(mp -> post(() -> {
                if (listener() != null) {
                    listener().onSeekComplete();
                }
            }));
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                post(() -> {
                    if (listener() != null) {
                        listener().onError(what, extra);
                    }
                });
                return true;
            });
            mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                post(() -> {
                    if (listener() != null) {
                        listener().onInfo(what, extra);
                    }
                });
                return false;
            });
            mediaPlayer.setOnVideoSizeChangedListener((mp, width, height, sarNum, sarDen) -> post(() -> {
                currentVideoWidth = width;
                currentVideoHeight = height;
                if (listener() != null) {
                    listener().onVideoSizeChanged();
                }
            }));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Debuger.printfError("prepare failed", e);
            post(() -> {
                if (listener() != null) {
                    listener().onError(IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                }
            });
        }
    }

    @Override
    public IPlayerManager getPlayer() {
        return playerManager;
    }

    @Override
    public void releaseMediaPlayer() {
        // Release runs at once on the calling thread, while the library sends it to its background
        // thread as a message.
        if (playerManager != null) {
            playerManager.release();
            playerManager = null;
        }
        if (cacheManager != null) {
            cacheManager.release();
            cacheManager = null;
        }
        bufferPoint = 0;
    }

    @Override
    public void setCurrentVideoHeight(int currentVideoHeight) {
        this.currentVideoHeight = currentVideoHeight;
    }

    @Override
    public void setCurrentVideoWidth(int currentVideoWidth) {
        this.currentVideoWidth = currentVideoWidth;
    }

    @Override
    public int getCurrentVideoWidth() {
        return currentVideoWidth;
    }

    @Override
    public int getCurrentVideoHeight() {
        return currentVideoHeight;
    }

    @Override
    public void setDisplay(Surface holder) {
        if (playerManager != null) {
            playerManager.showDisplay(holder);
        }
    }

    @Override
    public void releaseSurface(Surface surface) {
        if (playerManager != null) {
            playerManager.releaseSurface();
        }
    }

    @Override
    public void setSpeed(float speed, boolean soundTouch) {
        if (playerManager != null) {
            playerManager.setSpeed(speed, soundTouch);
        }
    }

    @Override
    public int getLastState() {
        return lastState;
    }

    @Override
    public void setLastState(int lastState) {
        this.lastState = lastState;
    }

    @Override
    public boolean isCacheFile() {
        return cacheManager != null && cacheManager.hadCached();
    }

    @Override
    public int getBufferedPercentage() {
        return playerManager != null ? playerManager.getBufferedPercentage() : 0;
    }

    @Override
    public void start() {
        if (playerManager != null) {
            playerManager.start();
        }
    }

    @Override
    public void stop() {
        if (playerManager != null) {
            playerManager.stop();
        }
    }

    @Override
    public void pause() {
        if (playerManager != null) {
            playerManager.pause();
        }
    }

    @Override
    public int getVideoWidth() {
        return playerManager != null ? playerManager.getVideoWidth() : 0;
    }

    @Override
    public int getVideoHeight() {
        return playerManager != null ? playerManager.getVideoHeight() : 0;
    }

    @Override
    public boolean isPlaying() {
        return playerManager != null && playerManager.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (playerManager != null) {
            playerManager.seekTo(time);
        }
    }

    @Override
    public long getCurrentPosition() {
        return playerManager != null ? playerManager.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return playerManager != null ? playerManager.getDuration() : 0;
    }

    @Override
    public int getVideoSarNum() {
        return playerManager != null ? playerManager.getVideoSarNum() : 0;
    }

    @Override
    public int getVideoSarDen() {
        return playerManager != null ? playerManager.getVideoSarDen() : 0;
    }

    @Override
    public boolean cachePreview(Context context, File cacheDir, String url) {
        return CacheFactory.getCacheManager().cachePreview(context, cacheDir, url);
    }

    @Override
    public void clearCache(Context context, File cacheDir, String url) {
        CacheFactory.getCacheManager().clearCache(context, cacheDir, url);
    }
}
