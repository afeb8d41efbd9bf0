package uploadtask;

/**
 * 入队时交给每个上传任务的参数，任务只保存、不读取。
 */
public interface UploadParams {
}
