/*
 * Posts a comment through the live API's sendComment and reports the plain CommonResponse through
 * the inherited default callback. The constructors cast the common params to SendCommentParams,
 * and invokeLogic passes them on inside a ConcurrentTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.SendCommentParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * @Description 发送评论
 */
public class SendCommentLogic extends RequestLogic {

    private SendCommentParams params;

    public SendCommentLogic(Context context, Messenger replyTo, Bundle bundle) {
        super(context, replyTo, bundle);
        params = (SendCommentParams) getCommonParams();
    }

    /**
     * Builds a ConcurrentTask typed CommonResponse around sendComment and hands it to
     * fireConcurrenceTask together with defaultCallBack.
     */
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getLiveApi()
                        .sendComment(params);

            }

        });
    }

    /**
     * RemoteCallbackList variant; it must keep the same cast so params is set before invokeLogic
     * runs.
     */
    public SendCommentLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (SendCommentParams) getCommonParams();
    }

}
