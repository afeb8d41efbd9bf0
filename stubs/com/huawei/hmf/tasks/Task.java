// Stand-in for Huawei HMS Health Kit, which is not served here: every request fails through its task.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

/** A task that has failed: failure listeners hear of it on the main thread, success listeners never. */
public class Task<T> {
    private final Exception failure;

    public Task(Exception failure) {
        this.failure = failure;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        return this;
    }

    public Task<T> addOnFailureListener(final OnFailureListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(failure));
        return this;
    }
}
