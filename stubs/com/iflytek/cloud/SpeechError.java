// Stand-in for the iFlytek speech SDK (MSC), which is not served here: no engine is installed, so synthesis and recognition fail.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int code;

    public SpeechError(int code) {
        super(code == ErrorCode.ERROR_COMPONENT_NOT_INSTALLED ? "本版本没有语音引擎" : "语音出错 " + code);
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorDescription() {
        return getMessage();
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + " (" + code + ")" : getMessage();
    }
}
