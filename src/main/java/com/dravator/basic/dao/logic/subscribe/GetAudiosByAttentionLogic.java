/*
 * Loads audio content by attention: invokeLogic submits a ConcurrentTask typed NewsContentResult,
 * created with defaultCallBack, whose call() returns getAudiosByAttention(mParams) from
 * NewsRepository's list repository.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.GetAudiosByAttentionParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetAudiosByAttentionLogic extends RequestLogic {
	/**
	 * Cast once at construction, after super(...) has run, so the field keeps the object
	 * getCommonParams() returned at that moment; a value of another type makes construction throw
	 * ClassCastException.
	 */
	private GetAudiosByAttentionParams mParams = (GetAudiosByAttentionParams) getCommonParams();

	public GetAudiosByAttentionLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsRepository.getInstance(context).getListRepo().getAudiosByAttention(mParams);
			}

		});
	}
	public GetAudiosByAttentionLogic(Context context, RemoteCallbackList callbacks,
			Bundle bundle) {
		super(context, callbacks, bundle);
	}
}
