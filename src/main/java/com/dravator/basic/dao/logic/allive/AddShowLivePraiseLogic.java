/*
 * Sends a live praise through the live API's praiseLive. The constructor casts the inherited
 * common params to AddShowLivePraiseParams. invokeLogic then builds a ConcurrentTask typed to
 * CommonResponse with the inherited defaultCallBack and hands it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.AddShowLivePraiseParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Description:点赞数量添加
 */
public class AddShowLivePraiseLogic  extends RequestLogic {

    private AddShowLivePraiseParams params;

    public AddShowLivePraiseLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A params object of another type fails here with ClassCastException, before any request
        // is built.
        params = (AddShowLivePraiseParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository instance is looked up on each call rather than cached in a field.
                return NewsRepository.getInstance(context).getLiveApi().praiseLive(params);
            }
        });
    }

    public AddShowLivePraiseLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (AddShowLivePraiseParams) getCommonParams();
    }
}
