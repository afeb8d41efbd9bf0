/*
 * Sends one team-details request. The Bundle goes to the superclass, the field initializer casts
 * the resulting params, and invokeLogic hands a ConcurrentTask calling the practice service's
 * getTeam to fireConcurrenceTask with defaultCallBack.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.practice.PracticeDetailsParams;
import com.dravator.basic.dao.model.response.practice.TeamBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Requests team details through the practice service. It reuses PracticeDetailsParams rather than
 * a team-specific params type.
 */
public class RequestTeamDetailsLogic extends RequestLogic {

    /**
     * Set after the superclass constructor finishes, before the empty constructor body; a params
     * object that is not PracticeDetailsParams fails the cast here.
     */
    private PracticeDetailsParams params = (PracticeDetailsParams) getCommonParams();

    public RequestTeamDetailsLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public RequestTeamDetailsLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrentTask<TeamBean>(defaultCallBack) {
            @Override
            public Object call() {
                // The type argument TeamBean names the expected result; call() itself returns it
                // as Object.
                return NewsRepository.getInstance(context).getPracticeService().getTeam(params);
            }
        });
    }
}
