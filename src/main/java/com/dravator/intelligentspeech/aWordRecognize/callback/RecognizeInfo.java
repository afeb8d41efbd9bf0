package com.dravator.intelligentspeech.aWordRecognize.callback;

/**
 * A recognition result as the engine reports it in JSON: its payload holds the text recognized so
 * far ("result").
 */
public class RecognizeInfo {
    private Payload payload;

    public Payload getPayload() {
        return payload;
    }

    public static class Payload {
        private String result;

        public String getResult() {
            return result;
        }
    }
}
