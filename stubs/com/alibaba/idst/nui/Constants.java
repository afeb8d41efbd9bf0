// Stand-in for the Alibaba NUI speech SDK, which is not served here: the engine does not start, so recognition and synthesis fail.
package com.alibaba.idst.nui;

public class Constants {
    public enum NuiEvent { EVENT_ASR_PARTIAL_RESULT, EVENT_ASR_RESULT, EVENT_ASR_ERROR }

    public enum AudioState { STATE_OPEN, STATE_PAUSE, STATE_CLOSE }

    public enum NuiVprEvent { }

    public enum LogLevel { LOG_LEVEL_VERBOSE }

    public enum ModeType { MODE_DIALOG, MODE_TTS }

    public enum VadMode { TYPE_P2T }
}
