/*
 * Shares AlLiveAppraiseParams with the appraise submit logic but sends them to the live API's
 * unfollowMedia. Either constructor casts the common params into the field. invokeLogic wraps the
 * call in a CommonResponse-typed ConcurrentTask built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.AlLiveAppraiseParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class AlLiveCancelAppraiseLogic extends RequestLogic {

    private AlLiveAppraiseParams params;

    public AlLiveCancelAppraiseLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A params object of any other type throws ClassCastException here.
        params = (AlLiveAppraiseParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Runs unfollowMedia concurrently; the outcome goes to defaultCallBack.
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // params is passed to unfollowMedia exactly as cast, with no null check in this
                // class.
                return NewsRepository.getInstance(context).getLiveApi().unfollowMedia(params);
            }
        });
    }

    public AlLiveCancelAppraiseLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (AlLiveAppraiseParams) getCommonParams();
    }
}
