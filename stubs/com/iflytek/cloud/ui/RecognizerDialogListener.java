// Stand-in for the iFlytek speech SDK (MSC), which is not served here: no engine is installed, so synthesis and recognition fail.
package com.iflytek.cloud.ui;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

public interface RecognizerDialogListener {
    void onResult(RecognizerResult result, boolean isLast);

    void onError(SpeechError error);
}
