/*
 * The states are plain int constants, so callers compare getState against them directly;
 * AbstractUploadTask moves between them through execute, pause and resume.
 */
package uploadtask;

import com.dravator.xinhuasdk.ossUpload.oss.OssUploadInfo;
import com.dravator.xinhuasdk.ossUpload.task.TaskListener;

/**
 * 上传队列里的一个任务。状态：0 等待，1 上传中，2 成功，3 失败，4 暂停。
 */
public interface TaskInfo {

    int STATE_WAITING = 0;
    int STATE_UPLOADING = 1;
    int STATE_SUCCESS = 2;
    int STATE_FAILURE = 3;
    int STATE_PAUSED = 4;

    String getTaskId();

    int getState();

    /**
     * 当前任务的上传进度（0-100）。
     */
    int getProgress();

    void execute();

    void pause();

    void resume();

    void setListener(TaskListener listener);

    /**
     * 任务的上传信息，成功后带有文件地址。
     */
    OssUploadInfo getUploadResult();
}
