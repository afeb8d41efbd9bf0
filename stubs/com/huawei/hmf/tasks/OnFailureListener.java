// Stand-in for Huawei HMS Health Kit, which is not served here: every request fails through its task.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
