/*
 * Uploads a file to Tencent COS. Each call builds a service from the config's region, backed by a
 * credential provider that serves the config's temporary keys, and wraps it in a TransferManager
 * with fixed slice sizes before starting an upload to the config's bucket. Progress is only
 * logged. On success the access URL goes to the listener, and on failure onFailure is called; both
 * pass a type of 0.
 */
package upload;

import android.content.Context;
import android.util.Log;

import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.wrapper.OnUploadListener;

public class CosUploader {
    public static CosUploader instance;

    /**
     * Creates the single instance on first use and returns that same instance afterwards.
     */
    public static CosUploader getInstance() {
        if (instance == null) {
            synchronized (CosUploader.class) {
                instance = new CosUploader();
            }
        }
        return instance;
    }


    /**
     * Builds a new service and TransferManager on every call; nothing is cached between uploads.
     */
    public void upload2(Context context, OSSConfigBean ossConfigBean, String objectKey, String filePath, OnUploadListener uploadListener) {
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(ossConfigBean.getRegion())
                .isHttps(true)
                .setDebuggable(true)
                .builder();

// 使用临时密钥初始化服务
        BasicLifecycleCredentialProvider credentialProvider = new SessionCredentialProvider(ossConfigBean);

// 初始化简单服务
        CosXmlSimpleService simpleService = new CosXmlSimpleService(context.getApplicationContext(), serviceConfig, credentialProvider);

        // Uploads larger than 2 MiB are split into 1 MiB slices; copies use 5 MiB for both the
        // split threshold and the slice size.
        TransferConfig transferConfig = new TransferConfig.Builder()
                .setSliceSizeForCopy(5 * 1024 * 1024)
                .setDivisionForUpload(2 * 1024 * 1024)
                .setDividsionForCopy(5 * 1024 * 1024)
                .setSliceSizeForUpload(1024 * 1024)
                .build();

// 初始化TransferManager
        TransferManager transferManager = new TransferManager(simpleService, transferConfig);

// 初始化上传
        COSXMLTask cosxmlTask = transferManager.upload(ossConfigBean.getBucketName(), objectKey, filePath, null);

        // The percentage is complete / target * 100, truncated: 1.5 MB of 4 MB logs 37%.
        cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                Log.d("TEST", String.format("progress = %d%%", (int) (complete * 1.0F / target * 100.0F)));
            }
        });
        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The generic result is cast to the upload task result so that accessUrl can be
                // read.
                COSXMLUploadTask.COSXMLUploadTaskResult uploadResult =
                        (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                Log.d("TEST", "Success: " + uploadResult.printResult());
                if (uploadListener != null) {
                    // Both URL arguments passed to onSuccess hold the same accessUrl.
                    String url2 = uploadResult.accessUrl;
                    String url = uploadResult.accessUrl;
                    uploadListener.onSuccess(0, url, url2);
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException,
                               CosXmlServiceException serviceException) {
                // Logs the service exception's message when there is no client exception.
                Log.d("TEST",
                        "Failed: " + (clientException == null ? serviceException.getMessage() : clientException.toString()));
                if (uploadListener != null) {
                    uploadListener.onFailure(0);
                }
            }
        });

    }

    /**
     * Hands the COS SDK the config's key id, secret and token, stamped as valid from now for two
     * hours; the SDK calls fetchNewCredentials when it needs credentials.
     */
    public class SessionCredentialProvider extends BasicLifecycleCredentialProvider {
        public OSSConfigBean config;

        public SessionCredentialProvider(OSSConfigBean config) {
            this.config = config;
        }

        @Override
        public QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            String accessKeyId = config.getAccessKeyId();
            String accessKeySecret = config.getAccessKeySecret();
            String securityToken = config.getSecurityToken();
            // 2 * 60 * 60 s is 2 hours. The end time is read before the start time, so the
            // two clock reads can differ slightly.
            long expiredTime = System.currentTimeMillis() / 1000 + 2 * 60 * 60;
            long startTime = System.currentTimeMillis() / 1000;
            return new SessionQCloudCredentials(accessKeyId, accessKeySecret, securityToken,
                    startTime, expiredTime);
        }
    }
}
