// Stand-in for the Alibaba NUI speech SDK, which is not served here: the engine does not start, so recognition and synthesis fail.
package com.alibaba.idst.nui;

import android.os.Handler;
import android.os.Looper;

/** Every call answers ERROR_ENGINE_UNAVAILABLE; a started dialog reports EVENT_ASR_ERROR. */
public class NativeNui {
    /** Stand-in's code for "no speech engine in this build". */
    public static final int ERROR_ENGINE_UNAVAILABLE = 240999;
    private INativeNuiCallback callback;

    public NativeNui() {
    }

    public NativeNui(Constants.ModeType mode) {
    }

    public int initialize(INativeNuiCallback callback, String params, Constants.LogLevel level, boolean saveLog) {
        this.callback = callback;
        return ERROR_ENGINE_UNAVAILABLE;
    }

    public int setParams(String params) {
        return ERROR_ENGINE_UNAVAILABLE;
    }

    public int startDialog(Constants.VadMode mode, String params) {
        final INativeNuiCallback cb = callback;
        if (cb != null) {
            new Handler(Looper.getMainLooper()).post(() -> cb.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_ERROR, ERROR_ENGINE_UNAVAILABLE, 0, null, null));
        }
        return ERROR_ENGINE_UNAVAILABLE;
    }

    public int stopDialog() {
        return ERROR_ENGINE_UNAVAILABLE;
    }

    public int cancelDialog() {
        return ERROR_ENGINE_UNAVAILABLE;
    }

    public int release() {
        callback = null;
        return 0;
    }

    public int tts_initialize(INativeTtsCallback callback, String params, Constants.LogLevel level, boolean saveLog) {
        return ERROR_ENGINE_UNAVAILABLE;
    }

    public int setparamTts(String key, String value) {
        return ERROR_ENGINE_UNAVAILABLE;
    }

    public int startTts(String priority, String taskId, String text) {
        return ERROR_ENGINE_UNAVAILABLE;
    }

    public int pauseTts() {
        return ERROR_ENGINE_UNAVAILABLE;
    }

    public int resumeTts() {
        return ERROR_ENGINE_UNAVAILABLE;
    }

    public int cancelTts(String taskId) {
        return ERROR_ENGINE_UNAVAILABLE;
    }

    public int tts_release() {
        return 0;
    }
}
