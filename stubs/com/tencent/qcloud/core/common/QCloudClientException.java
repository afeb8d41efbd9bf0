// Stand-in for the Tencent Cloud COS SDK, which is not served here: uploads fail through the result listener.
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {
    public QCloudClientException(String message) {
        super(message);
    }
}
