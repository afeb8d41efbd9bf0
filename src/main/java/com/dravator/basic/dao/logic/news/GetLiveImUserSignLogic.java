/*
 * Sends a LiveUserSignParams request through NewsRepository.getLiveUserSign inside a
 * ConcurrentTask typed with NewsLiveUserSigBean. The task is paired with the inherited
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetLiveImUserSignLogic extends RequestLogic {
	/**
	 * The field is public and is set once, after the super constructor has returned. Other code
	 * may replace it before the task reads it.
	 */
	public LiveUserSignParams params = (LiveUserSignParams) getCommonParams();

	public GetLiveImUserSignLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public GetLiveImUserSignLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsLiveUserSigBean>(defaultCallBack) {
			@Override
			public Object call() {
				// Because call is declared to return Object, the compiler does not tie this
				// repository result to the task's type argument.
				return NewsRepository.getInstance(context).getLiveUserSign(params);
			}
		});
	}

}
