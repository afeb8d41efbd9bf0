package com.dravator.intelligentspeech.aWordRecognize.callback;

/**
 * Recognition events carrying the parsed engine result, plus the recorded audio and its volume.
 */
public interface RecognizeSimpleCallback extends RecognizeCallback<RecognizeInfo> {
    void onVoiceData(byte[] bytes, int index);

    void onVoiceVolume(int index);
}
