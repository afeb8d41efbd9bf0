/*
 * Runs Retrofit Calls synchronously on the calling thread and reports the outcome in result
 * objects instead of throwing. downloadFile streams a body into a temp file beside the target and
 * renames it into place, reporting progress through the RetrofitManager listener.
 * executeForResponse maps HTTP and I/O failures onto an ApiResult's code and message.
 * executeQuietly only logs IOExceptions.
 */
package app.api;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.response.main.DownloadResponse;

import imageutil.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import dialog.ApiResult;

import retrofit2.Call;
import retrofit2.Response;

public class HttpUtils {

    // 文件已存在则删除，否则创建父目录
    public static void prepareFile(File file) {
        // An existing file is deleted so the later rename has a free target; otherwise mkdirs
        // creates the parent directory, which therefore must not be null.
        if (file.exists()) {
            file.delete();
        } else {
            File folder = file.getParentFile();
            if (!folder.exists()) {
                folder.mkdirs();
            }
        }
    }

    public static DownloadResponse downloadFile(Call<ResponseBody> call, String path, RetrofitManager.DownloadProgressListener listener) {
        DownloadResponse result = new DownloadResponse();
        try {
            // The listener is registered on the RetrofitManager singleton before execute, so it is
            // in place while the body is read.
            RetrofitManager.getInstance().setDownloadProgressListener(listener);
            Response<ResponseBody> response = call.execute();
            if (!response.isSuccessful()) {
                result._responseCode = response.code();
                result._response = response.message();
                result._success = false;
                return result;
            }

            ResponseBody body = response.body();
            File file = new File(path);
            prepareFile(file);

            // The body is copied to a temp file in the same directory, and the target is replaced
            // by rename only after the whole copy has finished.
            File tempF = File.createTempFile(file.getName(), ".tmp", file.getParentFile());
            prepareFile(tempF);
            byte[] buffer = new byte[1024];
            int length;
            try (InputStream inputStream = body.byteStream()) {
                try (FileOutputStream fileOutputStream = new FileOutputStream(tempF)) {
                    while ((length = inputStream.read(buffer)) > 0) {
                        fileOutputStream.write(buffer, 0, length);
                    }
                    fileOutputStream.flush();
                }
            }

            tempF.renameTo(file);
            if (null != listener) {
                // Completion reports the final size as both done and total, e.g. a 2048-byte file
                // gives onProgress(2048, 2048, true).
                listener.onProgress(file.length(), file.length(), true);
            }
            result.statusOK();
        } catch (IOException e) {
            result._success = false;
            // Failures from execute or from the copy both end here with code -500 and the
            // exception message.
            result._responseCode = -500;
            result._response = e.getMessage();
        }
        return result;
    }

    public static <T extends ApiResult> T executeForResponse(Class<T> clsResponse, Call call) {
        T result = null;
        try {
            // The instance is built by reflection first so that failures can be written into it;
            // without an accessible no-arg constructor the method returns null.
            result = clsResponse.newInstance();
            Response<T> response = call.execute();
            if (!response.isSuccessful()) {
                String errorBodyStr = response.errorBody().string();
                LogUtils.error(errorBodyStr);
                result._responseCode = response.code();//特殊处理4xx
                // For example a 404 gets the fixed 4xx message while a 500 gets the generic
                // load-error text, and _success keeps its default.
                if (result._responseCode >= 400 && result._responseCode < 500) {
                    result._response = "数据已下线或已删除";
                } else {
                    result._response = "数据加载异常";
                }
                return result;
            }

            // A body that is not an ApiResult, including a null body, leaves the empty reflected
            // instance as the result.
            if (!(response.body() instanceof ApiResult)) {
                LogUtils.error("返回值未继承自MResponse");
                return result;
            }
            result = response.body();
            result._responseCode = response.code();
            result._success = true;
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        } catch (IOException | RuntimeException e) {
            LogUtils.error(e.getMessage());
            if (result != null) {
                result._responseCode = 500;
                // ConnectException is tested before SocketException because it is a subclass and
                // would otherwise get the service-error text.
                if (e instanceof UnknownHostException) {
                    result._response = "网络异常";
                } else if (e instanceof ConnectException) {
                    result._response = "网络异常";
                } else if (e instanceof SocketException) {
                    result._response = "服务异常";
                } else if (e instanceof SocketTimeoutException) {
                    result._response = "网络超时";
                } else {
                    result._response = "数据加载异常";
                }
            }
        }
        return result;
    }

    /**
     * The response is discarded, and RuntimeExceptions still propagate.
     */
    public static void executeQuietly(Call call) {
        try {
            call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
