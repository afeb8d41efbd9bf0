package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.AutologinUrlParams;
import com.dravator.basic.dao.model.response.user.AutoLoginUrlResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Asks the main remote repository for an auto-login URL and sends it back through defaultCallBack.
 */
public class AutoLoginUrlLogic extends RequestLogic {

    /**
     * Set after super runs; the bundle must hold AutologinUrlParams.
     */
    private AutologinUrlParams params = (AutologinUrlParams) super.getCommonParams();

    public AutoLoginUrlLogic(Context context, Messenger outMessenger, Bundle params) {
        super(context, outMessenger, params);
    }

    public AutoLoginUrlLogic(Context context, RemoteCallbackList syncServiceCallback, Bundle params) {
        super(context, syncServiceCallback, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<AutoLoginUrlResult>(defaultCallBack) {

            @Override
            public Object call() {
                // Uses getMainRemoteRepo, not the media repository most user requests here go
                // through.
                return NewsRepository.getInstance(context).getMainRemoteRepo().getAutoLoginUrl(params);
            }
        });
    }

}
