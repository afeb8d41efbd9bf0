// Stand-in for Huawei HMS Health Kit, which is not served here: every request fails through its task.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
