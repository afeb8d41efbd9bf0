/*
 * Fetches the reward gift ranking from the live API and returns the RewardGiftRankResponse via the
 * inherited default callback. A constructor must run first to capture the RewardGiftRankParams,
 * because invokeLogic only forwards that stored object to fetchRewardGiftRank inside a
 * ConcurrentTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.RewardGiftRankParams;
import com.dravator.basic.dao.model.response.allive.RewardGiftRankResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * @Description 附加功能：打赏排行榜
 */
public class RewardGiftRankLogic extends RequestLogic {

    /**
     * Captured from getCommonParams at construction; an object of the wrong class makes the cast
     * throw ClassCastException there.
     */
    private RewardGiftRankParams params;

    public RewardGiftRankLogic(Context context, Messenger replyTo, Bundle bundle) {
        super(context, replyTo, bundle);
        params = (RewardGiftRankParams) getCommonParams();
    }

    /**
     * Wraps fetchRewardGiftRank in a ConcurrentTask and passes it to fireConcurrenceTask with
     * defaultCallBack. The params field is read when call executes, not when the task object is
     * created.
     */
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<RewardGiftRankResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getLiveApi()
                        .fetchRewardGiftRank(params);

            }

        });
    }

    /**
     * RemoteCallbackList variant of the constructor. It must set params the same way, otherwise
     * invokeLogic would pass null to fetchRewardGiftRank.
     */
    public RewardGiftRankLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (RewardGiftRankParams) getCommonParams();
    }

}
