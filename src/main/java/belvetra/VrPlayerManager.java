/*
 * Wraps one AndroidMediaPlayer with its own status field, so start, pause and prepare act only
 * from the states their checks allow. The surface is remembered, so a player that init makes again
 * after destroy gets it back. Calls go in this order: setDataSource, then prepare; the prepared
 * callback then sets PREPARED, starts playback and only then calls the listener.
 */
package belvetra;

import android.net.Uri;
import android.view.Surface;

import java.io.IOException;

import app.util.AppContextHolder;
import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Player of the VR screen: plays into the surface the VR view hands over, and keeps the playback
 * state (status) the screen reads.
 */
public class VrPlayerManager {

    public static final int STATUS_IDLE = 0;
    public static final int STATUS_PREPARING = 1;
    public static final int STATUS_PREPARED = 2;
    public static final int STATUS_STARTED = 3;
    public static final int STATUS_PAUSED = 4;
    public static final int STATUS_STOPPED = 5;

    /**
     * Changed only by the methods below and the prepared callback. complete just sets STOPPED,
     * which lets prepare run again.
     */
    public int status = STATUS_IDLE;
    public IMediaPlayer player;
    public Surface surface;
    public IMediaPlayer.OnPreparedListener preparedListener;
    /**
     * Set when the last setDataSource threw. prepare then does nothing until a later setDataSource
     * clears it.
     */
    private boolean dataSourceFailed;

    public VrPlayerManager() {
        init();
    }

    public void init() {
        // A second init keeps the existing player. A new one is made only after destroy has set
        // the field to null.
        if (player != null) {
            return;
        }
        status = STATUS_IDLE;
        player = new AndroidMediaPlayer();
        player.setOnPreparedListener(mp -> {
            status = STATUS_PREPARED;
            // start runs before the listener, so the listener already sees STARTED: PREPARED
            // passes start's check and becomes STARTED.
            start();
            if (preparedListener != null) {
                preparedListener.onPrepared(mp);
            }
        });
        if (surface != null) {
            player.setSurface(surface);
        }
    }

    public IMediaPlayer getPlayer() {
        return player;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        if (player != null) {
            player.setSurface(surface);
        }
    }

    public void setPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    public void setDataSource(String url) {
        dataSourceFailed = false;
        try {
            player.setDataSource(AppContextHolder.getContext(), Uri.parse(url), null);
        } catch (IOException e) {
            dataSourceFailed = true;
            e.printStackTrace();
        }
    }

    public void prepare() {
        if (dataSourceFailed) {
            return;
        }
        // From PREPARING, PREPARED, STARTED or PAUSED this does nothing, so repeated prepare calls
        // never reach prepareAsync twice.
        if (status == STATUS_IDLE || status == STATUS_STOPPED) {
            status = STATUS_PREPARING;
            player.prepareAsync();
        }
    }

    public final void start() {
        if (status == STATUS_PREPARED || status == STATUS_PAUSED) {
            player.start();
            status = STATUS_STARTED;
        }
    }

    public void pause() {
        if (status == STATUS_STARTED) {
            player.pause();
            status = STATUS_PAUSED;
        }
    }

    public void resume() {
        start();
    }

    public boolean isPlaying() {
        return status == STATUS_STARTED;
    }

    public void complete() {
        status = STATUS_STOPPED;
    }

    public void destroy() {
        if (player != null) {
            player.setSurface(null);
            player.release();
            player = null;
        }
        status = STATUS_IDLE;
    }
}
