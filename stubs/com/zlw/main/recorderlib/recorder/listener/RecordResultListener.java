// Stand-in for RecorderLib (ZlwAudioRecorder), which is not served here: there is no recording device, so nothing is recorded.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    void onResult(File result);
}
