// Stand-in for Huawei HMS Health Kit, which is not served here: every request fails through its task.
package com.huawei.hms.hihealth;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.hihealth.result.HealthKitAuthResult;

public class SettingController {
    /** Names the authorisation screen; no app on this device answers it. */
    public Intent requestAuthorizationIntent(String[] scopes, boolean enableHealthAuth) {
        return new Intent("com.huawei.hms.hihealth.stub.AUTHORIZE").putExtra("scopes", scopes);
    }

    public Task<Boolean> getHealthAppAuthorization() {
        return HuaweiHiHealth.unavailable();
    }

    /** No authorisation screen ran, so there is no result to read. */
    public HealthKitAuthResult parseHealthKitAuthResultFromIntent(Intent data) {
        return null;
    }
}
