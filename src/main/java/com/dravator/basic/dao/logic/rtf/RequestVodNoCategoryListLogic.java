/*
 * Loads on-demand programs by sending ChoiceListParams from the base request's common parameters
 * to the rtf service's getChoiceListAlt. The call is wrapped in a ConcurrentTask typed for
 * ChoiceListResult.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads one page of the on-demand programs of a channel without categories.
 */
public class RequestVodNoCategoryListLogic extends RequestLogic {

    /**
     * The category list request uses this same ChoiceListParams class but sends it to
     * getVodProgramBase instead. The cast runs once after super returns.
     */
    private ChoiceListParams params = (ChoiceListParams) getCommonParams();

    public RequestVodNoCategoryListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestVodNoCategoryListLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ChoiceListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository lookup and the params read both happen when call executes. The
                // Object result is not checked against ChoiceListResult at compile time.
                return NewsRepository.getInstance(context).getRtfService().getChoiceListAlt(params);
            }
        });
    }
}
