/*
 * Runs streaming speech recognition on the NUI native engine, feeding it microphone audio and
 * sending parsed results to a RecognizeCallback on the UI thread. start checks the record
 * permission and takes a token from the request parameters or a TokenLoader. initEngine then
 * creates the AudioRecord and initializes the engine, and the dialog is started on the UI thread.
 * The engine calls back here to pull audio through onNuiNeedAudioData, to report recorder open,
 * pause and close through onNuiAudioStateChanged, and to report results and errors through
 * onNuiEventCallback. The context must be an Activity, because every hop to the UI thread casts it
 * to one.
 */
package app.speech;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.google.gson.Gson;
import com.dravator.intelligentspeech.aWordRecognize.callback.RecognizeCallback;
import com.dravator.intelligentspeech.aWordRecognize.callback.RecognizeInfo;
import com.dravator.intelligentspeech.aWordRecognize.callback.RecognizeSimpleCallback;
import com.dravator.intelligentspeech.aWordRecognize.config.RecognizerRequestParam;
import com.dravator.intelligentspeech.token.Token;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import debug.DebugUtils;

import token.TokenCallback;
import token.TokenLoader;

public class AliWordRecognizer implements INativeNuiCallback, WordRecognizer<RecognizeInfo> {
    public static final String TAG = "NewAliWordRecognizer";
    public NativeNui nativeNui = new NativeNui();
    public RecognizeCallback<RecognizeInfo> callback;
    public Context context;
    /**
     * Created in initEngine, so it stays null until a token has arrived. The engine's audio
     * callbacks rely on initEngine having run first.
     */
    public AudioRecord audioRecord;
    /**
     * Used for both the AudioRecord and the sample_rate start parameter, which keeps the captured
     * audio and the rate the engine is told in step.
     */
    public static final int SAMPLE_RATE = 16000;
    /**
     * Bytes per frame of 16-bit mono audio: 640 bytes is 320 samples, or 20 ms at 16000 Hz.
     */
    public static final int FRAME_SIZE = 640;
    /**
     * Set only when nativeNui.initialize returns 0. While it is false, pause, resume and release
     * do nothing.
     */
    public boolean initialized = false;
    /**
     * While true, final results, partial results and the started notification are dropped, but
     * errors still get through.
     */
    public boolean paused;

    /**
     * start checks only element 0, and it requests the whole array if that permission is missing.
     */
    public String[] permissions = new String[]{
            Manifest.permission.RECORD_AUDIO
    };

    public RecognizerRequestParam requestParam;
    public Gson gson;

    /**
     * Usually reached through Builder.build. The simple callback is stored as the
     * RecognizeCallback of RecognizeInfo.
     */
    public AliWordRecognizer
            (Context context, RecognizerRequestParam requestParam, RecognizeSimpleCallback callback) {
        this.context = context;
        this.requestParam = requestParam;
        this.callback = callback;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * 用于构建AliWordRecognizer及其识别参数
     */
    public static class Builder {

        public String token;

        public String appKey;

        public Context context;

        public RecognizeSimpleCallback callback;

        public String customizationId;

        public TokenLoader tokenLoader;

        public String vocabularyId;

        public boolean enableVoiceDetection;

        public boolean enablePunctuationPrediction;//智能断句

        public boolean enableInverseTextNormalization;//逆文本标准化ITN

        public boolean enableIntermediateResult;//中间结果

        public long maxStartSilence;

        public long maxEndSilence;

        public Builder setAppKey2(String appKey) {

            this.appKey = appKey;
            return this;
        }


        /**
         * Copies every builder value into a new RecognizerRequestParam. Values never set arrive as
         * null, false or 0 and are not validated here, so a missing token and token loader only
         * fails later, in start.
         */
        public AliWordRecognizer build() {
            RecognizerRequestParam param = new RecognizerRequestParam();
            param.setToken(getToken());
            param.setAppKey(getAppKey());
            param.setCustomizationId(getCustomizationId());
            param.setVocabularyId(getVocabularyId());
            param.setMaxStartSilence(getMaxStartSilence());
            param.setMaxEndSilence(getMaxEndSilence());
            param.setEnableInverseTextNormalization(isEnableInverseTextNormalization());
            param.setEnablePunctuationPrediction(isEnablePunctuationPrediction());
            param.setEnableIntermediateResult(isEnableIntermediateResult());
            param.setEnableVoiceDetection(isEnableVoiceDetection());
            param.setTokenLoader(getTokenLoader());
            return new AliWordRecognizer(context, param, callback);
        }

        public Builder setCustomizationId(String customizationId) {
            this.customizationId = customizationId;
            return this;
        }

        public Builder setEnableIntermediateResult(boolean enableIntermediateResult) {
            this.enableIntermediateResult = enableIntermediateResult;
            return this;
        }

        public Builder setEnableInverseTextNormalization(boolean enableInverseTextNormalization) {
            this.enableInverseTextNormalization = enableInverseTextNormalization;
            return this;
        }

        public Builder setEnablePunctuationPrediction(boolean enablePunctuationPrediction) {
            this.enablePunctuationPrediction = enablePunctuationPrediction;
            return this;
        }

        public Builder setEnableVoiceDetection(boolean enableVoiceDetection) {
            this.enableVoiceDetection = enableVoiceDetection;
            return this;
        }

        public String getAppKey() {
            return appKey;
        }

        public Context getContext() {
            return context;
        }

        public String getCustomizationId() {
            return customizationId;
        }

        public long getMaxEndSilence() {
            return maxEndSilence;
        }

        public long getMaxStartSilence() {
            return maxStartSilence;
        }

        public RecognizeSimpleCallback getCallback() {
            return callback;
        }

        public String getToken() {
            return token;
        }

        public TokenLoader getTokenLoader() {
            return tokenLoader;
        }

        public String getVocabularyId() {
            return vocabularyId;
        }

        public boolean isEnableIntermediateResult() {
            return enableIntermediateResult;
        }

        public boolean isEnableInverseTextNormalization() {
            return enableInverseTextNormalization;
        }

        public boolean isEnablePunctuationPrediction() {
            return enablePunctuationPrediction;
        }

        public boolean isEnableVoiceDetection() {
            return enableVoiceDetection;
        }

        public Builder setMaxEndSilence(long maxEndSilence) {
            this.maxEndSilence = maxEndSilence;
            return this;
        }

        public Builder setMaxStartSilence(long maxStartSilence) {
            this.maxStartSilence = maxStartSilence;
            return this;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCallback(RecognizeSimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setToken2(String token) {
            this.token = token;
            return this;
        }

        public Builder setTokenLoader(TokenLoader tokenLoader) {
            this.tokenLoader = tokenLoader;
            return this;
        }

        public Builder setVocabularyId(String vocabularyId) {
            this.vocabularyId = vocabularyId;
            return this;
        }
    }


    /**
     * Stops any running dialog before releasing the engine. It runs on the UI thread, posted by
     * release.
     */
    private void stopAndRelease() {
        nativeNui.stopDialog();
        nativeNui.release();
    }

    private void startDialog() {
        // Starts in push-to-talk VAD mode with an empty JSON object as the dialog parameters. The
        // recognition options were already applied by setParams in initEngine.
        nativeNui.startDialog(Constants.VadMode.TYPE_P2T, buildEmptyParam());
    }

    private void stopDialog() {
        nativeNui.stopDialog();
    }

    private void cancelDialog() {
        nativeNui.cancelDialog();
    }

    /**
     * These notify helpers check for a null callback and are always posted to the UI thread by the
     * engine callbacks. Their numeric argument is 0 except for failures, which pass the engine
     * error code.
     */
    private void notifyStarted() {
        if (callback != null) {
            callback.onRecognizedStarted(null, 0);
        }
    }

    private void notifyChannelClosed() {
        if (callback != null) {
            callback.onChannelClosed();
        }
    }

    private void notifyCompleted(AsrResult result) {
        if (callback != null) {
            // A result whose JSON cannot be parsed is still delivered, as null, rather than being
            // skipped.
            callback.onRecognizedCompleted(parseResult(result.asrResult), 0);
        }
    }

    private void notifyResultChanged(AsrResult result) {
        if (callback != null) {
            callback.onRecognizedResultChanged(parseResult(result.asrResult), 0);
        }
    }

    private void notifyFailed(int errCode) {
        if (callback != null) {
            callback.onTaskFailed(null, errCode);
        }
    }

    /**
     * An empty token ends the flow silently. Otherwise the engine is initialized on the calling
     * thread, which may be the token loader's, and only the dialog start moves to the UI thread.
     */
    public final void onTokenReady(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        Log.i(TAG, "token received");
        initEngine();
        startOnUiThread();
    }

    /**
     * Throws ClassCastException if context is not an Activity.
     */
    public final void startOnUiThread() {
        ((Activity) context).runOnUiThread(this::startDialog);
    }

    @Override
    @SuppressLint("CheckResult")
    public void start() {
        // On API 23 and above, a missing permission is requested with code 321 and start returns,
        // so recognition begins only when start is called again after the grant. Below API 23 the
        // permission counts as granted.
        int REQUEST_RECORD_AUDIO_PERMISSION = 321;
        boolean hasPermission = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context,
                    permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                hasPermission = false;
            }
        }

        if (!hasPermission) {
            requireNonNull((Activity) context, "context maybe null !!").requestPermissions(permissions, REQUEST_RECORD_AUDIO_PERMISSION);
        } else {
            // A non-empty token in the parameters is used directly. Otherwise the TokenLoader is
            // asked, and if there is neither, IllegalArgumentException is thrown.
            requireNonNull(requestParam, "the recognizerRequestParam maybe null");
            String token = requestParam.getToken();
            if (TextUtils.isEmpty(token)) {
                TokenLoader tokenLoader = requestParam.getTokenLoader();
                if (tokenLoader != null) {
                    tokenLoader.loadToken(new TokenCallback() {
                        @Override
                        public void onTokenLoaded(Token token) {
                            // A null token ends the attempt. When the access token is non-empty,
                            // it becomes the app key and the refresh token becomes the request
                            // token, which buildStartParam later sends. The refresh token is then
                            // passed to onTokenReady, so an empty one stops the flow there.
                            if (token == null) {
                                return;
                            }
                            if (!TextUtils.isEmpty(token.getAccessToken())) {
                                if(requestParam != null)  {
                                    requestParam.setAppKey(token.getAccessToken());
                                    requestParam.setToken(token.getRefreshToken());
                                }

                            }
                            onTokenReady(token.getRefreshToken());
                        }

                        @Override
                        public void onFailure() {

                        }
                    });
                } else {
                    throw new IllegalArgumentException("tokenLoader and token all null !!!");
                }
            } else {
                onTokenReady(token);
            }
        }

    }

    @Override
    public void pause() {
        // paused is set at once, before the cancel is posted to the UI thread, so results the
        // engine emits in between are already dropped.
        if (initialized) {
            paused = true;
            ((Activity) context).runOnUiThread(this::cancelDialog);
        }
    }

    @Override
    public void resume() {
        // Clears paused before posting stopDialog to the UI thread, so results arriving from then
        // on are delivered again.
        if (initialized) {
            paused = false;
            ((Activity) context).runOnUiThread(this::stopDialog);
        }
    }

    @Override
    public void setCallback(RecognizeCallback<RecognizeInfo> callback) {
        // Pending notifications read this field only when they run on the UI thread, so they reach
        // the new callback.
        this.callback = callback;
    }

    @Override
    public void onNuiEventCallback(Constants.NuiEvent nuiEvent, int i, int i1, KwsResult kwsResult, AsrResult asrResult) {
        // Engine events arrive off the UI thread and are reposted to it. The first int argument
        // carries the error code, and any other event type is ignored.
        if (nuiEvent == Constants.NuiEvent.EVENT_ASR_RESULT) {
            Log.d(TAG, "EVENT_ASR_RESULT");
            if (paused) {
                return;
            }
            ((Activity) context).runOnUiThread(() -> notifyCompleted(asrResult));
        } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT) {
            Log.d(TAG, "EVENT_ASR_PARTIAL_RESULT");
            if (paused) {
                return;
            }
            ((Activity) context).runOnUiThread(() -> notifyResultChanged(asrResult));
        } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_ERROR) {
            Log.d(TAG, "EVENT_ASR_ERROR   code:" + i);
            ((Activity) context).runOnUiThread(() -> notifyFailed(i));
        }
    }

    @Override
    public int onNuiNeedAudioData(byte[] bytes, int i) {
        // Returns -1 to the engine when the recorder failed to initialize. Otherwise it fills
        // bytes from offset 0 with up to i bytes and returns what AudioRecord.read reports.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(TAG, "audio recorder not init");
            return -1;
        }
        return audioRecord.read(bytes, 0, i);
    }

    @Override
    public void onNuiAudioStateChanged(Constants.AudioState audioState) {
        Log.d(TAG, "onNuiAudioStateChanged");
        // Recording starts even while paused; only the started notification is suppressed.
        if (audioState == Constants.AudioState.STATE_OPEN) {
            Log.d(TAG, "audio recorder start");
            audioRecord.startRecording();
            Log.d(TAG, "audio recorder start done");
            if (paused) {
                return;
            }
            ((Activity) context).runOnUiThread(this::notifyStarted);
        } else if (audioState == Constants.AudioState.STATE_CLOSE) {
            // Close releases the recorder, so recording again needs a new AudioRecord from
            // initEngine.
            Log.d(TAG, "audio recorder close");
            audioRecord.release();
        } else if (audioState == Constants.AudioState.STATE_PAUSE) {
            // Pause only stops capture, keeping the recorder for a later open, and tells the
            // callback the channel closed.
            Log.d(TAG, "audio recorder pause");
            audioRecord.stop();
            ((Activity) context).runOnUiThread(this::notifyChannelClosed);
        }
    }

    @Override
    public void onNuiAudioRMSChanged(float v) {

    }

    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent nuiVprEvent) {

    }

    /**
     * An empty map serializes to {}. gson is created lazily here and in the other builders, and
     * all of them share the one instance.
     */
    public final String buildEmptyParam() {
        Map<String, String> tempCustom = new HashMap<>(1);
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(tempCustom);
    }

    /**
     * Builds the engine's initialization JSON from the credentials, endpoint, device id, sample
     * rate, opus format, model workspace and a debug path. Each call creates a new debug
     * directory, named with the current time in milliseconds, under the external cache dir. If
     * that dir is null, IllegalArgumentException is thrown before anything is built.
     */
    public final String buildStartParam(String appKey, String accessToken) {
        File filesDir = requireNonNull(context.getExternalCacheDir(), "ExternalCacheDir may be null!");
        String debugPath = filesDir.getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        DebugUtils.createDebugDir(debugPath);
        Map<String, String> globalParams = new HashMap<>(8);
        globalParams.put("app_key", appKey);
        globalParams.put("token", accessToken);
        globalParams.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
        globalParams.put("device_id", DebugUtils.getDeviceId());
        globalParams.put("sample_rate", String.valueOf(SAMPLE_RATE));
        globalParams.put("format", "opus");
        globalParams.put("workspace", CommonUtils.getModelPath(context));
        globalParams.put("debug_path", debugPath);
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(globalParams);
    }

    /**
     * Puts the request's recognition switches and ids in a nested nls_config object beside
     * service_type 0. initEngine applies the result through setParams.
     */
    public final String buildNlsParam() {
        Map<String, Object> nls_config = new HashMap<>(6);
        nls_config.put("enable_intermediate_result", requestParam.isEnableIntermediateResult());
        nls_config.put("enable_punctuation_prediction", requestParam.isEnablePunctuationPrediction());
        nls_config.put("enable_inverse_text_normalization", requestParam.isEnableInverseTextNormalization());
        nls_config.put("enable_voice_detection", requestParam.isEnableVoiceDetection());
        nls_config.put("customization_id", requestParam.getCustomizationId());
        nls_config.put("vocabulary_id", requestParam.getVocabularyId());
        Map<String, Object> map = new HashMap<>(2);
        map.put("nls_config", nls_config);
        map.put("service_type", 0);
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(map);
    }

    @Override
    public void release() {
        // Clears paused and posts the stop and release to the UI thread. Does nothing if the
        // engine never initialized.
        if (initialized) {
            paused = false;
            ((Activity) context).runOnUiThread(this::stopAndRelease);
        }
    }

    /**
     * Returns null for empty input or for JSON that Gson rejects. The exception is swallowed, so
     * callers must handle a null RecognizeInfo.
     */
    public final RecognizeInfo parseResult(String result) {
        if (!TextUtils.isEmpty(result)) {
            if (gson == null) {
                gson = new Gson();
            }
            try {
                return gson.fromJson(result, RecognizeInfo.class);
            } catch (Exception e) {
                //ignored
            }
        }
        return null;
    }

    public final void initEngine() {
        // Buffer is FRAME_SIZE * 4 = 2560 bytes. At 16000 Hz, 16-bit mono, which is 32000 bytes
        // per second, that holds 80 ms of audio.
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, FRAME_SIZE * 4);
        // Model files must be copied from assets before initialize. If copying fails, the method
        // returns with initialized still false, after the recorder has already been created.
        boolean isCopyAssets = CommonUtils.copyAssetsData(context);
        if (isCopyAssets) {
            Log.i(TAG, "copy assets data done");
        } else {
            Log.i(TAG, "copy assets failed");
            return;
        }

        int ret = nativeNui.initialize(this,
                buildStartParam(requestParam.getAppKey(), requestParam.getToken()),
                Constants.LogLevel.LOG_LEVEL_VERBOSE, false);
        // Only a zero return marks the engine initialized; the recognition options are applied
        // afterwards either way.
        if (ret == 0) {
            initialized = true;
            Log.d(TAG, "Init_SUCCESS");
        }
        nativeNui.setParams(buildNlsParam());
    }

    /**
     * Unlike Objects.requireNonNull, a null argument throws IllegalArgumentException with the
     * given message.
     */
    public static <T> T requireNonNull(T obj, String message) {
        if (obj == null) {
            throw new IllegalArgumentException(message);
        } else {
            return obj;
        }
    }
}
