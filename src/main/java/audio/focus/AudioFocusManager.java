/*
 * Requests and tracks audio focus for the music stream, and turns the platform's focus-change
 * callbacks into gain and loss calls on a caller's FocusListener. requestFocus gets the
 * AudioManager from the Context on first use, builds one callback, then asks for permanent focus.
 * abandonFocus hands that callback back and clears it, so the next request builds a new one. The
 * focused flag is written by the callback and read through isFocused.
 */
package audio.focus;

import android.content.Context;
import android.media.AudioManager;

public class AudioFocusManager {
    public AudioManager audioManager;
    /**
     * Volatile so that a write made in the focus callback is seen by reads on other threads.
     */
    public volatile boolean focused;
    /**
     * While this is non-null, later requestFocus calls reuse it and ignore their listener
     * argument, until abandonFocus clears it.
     */
    public AudioManager.OnAudioFocusChangeListener focusListener;

    public boolean isFocused() {
        return this.focused;
    }

    /**
     * Does nothing before the first request or after an earlier abandon, and leaves the focused
     * flag as it was.
     */
    public void abandonFocus() {
        if (this.audioManager == null || this.focusListener == null) {
            return;
        }
        this.audioManager.abandonAudioFocus(this.focusListener);
        this.focusListener = null;
    }

    public int requestFocus(final FocusListener listener, Context context) {
        // The flag is set here before the request is made, whatever result comes back below.
        this.focused = true;
        if (this.audioManager == null) {
            this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        if (this.focusListener == null) {
            this.focusListener = new AudioManager.OnAudioFocusChangeListener() {

                @Override
                public void onAudioFocusChange(int focusChange) {
                    // Permanent and transient gains set the flag and call onFocusGain. Permanent
                    // and transient losses clear it and call onFocusLoss. The two ducking codes
                    // only log, and unknown codes are ignored, so none of these changes the flag.
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN: /* 1 */
                            System.out.println("AudioFocusManager1AudioManager.AUDIOFOCUS_GAIN");
                            AudioFocusManager.this.setFocused(true);
                            listener.onFocusGain();
                            System.out.println("AudioFocusManager1AudioManager.AUDIOFOCUS_GAIN_TRANSIENT");
                            System.out.println("AudioFocusManager1AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK");
                            return;
                        case AudioManager.AUDIOFOCUS_LOSS: /* -1 */
                            System.out.println("AudioFocusManager1AudioManager.AUDIOFOCUS_LOSS");
                            AudioFocusManager.this.setFocused(false);
                            listener.onFocusLoss();
                            System.out.println("AudioFocusManager1AudioManager.AUDIOFOCUS_LOSS_TRANSIENT");
                            System.out.println("AudioFocusManager1AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                            return;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: /* -2 */
                            AudioFocusManager.this.setFocused(false);
                            listener.onFocusLoss();
                            System.out.println("AudioFocusManager1AudioManager.AUDIOFOCUS_LOSS_TRANSIENT");
                            System.out.println("AudioFocusManager1AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                            return;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: /* -3 */
                            System.out.println("AudioFocusManager1AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                            return;
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT: /* 2 */
                            AudioFocusManager.this.setFocused(true);
                            listener.onFocusGain();
                            System.out.println("AudioFocusManager1AudioManager.AUDIOFOCUS_GAIN_TRANSIENT");
                            System.out.println("AudioFocusManager1AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK");
                            return;
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK: /* 3 */
                            System.out.println("AudioFocusManager1AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK");
                            return;
                        default:
                            return;
                    }
                }
            };
        }
        // Returns the platform result code, AUDIOFOCUS_REQUEST_GRANTED or
        // AUDIOFOCUS_REQUEST_FAILED; later changes arrive through the callback.
        return this.audioManager.requestAudioFocus(this.focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    public void setFocused(boolean focused2) {
        this.focused = focused2;
    }

    /**
     * Both methods are called from inside the focus callback, after the focused flag has been
     * updated.
     */
    public interface FocusListener {
        void onFocusGain();

        void onFocusLoss();
    }
}
