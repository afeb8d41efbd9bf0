// Stand-in for the Alibaba NUI speech SDK, which is not served here: the engine does not start, so recognition and synthesis fail.
package com.alibaba.idst.nui;

public interface INativeTtsCallback {
    enum TtsEvent { TTS_EVENT_START, TTS_EVENT_END, TTS_EVENT_PAUSE, TTS_EVENT_RESUME, TTS_EVENT_ERROR }

    void onTtsEventCallback(TtsEvent event, String taskId, int retCode);

    void onTtsDataCallback(String taskId, int retCode, byte[] audio);

    void onTtsVolCallback(int volume);
}
