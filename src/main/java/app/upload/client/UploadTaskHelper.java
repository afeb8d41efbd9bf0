/*
 * Configures upload tasks and launches them in a background service, then binds to that service.
 * The builder gathers the service class, settings, callbacks, flags and a task list, and the
 * constructor copies them into a config object and into fields. startTask and startTasks both lead
 * to startAndBind. startAndBind starts the service with a notification flag and a task list, then
 * binds a fresh TaskConnection. Once connected, that connection gives the service the config,
 * listener, flags and the requested ids through enqueue. The binder stored in taskService lets
 * stopTasks end the service later.
 */
package app.upload.client;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.dravator.xinhuasdk.ossUpload.service.DefaultTaskService;
import com.dravator.xinhuasdk.ossUpload.service.TaskService;

import java.util.ArrayList;
import java.util.List;

import uploadtask.UploadParams;
import oss.upload.OssConfig;
import oss.upload.RequestParams;
import oss.upload.TokenDecoder;
import oss.upload.UrlMapper;

public class UploadTaskHelper {

    public Context context;
    public Class<?> serviceClass;
    public OssConfig config;
    public ArrayList<String> taskIds = new ArrayList<>();
    /**
     * Set by TaskConnection when the service connects and reset to null on disconnect.
     */
    public TaskService.TaskBinder taskService = null;
    /**
     * Holds only the latest connection, because each startAndBind replaces it.
     */
    public TaskConnection connection = null;
    /**
     * Created on the first start and reused, so later binds and unbind all go through the same
     * wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Sent to the service as an intent extra on every start.
     */
    public boolean enableNotification;
    public boolean silentMode;
    public boolean resetMode;

    /**
     * The listener given to each new connection, so changing it affects only later startAndBind
     * calls.
     */
    public UploadParams getListener() {
        return listener;
    }

    public void setListener(UploadParams listener) {
        this.listener = listener;
    }

    public UploadParams listener;

    /**
     * With a null builder every field keeps its default and the context stays null, so
     * startAndBind throws for any non-empty list.
     */
    public UploadTaskHelper(Builder builder) {
        if (builder == null) {
            return;
        }
        context = builder.getContext();
        serviceClass = builder.getServiceClass();
        // Falls back to DefaultTaskService when the builder names no service class.
        if (serviceClass == null) {
            serviceClass = DefaultTaskService.class;
        }
        // The config is built once, and this same object is handed to every connection created
        // later.
        config = new OssConfig();
        config.setAccessId(builder.getBaseUrl());
        config.setAccessKey(builder.getNotificationTitle());
        config.setEndpoint(builder.getNotificationContent());
        config.setSourceMapper(builder.getSuccessCallback());
        config.setUploadMapper(builder.getFailureCallback());
        config.setRecordMapper(builder.getProgressCallback());
        config.setStsUrl(builder.getTaskKey());
        config.setTokenDecoder(builder.getUploadCallback());
        config.setRequestParams(builder.getTaskCallback());
        // Keeps the builder's own list object, not a copy, so later changes to that list show up
        // here.
        taskIds = builder.getTaskIds();
        silentMode = builder.isSilentMode();
        resetMode = builder.isResetMode();
        enableNotification = builder.isEnableNotification();
        this.listener = builder.getListener();
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * A null or empty list returns before the context check, so it is a silent no-op instead of an
     * exception.
     */
    public final void startAndBind(List<String> taskIds) {
        if (taskIds == null || taskIds.isEmpty()) {
            return;
        }

        if (context == null || !(context instanceof Activity)) {
            throw new IllegalArgumentException("the context must be null or not is activity");
        }
        // An embedded activity starts and binds through its parent instead.
        Activity parent = ((Activity) context).getParent();

        if (parent == null) {
            parent = (Activity) context;
        }

        if (contextWrapper == null) {
            contextWrapper = new ContextWrapper(parent);
        }
        Intent intent = new Intent(contextWrapper, serviceClass);
        Bundle bundle = new Bundle();
        // These extras travel only on the start intent; the bind intent below is sent without
        // extras.
        bundle.putBoolean("ENABLE_NOTIFICATION", enableNotification);
        // The service gets the builder's task list; the tasks to run are handed over on connect
        bundle.putStringArrayList("TASK_ID_LIST", this.taskIds);
        intent.putExtras(bundle);
        // Starting before binding keeps the service alive after unbind until it is stopped.
        contextWrapper.startService(intent);


        // A new connection per call holds this call's ids and the current listener and flags.
        connection = new TaskConnection(config);
        connection.setTaskIds(taskIds);
        connection.setListener(this.listener);
        connection.setSilentMode(silentMode);
        connection.setResetMode(resetMode);
        // The ids passed to this call reach the service only through the connection's enqueue once
        // it connects.
        contextWrapper.bindService(new Intent().setClass(contextWrapper, serviceClass), connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Wraps one id in a list; a null or empty id does nothing.
     */
    public void startTask(String taskId) {
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        List<String> taskIds = new ArrayList<>();
        taskIds.add(taskId);
        startTasks(taskIds);
    }

    public void startTasks(List<String> taskIds) {

        // Repeats the empty check, so both entry points ignore an empty list.
        if (taskIds == null || taskIds.isEmpty()) {
            return;
        }
        startAndBind(taskIds);
    }

    /**
     * Inner class so it can write the helper's taskService field; it carries the settings captured
     * when startAndBind ran.
     */
    public class TaskConnection implements ServiceConnection {

        public OssConfig config;
        public List<String> taskIds;
        public UploadParams listener;
        public boolean resetMode;
        public boolean silentMode;

        public TaskConnection(OssConfig config) {
            this.config = config;
        }

        public List<String> getTaskIds() {
            return taskIds;
        }

        public UploadParams getListener() {
            return listener;
        }

        public boolean isResetMode() {
            return resetMode;
        }

        public boolean isSilentMode() {
            return silentMode;
        }

        public void setTaskIds(List<String> taskIds) {
            this.taskIds = taskIds;
        }

        public void setResetMode(boolean resetMode) {
            this.resetMode = resetMode;
        }

        public void setSilentMode(boolean silentMode) {
            this.silentMode = silentMode;
        }

        public void setListener(UploadParams listener) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A binder of another type is ignored, leaving taskService unchanged.
            if (service instanceof TaskService.TaskBinder) {
                taskService = (TaskService.TaskBinder) service;
                // The local variable hides the field: it is the service object, while the field
                // keeps the binder.
                TaskService taskService = UploadTaskHelper.this.taskService.getService();
                // If the binder has no service object, nothing is enqueued, though the binder
                // stays stored.
                if (taskService == null) {
                    return;
                }
                taskService.setConfig(config);
                taskService.enqueue(listener, silentMode, resetMode, taskIds);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the binder makes stopTasks do nothing until the next connection.
            taskService = null;
        }
    }

    /**
     * Does nothing before the first connection or after a disconnect.
     */
    public void stopTasks() {
        if (taskService != null) {
            taskService.stopService();
        }
    }

    /**
     * Does nothing if startAndBind never ran, and unbinds only the latest connection.
     */
    public void unbind() {
        if (contextWrapper != null && connection != null) {
            contextWrapper.unbindService(connection);
        }
    }

    /**
     * Collects settings for the helper; every setter except setContext returns the builder for
     * chaining. Unset strings and callbacks stay null and are passed on as null.
     */
    public static class Builder {
        public Class<?> serviceClass;
        public Context context;
        public String baseUrl;
        public String notificationTitle;
        public String notificationContent;
        public String taskKey;
        public UrlMapper successCallback;
        public UrlMapper failureCallback;
        public UrlMapper progressCallback;
        public TokenDecoder uploadCallback;
        public RequestParams taskCallback;
        public boolean enableNotification;
        public UploadParams listener;
        public boolean silentMode;
        public boolean resetMode;
        /**
         * Starts empty, so the helper gets an empty list rather than null unless setTaskIds passes
         * null.
         */
        public ArrayList<String> taskIds = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTaskCallback(RequestParams taskCallback) {
            this.taskCallback = taskCallback;
            return this;
        }

        public Builder setSilentMode(boolean silentMode) {
            this.silentMode = silentMode;
            return this;
        }

        public Builder setServiceClass(Class<?> serviceClass) {
            this.serviceClass = serviceClass;
            return this;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public Builder setResetMode(boolean resetMode) {
            this.resetMode = resetMode;
            return this;
        }

        public Builder setListener(UploadParams listener) {
            this.listener = listener;
            return this;
        }

        public Builder setTaskIds(ArrayList<String> taskIds) {
            this.taskIds = taskIds;
            return this;
        }

        /**
         * Each call makes a new helper from the builder's current values, sharing the task list
         * object with it.
         */
        public UploadTaskHelper build() {
            return new UploadTaskHelper(this);
        }

        public Context getContext() {
            return context;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public String getNotificationTitle() {
            return notificationTitle;
        }

        public UrlMapper getFailureCallback() {
            return failureCallback;
        }

        public String getNotificationContent() {
            return notificationContent;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setNotificationTitle(String notificationTitle) {
            this.notificationTitle = notificationTitle;
            return this;
        }

        public Builder setFailureCallback(UrlMapper failureCallback) {
            this.failureCallback = failureCallback;
            return this;
        }

        public Builder setNotificationContent(String notificationContent) {
            this.notificationContent = notificationContent;
            return this;
        }

        public Builder setSuccessCallback(UrlMapper successCallback) {
            this.successCallback = successCallback;
            return this;
        }

        public Builder setProgressCallback(UrlMapper progressCallback) {
            this.progressCallback = progressCallback;
            return this;
        }

        public Builder setTaskKey(String taskKey) {
            this.taskKey = taskKey;
            return this;
        }

        public Builder setUploadCallback(TokenDecoder uploadCallback) {
            this.uploadCallback = uploadCallback;
            return this;
        }

        public String getTaskKey() {
            return taskKey;
        }

        public UrlMapper getSuccessCallback() {
            return successCallback;
        }

        public UrlMapper getProgressCallback() {
            return progressCallback;
        }

        public TokenDecoder getUploadCallback() {
            return uploadCallback;
        }

        public RequestParams getTaskCallback() {
            return taskCallback;
        }

        public Class<?> getServiceClass() {
            return serviceClass;
        }

        public Builder setEnableNotification(boolean enableNotification) {
            this.enableNotification = enableNotification;
            return this;
        }

        public boolean isEnableNotification() {
            return enableNotification;
        }

        public boolean isResetMode() {
            return resetMode;
        }

        public boolean isSilentMode() {
            return silentMode;
        }

        public UploadParams getListener() {
            return listener;
        }

        public ArrayList<String> getTaskIds() {
            return taskIds;
        }

    }
}
