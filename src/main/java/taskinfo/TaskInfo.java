/*
 * Subclasses supply the id, local path and net URL; getTaskId and getFilePath just forward to the
 * first two. The completed URL is the only field held here and is null until set.
 */
package taskinfo;

/**
 * 上传信息的基类：任务 id、本地文件路径、上传后的网络地址。
 */
public abstract class TaskInfo {

    private String completeResultUrl;

    public abstract String obtainTaskId();

    public abstract String obtainLocalPath();

    public abstract String obtainNetUrl();

    public String getTaskId() {
        return obtainTaskId();
    }

    public String getFilePath() {
        return obtainLocalPath();
    }

    /**
     * 上传成功后由上传器写入的文件地址。
     */
    public String getCompleteResultUrl() {
        return completeResultUrl;
    }

    public void setCompleteResultUrl(String completeResultUrl) {
        this.completeResultUrl = completeResultUrl;
    }
}
