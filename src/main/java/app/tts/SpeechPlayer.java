/*
 * Contract for a text-to-speech player: set it up with a listener and app id, speak text segments,
 * pause, resume or stop, and report its state.
 */
package app.tts;

import android.content.Context;

import app.player.PlayerListener;
import speech.TextSegment;

public interface SpeechPlayer {

    void speak(TextSegment str);

    void init(Context context, PlayerListener callback);

    void destroy();

    void setAppId(Context context,String appId);

    int getState();

    void pause();

    void resume();

    void stop();

    boolean isSpeaking();

    void setOnFinishListener(IflytekSpeechPlayer.OnFinishListener finishListener);
}
