/*
 * Receives an upload task's progress, pause, success, failure and state changes, each call passing
 * the task's TaskInfo.
 */
package com.dravator.xinhuasdk.ossUpload.task;

import uploadtask.TaskInfo;

/**
 * 上传任务的进度、结果和状态变化回调。
 */
public interface TaskListener {
    void onSuccess(TaskInfo task);

    void onFailure(TaskInfo task);

    void onProgress(TaskInfo task);

    void onPause(TaskInfo task);

    void onStateChanged(TaskInfo task, int oldState, int newState);
}
