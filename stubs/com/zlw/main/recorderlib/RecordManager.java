// Stand-in for RecorderLib (ZlwAudioRecorder), which is not served here: there is no recording device, so nothing is recorded.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

/** Keeps its settings; start() finds no recording device and produces no file. */
public class RecordManager {
    private static final RecordManager INSTANCE = new RecordManager();
    private RecordConfig.RecordFormat format = RecordConfig.RecordFormat.WAV;
    private String recordDir;
    private RecordResultListener resultListener;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean showLog) {
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        this.format = format;
    }

    public void changeRecordDir(String dir) {
        this.recordDir = dir;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.resultListener = listener;
    }

    public void start() {
        Log.w("RecordManager", "no recording device in this build: nothing is recorded");
    }

    /** Nothing was recorded, so no result file is handed to the listener. */
    public void stop() {
    }
}
