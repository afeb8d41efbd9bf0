// Stand-in for Huawei HMS Health Kit, which is not served here: every request fails through its task.
package com.huawei.hms.hihealth;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.hihealth.data.ScopeLangItem;

import java.util.List;

public class ConsentsController {
    public Task<ScopeLangItem> get(String lang, String appId) {
        return HuaweiHiHealth.unavailable();
    }

    public Task<Void> cancelAuthorization(String appId, List<String> scopes) {
        return HuaweiHiHealth.unavailable();
    }

    public Task<Void> cancelAuthorization(boolean clearUserData) {
        return HuaweiHiHealth.unavailable();
    }
}
