/*
 * Loads on-demand programs by handing ChoiceListParams from the base request's common parameters
 * to the rtf service's getVodProgramBase. The call runs inside a ConcurrentTask typed for
 * VodProgramBaseResult.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads one page of the on-demand programs by category.
 */
public class RequestVodCategoryListLogic extends RequestLogic {

    /**
     * The no-category list request also uses ChoiceListParams but sends it to getChoiceListAlt;
     * here it goes to getVodProgramBase. The cast runs once after super returns.
     */
    private ChoiceListParams params = (ChoiceListParams) getCommonParams();

    public RequestVodCategoryListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestVodCategoryListLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<VodProgramBaseResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Both are evaluated when call runs: context for the repository lookup, and the
                // current value of params.
                return NewsRepository.getInstance(context).getRtfService().getVodProgramBase(params);
            }
        });
    }
}
