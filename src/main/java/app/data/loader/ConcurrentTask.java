/*
 * Base for tasks run by DataLoader, carrying the ResultCallback that receives the task's start,
 * result, error and completion.
 */
package app.data.loader;

import callback.ResultCallback;

public abstract class ConcurrentTask<TRet> implements Task {
    private ResultCallback<TRet> mCallBack;

    public ConcurrentTask(ResultCallback<TRet> mCallBack) {
        this.mCallBack = mCallBack;
    }

    public ResultCallback<TRet> getCallback() {
        return mCallBack;
    }
}
