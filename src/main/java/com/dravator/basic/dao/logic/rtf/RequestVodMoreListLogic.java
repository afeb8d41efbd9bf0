/*
 * Loads programs by handing VodMoreListParams from the base request's common parameters to the rtf
 * service's getVodMoreList. The call runs inside a ConcurrentTask typed for ChoiceListResult.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.rft.VodMoreListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads one page of the programs of one category.
 */
public class RequestVodMoreListLogic extends RequestLogic {

    /**
     * Cast once, right after the base constructor returns. A non-null common params of another
     * class throws ClassCastException at that point.
     */
    private VodMoreListParams params = (VodMoreListParams) getCommonParams();

    public RequestVodMoreListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestVodMoreListLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        // The no-category list request also uses ChoiceListResult as its type argument, although
        // its params and service method differ.
        fireConcurrenceTask(new ConcurrentTask<ChoiceListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // context and params are read at the time call runs, not at construction.
                return NewsRepository.getInstance(context).getRtfService().getVodMoreList(params);
            }
        });
    }
}
