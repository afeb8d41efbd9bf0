// Replacement for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves here:
// the player engine on android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.List;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public class SystemPlayerManager implements IPlayerManager {
    private AndroidMediaPlayer mMediaPlayer;
    private Surface mSurface;
    private boolean mReleased;
    private int mBufferedPercentage;

    @Override
    public IMediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    @Override
    public void initVideoPlayer(Context context, GSYModel model, List<VideoOptionModel> optionModelList, ICacheManager cacheManager) {
        mMediaPlayer = new AndroidMediaPlayer();
        mReleased = false;
        mMediaPlayer.getInternalMediaPlayer().setOnBufferingUpdateListener((mp, percent) -> mBufferedPercentage = percent);
        cacheManager.doCacheLogic(context, mMediaPlayer, model.getUrl(), model.getMapHeadData(), model.getCachePath());
        mMediaPlayer.setLooping(model.isLooping());
        if (model.getSpeed() != 1 && model.getSpeed() > 0) {
            setSpeed(model.getSpeed(), true);
        }
    }

    @Override
    public void showDisplay(Surface surface) {
        mSurface = surface;
        if (mMediaPlayer != null && !mReleased) {
            mMediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void setNeedMute(boolean needMute) {
        if (mMediaPlayer != null && !mReleased) {
            mMediaPlayer.setVolume(needMute ? 0 : 1, needMute ? 0 : 1);
        }
    }

    @Override
    public void releaseSurface() {
        if (mSurface != null) {
            mSurface = null;
        }
    }

    @Override
    public void release() {
        if (mMediaPlayer != null && !mReleased) {
            mReleased = true;
            mMediaPlayer.release();
        }
        mBufferedPercentage = 0;
    }

    @Override
    public int getBufferedPercentage() {
        return mBufferedPercentage;
    }

    @Override
    public void setSpeed(float speed, boolean soundTouch) {
        try {
            if (mMediaPlayer != null && !mReleased) {
                mMediaPlayer.setSpeed(speed);
            }
        } catch (Exception e) {
            // playback speed is not supported by this player state
        }
    }

    @Override
    public void start() {
        if (mMediaPlayer != null && !mReleased) {
            mMediaPlayer.start();
        }
    }

    @Override
    public void stop() {
        if (mMediaPlayer != null && !mReleased) {
            mMediaPlayer.stop();
        }
    }

    @Override
    public void pause() {
        if (mMediaPlayer != null && !mReleased) {
            mMediaPlayer.pause();
        }
    }

    @Override
    public int getVideoWidth() {
        return mMediaPlayer != null && !mReleased ? mMediaPlayer.getVideoWidth() : 0;
    }

    @Override
    public int getVideoHeight() {
        return mMediaPlayer != null && !mReleased ? mMediaPlayer.getVideoHeight() : 0;
    }

    @Override
    public boolean isPlaying() {
        return mMediaPlayer != null && !mReleased && mMediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (mMediaPlayer != null && !mReleased) {
            mMediaPlayer.seekTo(time);
        }
    }

    @Override
    public long getCurrentPosition() {
        return mMediaPlayer != null && !mReleased ? mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mMediaPlayer != null && !mReleased ? mMediaPlayer.getDuration() : 0;
    }

    @Override
    public int getVideoSarNum() {
        return 1;
    }

    @Override
    public int getVideoSarDen() {
        return 1;
    }
}
