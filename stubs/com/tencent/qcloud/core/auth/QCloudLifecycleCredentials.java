// Stand-in for the Tencent Cloud COS SDK, which is not served here: uploads fail through the result listener.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
}
