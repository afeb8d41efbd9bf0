// Stand-in for Huawei HMS Health Kit, which is not served here: every request fails through its task.
package com.huawei.hms.hihealth.result;

public class HealthKitAuthResult {
    private final int errorCode;

    public HealthKitAuthResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
