/*
 * Loads snippets by handing VodSnippetListParams from the base request's common parameters to the
 * rtf service's getVodSnippetList. The call runs inside a ConcurrentTask typed for
 * VodProgramListResult.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.rft.VodSnippetListParams;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads one page of the snippets of an on-demand program.
 */
public class RequestVodProgramSnippetListLogic extends RequestLogic {

    /**
     * Cast once after the base constructor returns. A non-null common params of another class
     * fails here with ClassCastException rather than later in call.
     */
    private VodSnippetListParams params = (VodSnippetListParams) getCommonParams();

    public RequestVodProgramSnippetListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestVodProgramSnippetListLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        // This shares VodProgramListResult with the program list request. Because call returns
        // Object, that type argument is not checked against getVodSnippetList's result.
        fireConcurrenceTask(new ConcurrentTask<VodProgramListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // NewsRepository.getInstance(context) is evaluated each time call runs.
                return NewsRepository.getInstance(context).getRtfService().getVodSnippetList(params);
            }
        });
    }
}
