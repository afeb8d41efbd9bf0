/*
 * Fetches account data through a concurrent task: a constructor pulls the request's parameter
 * object, invokeLogic hands a task to fireConcurrenceTask, and the task's result goes to
 * defaultCallBack as a MyAccountResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class QueryMyAccountLogic extends RequestLogic {

    /**
     * Set once in either constructor from getCommonParams and only read later, by the task.
     */
    private MyAccountParams params;

    public QueryMyAccountLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (MyAccountParams) getCommonParams();
    }

    public QueryMyAccountLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
        params = (MyAccountParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrentTask<MyAccountResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is looked up inside call(), so the lookup happens when the task
                // runs, not at construction.
                return NewsRepository.getInstance(context).getMediaRepo().getMyAccount(params);
            }
        });
    }
}
