/*
 * Gives TaskService a concrete form in which all nine shown callbacks do nothing, so it can be
 * used as it is or subclassed to override only the per-task or whole-batch events needed.
 */
package com.dravator.xinhuasdk.ossUpload.service;

import uploadtask.TaskInfo;

import java.util.List;

/**
 * The callbacks here receive uploadtask.TaskInfo objects rather than OssResult, and there is no
 * state-change callback.
 */
public class DefaultTaskService extends TaskService {
    @Override
    public void onProgressEach(TaskInfo taskInfo) {

    }

    @Override
    public void onSuccessEach(TaskInfo taskInfo) {

    }

    @Override
    public void onCompleteAll(List<TaskInfo> taskInfoList) {

    }

    @Override
    public void onFailureAll(List<TaskInfo> taskInfoList) {

    }

    @Override
    public void onPauseAll(List<TaskInfo> taskInfoList) {

    }

    @Override
    public void onSuccessAll(List<TaskInfo> taskInfoList) {

    }

    @Override
    public void onProgressAll(int allProgress) {

    }

    @Override
    public void onFailureEach(TaskInfo taskInfo) {

    }

    @Override
    public void onPauseEach(TaskInfo taskInfo) {

    }
}
