// Stand-in for the iFlytek speech SDK (MSC), which is not served here: no engine is installed, so synthesis and recognition fail.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/** Keeps its parameters; init and every startSpeaking report that no engine is installed. */
public class SpeechSynthesizer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();

    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        SpeechSynthesizer s = new SpeechSynthesizer();
        if (listener != null) {
            s.handler.post(() -> listener.onInit(ErrorCode.ERROR_COMPONENT_NOT_INSTALLED));
        }
        return s;
    }

    public boolean setParameter(String key, String value) {
        if (key.equals(SpeechConstant.PARAMS) && value == null) {
            params.clear();
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startSpeaking(String text, final SynthesizerListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onCompleted(new SpeechError(ErrorCode.ERROR_COMPONENT_NOT_INSTALLED)));
        }
        return ErrorCode.ERROR_COMPONENT_NOT_INSTALLED;
    }

    public void pauseSpeaking() {
    }

    public void resumeSpeaking() {
    }

    public void stopSpeaking() {
    }

    public boolean isSpeaking() {
        return false;
    }

    public boolean destroy() {
        handler.removeCallbacksAndMessages(null);
        return true;
    }
}
