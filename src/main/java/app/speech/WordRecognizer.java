/*
 * Lifecycle contract for a speech recognizer: set a typed result callback, then start, pause,
 * resume and release it.
 */
package app.speech;

import com.dravator.intelligentspeech.aWordRecognize.callback.RecognizeCallback;

/**
 * @describe 语音识别接口
 */
public interface WordRecognizer<T> {

    void setCallback(RecognizeCallback<T> callback);

    /**
     * 开始
     */
    void start();

    /**
     * 暂停
     */
    void pause();

    /**
     * 继续
     */
    void resume();

    /**
     * 释放
     */
    void release();
}
