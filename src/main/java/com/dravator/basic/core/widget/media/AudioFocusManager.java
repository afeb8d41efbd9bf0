/*
 * Requests and releases Android audio focus for media playback, and turns focus-change codes into
 * two callback events. requestAudioFocus lazily gets the AudioManager and a listener that routes
 * every focus change through dispatchFocusChange. On API 26 and up it also builds one
 * AudioFocusRequest, caches it in focusRequest, and reuses it in later requests and in
 * abandonAudioFocus. abandonAudioFocus only does something after a request, because it needs the
 * listener (and, on API 26 and up, the cached request) that requestAudioFocus creates; otherwise
 * it returns 0.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.dravator.basic.common.base.BaseApplication;

public class AudioFocusManager {
    public final String logTag = "MyAudioFocusManager";
    public Context context;
    public AudioManager audioManager;
    /**
     * Created on the first request only. Its lambda keeps the callback passed to that first call,
     * so later calls with a different callback still notify the first one.
     */
    public AudioManager.OnAudioFocusChangeListener focusListener;
    /**
     * Built once on API 26 and up and reused, so abandonAudioFocus releases the same request
     * object that was granted.
     */
    public AudioFocusRequest focusRequest;
    public AudioFocusCallback focusCallback;

    public AudioFocusManager(Context context) {
        this.context = context;
    }

    public interface AudioFocusCallback {
        void onFocusLost();

        void onFocusGained();
    }

    public final int focusFlags = 4096;

    /**
     * Returns the AudioManager result code, or 0 when no AudioManager is available. On API 26 and
     * up it asks for transient gain and accepts delayed gain, so the result may be the delayed
     * code, with the real grant arriving later through focusListener.
     */
    public int requestAudioFocus(AudioFocusCallback focusCallback) {
        if (focusCallback == null) {
            this.focusCallback = focusCallback;
        }
        if (audioManager == null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        if (focusListener == null) {

            focusListener = (int focusType) -> dispatchFocusChange(focusCallback, focusType);
        }
        int audioFocusResult = 0;
        if (audioManager != null) {
            // Before API 26 the stream-based call is used, asking for permanent gain on the music
            // stream.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                audioFocusResult = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            } else {
                if (focusRequest == null) {
                    AudioAttributes playbackAttributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                            .build();
                    focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                            .setAudioAttributes(playbackAttributes)
                            .setAcceptsDelayedFocusGain(true)
                            .setOnAudioFocusChangeListener(focusListener)
                            .build();
                }
                audioFocusResult = audioManager.requestAudioFocus(focusRequest);
            }
        }
        return audioFocusResult;
    }

    public int abandonAudioFocus() {
        if (audioManager == null) {
            // Falls back to the application context when no request has run on this instance yet.
            audioManager = (AudioManager) BaseApplication.instance().getSystemService(Context.AUDIO_SERVICE);
        }
        int audioFocusResult = 0;
        // Without a listener nothing was ever requested, so the result stays 0.
        if (audioManager != null && focusListener != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                audioFocusResult = audioManager.abandonAudioFocus(focusListener);
            } else {
                if (focusRequest != null) {
                    audioFocusResult = audioManager.abandonAudioFocusRequest(focusRequest);
                }
            }
        }
        return audioFocusResult;
    }
    /**
     * Gain and transient gain map to onFocusGained. Full loss, transient loss and can-duck loss
     * all map to onFocusLost, so callers get no separate ducking signal. Any other code is
     * ignored, and cb must be non-null for the five handled codes.
     */
    public static void dispatchFocusChange(AudioFocusCallback cb, int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                cb.onFocusGained();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                cb.onFocusLost();
                break;
        }
    }
}
