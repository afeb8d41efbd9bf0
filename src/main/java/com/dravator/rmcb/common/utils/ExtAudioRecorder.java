package com.dravator.rmcb.common.utils;

import android.media.MediaRecorder;

import java.io.File;

import app.util.AppContextHolder;

/**
 * Records the microphone into a compressed (AAC) file: getFilePath names the file in the app's
 * recordings folder, then setOutputFile, prepare, start, stop and release as for MediaRecorder.
 * stop and release may be called again after the recorder was released.
 */
public class ExtAudioRecorder {

    private MediaRecorder recorder;
    private String outputFile;
    private boolean recording;

    public static ExtAudioRecorder getInstance(boolean compressed) {
        return new ExtAudioRecorder();
    }

    public String getFilePath(String fileName, String extension) {
        File dir = new File(AppContextHolder.getAppContext().getExternalFilesDir(null), "record");
        dir.mkdirs();
        return new File(dir, fileName + extension).getAbsolutePath();
    }

    public void setOutputFile(String path) {
        this.outputFile = path;
    }

    public void prepare() {
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(outputFile);
        try {
            recorder.prepare();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
            throw new IllegalStateException("Recorder could not be prepared", e);
        }
    }

    public void start() {
        if (recorder != null) {
            recorder.start();
            recording = true;
        }
    }

    public void stop() {
        if (recorder != null && recording) {
            recording = false;
            recorder.stop();
        }
    }

    public void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
