/*
 * Fetches a NewsContentResult by passing NewsRecommParams to NewsRepository.getNewsRecommend
 * inside a ConcurrentTask fired with the inherited defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.NewsRecommParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class PartyRecommNewsLogic extends RequestLogic {
	/**
	 * The field is public, so code holding the object can read or replace it before the task reads
	 * it. The cast runs during construction, after super(...) returns.
	 */
	public NewsRecommParams params = (NewsRecommParams) getCommonParams();

	public PartyRecommNewsLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public PartyRecommNewsLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
			@Override
			public Object call() {
				// The field's value at the moment call executes is the one passed to the
				// repository.
				return NewsRepository.getInstance(context).getNewsRecommend(params);
			}
		});
	}

}
