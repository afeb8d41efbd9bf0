package com.dravator.intelligentspeech.aWordRecognize.callback;

/**
 * Events of one speech recognition: started, partial result changed, completed, failed (with the
 * engine's error number) and the audio channel closed. index is the sentence index.
 */
public interface RecognizeCallback<T> {
    void onRecognizedStarted(T info, int index);

    void onRecognizedResultChanged(T info, int index);

    void onRecognizedCompleted(T info, int index);

    void onTaskFailed(T info, int errorNo);

    void onChannelClosed();
}
