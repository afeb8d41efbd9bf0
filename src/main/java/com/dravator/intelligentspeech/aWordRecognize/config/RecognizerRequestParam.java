/*
 * A mutable holder of recognition settings with one getter and one setter per field. Every field
 * starts at null, 0 or false until its setter is called. The setters store values exactly as
 * given, without validation, so empty ids or negative silence limits pass through unchanged.
 */
package com.dravator.intelligentspeech.aWordRecognize.config;

import token.TokenLoader;

/**
 * The settings of a recognition request: credentials (app key and token, or a loader that fetches
 * them), the custom model and vocabulary, the silence limits and the result options.
 */
public class RecognizerRequestParam {
    /**
     * Credentials given directly. tokenLoader is the other way to supply them; both can be set at
     * the same time, and this class does not choose between them.
     */
    private String token;
    private String appKey;
    private String customizationId;
    private String vocabularyId;
    /**
     * Silence limits before speech starts and after it ends. They are kept as raw longs, with no
     * unit or range applied here, and are 0 when never set.
     */
    private long maxStartSilence;
    private long maxEndSilence;
    /**
     * Each of the four option flags is false unless its setter is called, so a new instance has
     * all of them off.
     */
    private boolean enableInverseTextNormalization;
    private boolean enablePunctuationPrediction;
    private boolean enableIntermediateResult;
    private boolean enableVoiceDetection;
    /**
     * Only stored and returned; this class never calls it.
     */
    private TokenLoader tokenLoader;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getCustomizationId() {
        return customizationId;
    }

    public void setCustomizationId(String customizationId) {
        this.customizationId = customizationId;
    }

    public String getVocabularyId() {
        return vocabularyId;
    }

    public void setVocabularyId(String vocabularyId) {
        this.vocabularyId = vocabularyId;
    }

    public long getMaxStartSilence() {
        return maxStartSilence;
    }

    public void setMaxStartSilence(long maxStartSilence) {
        this.maxStartSilence = maxStartSilence;
    }

    public long getMaxEndSilence() {
        return maxEndSilence;
    }

    public void setMaxEndSilence(long maxEndSilence) {
        this.maxEndSilence = maxEndSilence;
    }

    public boolean isEnableInverseTextNormalization() {
        return enableInverseTextNormalization;
    }

    public void setEnableInverseTextNormalization(boolean enable) {
        this.enableInverseTextNormalization = enable;
    }

    public boolean isEnablePunctuationPrediction() {
        return enablePunctuationPrediction;
    }

    public void setEnablePunctuationPrediction(boolean enable) {
        this.enablePunctuationPrediction = enable;
    }

    public boolean isEnableIntermediateResult() {
        return enableIntermediateResult;
    }

    public void setEnableIntermediateResult(boolean enable) {
        this.enableIntermediateResult = enable;
    }

    public boolean isEnableVoiceDetection() {
        return enableVoiceDetection;
    }

    public void setEnableVoiceDetection(boolean enable) {
        this.enableVoiceDetection = enable;
    }

    public TokenLoader getTokenLoader() {
        return tokenLoader;
    }

    public void setTokenLoader(TokenLoader tokenLoader) {
        this.tokenLoader = tokenLoader;
    }
}
