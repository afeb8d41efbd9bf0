/*
 * Supplies a concrete UploadTaskReceiver in which every callback does nothing. It can be created
 * and registered as it is, and onReceive still unpacks each matching broadcast before reaching
 * these no-ops.
 */
package com.dravator.xinhuasdk.ossUpload.broadcast;

import com.dravator.xinhuasdk.ossUpload.oss.OssResult;

import java.util.List;

/**
 * All ten abstract callbacks are overridden with empty bodies, so a subclass of this one needs to
 * override only the events it cares about.
 */
public class DefaultTaskReceiver extends UploadTaskReceiver {

    @Override
    public void onCompleteAll(List<OssResult> completeTaskList) {

    }

    @Override
    public void onFailureAll(List<OssResult> failureTaskList) {

    }

    @Override
    public void onPauseAll(List<OssResult> pauseTaskList) {

    }

    @Override
    public void onProgressAll(int allProgress) {

    }

    @Override
    public void onSuccessAll(List<OssResult> successTaskList) {

    }

    @Override
    public void onFailureEach(String taskId, OssResult ossResult) {

    }

    @Override
    public void onPauseEach(String taskId, OssResult ossResult) {

    }

    @Override
    public void onProgressEach(String taskId, int progress) {

    }

    @Override
    public void onSuccessEach(String taskId, OssResult ossResult) {

    }

    @Override
    public void onStateChanged(String taskId, int oldState, int currentState) {

    }
}
