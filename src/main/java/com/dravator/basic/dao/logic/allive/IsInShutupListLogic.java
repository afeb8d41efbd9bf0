/*
 * Calls the live API's fetchShutupList with IsInShutupListParams; the call sits in a
 * ConcurrentTask typed for IsInShutupListResponse, given to fireConcurrenceTask with
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.IsInShutupListParams;
import com.dravator.basic.dao.model.response.allive.IsInShutupListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Asks whether the user is muted in a live.
 */
public class IsInShutupListLogic extends RequestLogic {

    /**
     * Obtained from getCommonParams once super(...) has returned; the cast throws
     * ClassCastException if another params type was supplied.
     */
    private IsInShutupListParams params = (IsInShutupListParams) getCommonParams();

    public IsInShutupListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public IsInShutupListLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<IsInShutupListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The response is returned as an Object and not inspected here; reading it is left
                // to whatever defaultCallBack does.
                return NewsRepository.getInstance(context).getLiveApi().fetchShutupList(params);
            }
        });
    }
}
