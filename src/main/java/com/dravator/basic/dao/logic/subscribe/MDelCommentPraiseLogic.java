/*
 * Cancels a praise on a comment. The args passed to RequestLogic become the common params, cast
 * here to MCommentPraiseParams. invokeLogic queues a ConcurrentTask whose call runs the
 * repository's cancelCommentPraise and returns its CommentPraiseBean.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class MDelCommentPraiseLogic extends RequestLogic {
    public MDelCommentPraiseLogic(Context context, Messenger uiCallBack, Bundle args) {
        super(context, uiCallBack, args);
    }

    public MDelCommentPraiseLogic(Context context, RemoteCallbackList remoteCallBack, Bundle args) {
        super(context, remoteCallBack, args);
    }

    /**
     * Runs after the superclass constructor, so both constructors share it. A null common param
     * stays null and is passed to the repository as is.
     */
    private MCommentPraiseParams params = (MCommentPraiseParams) getCommonParams();


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommentPraiseBean>(defaultCallBack) {
            @Override
            public CommentPraiseBean call() {
                return NewsRepository.getInstance(context).getListRepo()
                        .cancelCommentPraise(params);
            }
        });
    }
}
