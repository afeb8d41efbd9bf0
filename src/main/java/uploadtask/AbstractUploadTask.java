/*
 * The state moves from waiting to uploading on execute, then to success or failure through the
 * uploader's result callback, or to paused through pause. resume only resets it to waiting. Every
 * change goes through setState, which tells the listener only when the value really changes.
 * Progress and results reach the listener only after the task's own fields are updated, so
 * listeners can read getState and getProgress from inside their callbacks.
 */
package uploadtask;

import android.text.TextUtils;

import com.dravator.xinhuasdk.ossUpload.oss.OssUploadInfo;
import com.dravator.xinhuasdk.ossUpload.task.TaskListener;

import uploader.UploadResultListener;
import uploader.Uploader;

/**
 * 一个文件的上传任务：执行时由子类给出上传器和上传信息，把上传器的进度和结果转成任务状态，
 * 通知 TaskListener。可重试的任务用断点续传，否则直传。
 */
public abstract class AbstractUploadTask<T extends OssUploadInfo> implements TaskInfo {

    private UploadParams params;
    private String filePath;
    private String localUrl;
    /**
     * Picks between the two modes that isDirectUpload and isResumableUpload report; exactly one of
     * them is true.
     */
    private boolean retry;
    private boolean overwrite;
    /**
     * state and progress are volatile, so a value written from an uploader callback is seen by
     * getState and getProgress on any thread.
     */
    private volatile int state = STATE_WAITING;
    private volatile int progress;
    private TaskListener listener;
    private Uploader<T> uploader;
    /**
     * Created lazily by getUploadResult, or anew by each execute, so reading the result before
     * execute still gives an object and every run replaces it.
     */
    private T uploadInfo;

    public abstract Uploader createUploader();

    public abstract T createUploadInfo();

    public boolean isDirectUpload() {
        return !retry;
    }

    public boolean isResumableUpload() {
        return retry;
    }

    public void setParams(UploadParams params) {
        this.params = params;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public void setRetry(boolean retry) {
        this.retry = retry;
    }

    public void setOverwrite(boolean overwrite) {
        this.overwrite = overwrite;
    }

    /**
     * 任务 id 即客户端给出的本地标识，没有时用文件路径。
     */
    @Override
    public String getTaskId() {
        return TextUtils.isEmpty(localUrl) ? filePath : localUrl;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public int getProgress() {
        return progress;
    }

    @Override
    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    @Override
    public T getUploadResult() {
        if (uploadInfo == null) {
            uploadInfo = createUploadInfo();
        }
        return uploadInfo;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void execute() {
        // Each run asks the subclass for a new info and a new uploader; progress drops back to 0
        // without an onProgress call.
        uploadInfo = createUploadInfo();
        uploader = createUploader();
        progress = 0;
        uploader.setProgressCallback(value -> {
            // The value is stored before the listener hears of it, so onProgress can read it
            // through getProgress.
            progress = value;
            if (listener != null) {
                listener.onProgress(AbstractUploadTask.this);
            }
        });
        uploader.setResultCallback(new UploadResultListener<Object>() {
            @Override
            public void onPrepare() {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object result) {
                // Set to 100 on success whatever the last progress report was, and no onProgress
                // call is made for it.
                progress = 100;
                setState(STATE_SUCCESS);
                if (listener != null) {
                    listener.onSuccess(AbstractUploadTask.this);
                }
            }

            @Override
            public void onFailure(Object result) {
                // progress keeps its last reported value on failure.
                setState(STATE_FAILURE);
                if (listener != null) {
                    listener.onFailure(AbstractUploadTask.this);
                }
            }
        });
        // Set before upload so that a result reported synchronously inside upload still ends as
        // success or failure; in the other order, uploading would overwrite it.
        setState(STATE_UPLOADING);
        uploader.upload(uploadInfo);
    }

    @Override
    public void pause() {
        // Before the first execute there is no uploader to stop, but the task is still marked
        // paused and onPause still fires.
        if (uploader != null) {
            uploader.pause();
        }
        setState(STATE_PAUSED);
        if (listener != null) {
            // onPause fires on every call, even when the task was already paused and
            // onStateChanged stayed silent.
            listener.onPause(this);
        }
    }

    /**
     * 暂停或失败的任务回到等待状态，队列下次轮到它时重新上传。
     */
    @Override
    public void resume() {
        setState(STATE_WAITING);
    }

    private void setState(int newState) {
        int oldState = state;
        state = newState;
        // For example, pausing a task that is already paused changes nothing here and fires no
        // onStateChanged.
        if (listener != null && oldState != newState) {
            listener.onStateChanged(this, oldState, newState);
        }
    }
}
