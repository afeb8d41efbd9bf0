package com.dravator.intelligentspeech.aWordRecognize.callback;

/**
 * Recognition events carrying the parsed engine result.
 */
public interface RecognizeSimpleCallback extends RecognizeCallback<RecognizeInfo> {
}
