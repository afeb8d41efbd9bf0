/*
 * Loads subscribed audio through getSubscribeAudioAround: invokeLogic submits a ConcurrentTask
 * typed NewsContentResult, created with defaultCallBack, whose call() passes params to
 * NewsRepository's list repository and returns the result.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.GetSubscribeAudioAroundParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetSubscribeAudioAroundLogic extends RequestLogic {
	/**
	 * Public and non-final, so other code can replace it; call() reads the field when it runs, so
	 * a replacement made before then is what the repository receives.
	 */
	public GetSubscribeAudioAroundParams params = (GetSubscribeAudioAroundParams) getCommonParams();

	public GetSubscribeAudioAroundLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsRepository.getInstance(context).getListRepo().getSubscribeAudioAround(params);
			}
		});
	}
	public GetSubscribeAudioAroundLogic(Context context, RemoteCallbackList callbacks,
			Bundle bundle) {
		super(context, callbacks, bundle);
	}
}
