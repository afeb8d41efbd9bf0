/*
 * Loads a list through getXcLiveList. XcLiveListParams from the common parameters go into a
 * ConcurrentTask, fireConcurrenceTask submits it, and the XcLiveBean result reaches
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.XcLiveListParams;
import com.dravator.basic.dao.model.response.subscribe.XcLiveBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class XcLiveLogic extends RequestLogic {
    /**
     * Both constructors only pass context, data and either one Messenger or a RemoteCallbackList
     * up to RequestLogic.
     */
    public XcLiveLogic(Context context, Messenger messenger,
                       Bundle data) {
        super(context, messenger, data);
    }

    public XcLiveLogic(Context context, RemoteCallbackList callBacks,
                       Bundle data) {
        super(context, callBacks, data);
    }

    /**
     * The cast runs after super(...) and throws ClassCastException during construction if the
     * params are another type.
     */
    private XcLiveListParams params = (XcLiveListParams) getCommonParams();

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<XcLiveBean>(defaultCallBack) {
            @Override
            public Object call() {
                // call() returns Object, so the compiler does not check the XcLiveBean type
                // argument against this method's return value.
                return NewsRepository.getInstance(context).getListRepo().getXcLiveList(params);
            }
        });
    }

}
