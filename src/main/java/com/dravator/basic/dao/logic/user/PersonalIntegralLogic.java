/*
 * Starts a PersonalIntegralResponse task whose body calls getPersonalIntegral on the main remote
 * repository rather than the media repository.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 获取积分详情
 */
public class PersonalIntegralLogic extends RequestLogic {

    /**
     * Still cast at construction, so a common-parameters object of another class throws
     * ClassCastException even though call() never reads this field.
     */
    private PersonalIntegralParams params = (PersonalIntegralParams) getCommonParams();

    /**
     * Constructors only forward the Messenger or RemoteCallbackList and the bundle to
     * RequestLogic.
     */
    public PersonalIntegralLogic(Context con, Messenger msger, Bundle bundle) {
        super(con, msger, bundle);
    }

    public PersonalIntegralLogic(Context con, RemoteCallbackList rcb, Bundle bundle) {
        super(con, rcb, bundle);
    }

    @Override
    public void invokeLogic() {
        // defaultCallBack is the inherited field handed to every task in these classes.
        fireConcurrenceTask(new ConcurrentTask<PersonalIntegralResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // getPersonalIntegral takes no arguments, so whatever the parameters hold has no effect on
                // the request.
                return NewsRepository.getInstance(context).getMainRemoteRepo().getPersonalIntegral();
            }
        });
    }
}
