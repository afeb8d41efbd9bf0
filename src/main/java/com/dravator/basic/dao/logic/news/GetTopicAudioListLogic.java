/*
 * Calls NewsRepository.getTopicAudioAround with a GetTopicAudioAroundParams object. That call is
 * wrapped in a ConcurrentTask typed with NewsContentResult and handed to fireConcurrenceTask along
 * with defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.GetTopicAudioAroundParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetTopicAudioListLogic extends RequestLogic {
	/**
	 * The cast runs once per instance, after the base constructor has finished. If getCommonParams
	 * returns another type, construction throws ClassCastException.
	 */
	private GetTopicAudioAroundParams params = (GetTopicAudioAroundParams) getCommonParams();

	public GetTopicAudioListLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public GetTopicAudioListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
			@Override
			public Object call() {
				// Despite the class name, the repository method called here is
				// getTopicAudioAround. The field is read only when call executes.
				return NewsRepository.getInstance(context).getTopicAudioAround(params);
			}
		});
	}

}
