/*
 * Requests a fan ranking through the live API and delivers the QueryFansRankResponse to the
 * inherited default callback. Either constructor first casts the request's common params to
 * QueryFansRankParams. Later, invokeLogic hands fireConcurrenceTask a ConcurrentTask whose call
 * passes those params to fetchFansRank.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.QueryFansRankParams;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * @Description 查询贡献榜
 */
public class QueryFansRankLogic extends RequestLogic {

    /**
     * Set once in whichever constructor runs. If getCommonParams yields an object of another type,
     * the cast throws ClassCastException during construction; a null passes through and reaches
     * fetchFansRank.
     */
    private QueryFansRankParams params;

    public QueryFansRankLogic(Context context, Messenger replyTo, Bundle bundle) {
        super(context, replyTo, bundle);
        params = (QueryFansRankParams) getCommonParams();
    }

    /**
     * Runs the rank query as a concurrent task. The response type given to ConcurrentTask must
     * match what fetchFansRank returns.
     */
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<QueryFansRankResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getLiveApi()
                        .fetchFansRank(params);

            }

        });
    }

    /**
     * Same setup as the Messenger constructor; only the reply target given to the superclass
     * differs.
     */
    public QueryFansRankLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (QueryFansRankParams) getCommonParams();
    }

}
