/*
 * Asks getListRepo().getCanPaiPai whether the user may post short videos as a media, using the
 * shared CommonParams from getCommonParams(). It hands the CanPaiPaiResponse-typed result to a
 * task built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.CanPaiPaiResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Asks whether the user may post short videos as a media.
 */
public class CanPaiPaiMediaLogic extends RequestLogic {

    /**
     * A params object of any other type makes this cast throw ClassCastException during
     * construction.
     */
    private CommonParams params = (CommonParams) getCommonParams();

    public CanPaiPaiMediaLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public CanPaiPaiMediaLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CanPaiPaiResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Only the repository call is made in call(); the answer is not interpreted here.
                return NewsRepository.getInstance(context).getListRepo().getCanPaiPai(params);
            }
        });
    }
}
