/*
 * Player callbacks: focus changes, setting, adding or removing TextSegment callbacks, loading a
 * source for a segment, and playback events including errors.
 */
package app.player;

import speech.TextSegment;

public interface PlayerListener {

    void onFocusChange(boolean hasFocus);

    void setCallback(TextSegment mTextSegment);

    void addCallback(TextSegment textSegment);

    void removeCallback(TextSegment textSegment);

    void loadSource(String source, TextSegment mTextSegment);

    void onComplete();

    void onPause();

    void onReady();

    void onError(int code, String message);

    void onResume();
}
