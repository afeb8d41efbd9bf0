/*
 * Calls NewsRepository.getLatestNews, which takes no arguments, inside a ConcurrentTask typed with
 * NewsContentResult and fired with defaultCallBack. Unlike the sibling classes, it never calls
 * getCommonParams, so the Bundle only reaches the base constructor.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestBreakingNewsResultLogic extends RequestLogic {

	public RequestBreakingNewsResultLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public RequestBreakingNewsResultLogic(Context context, RemoteCallbackList callbackList,
			Bundle bundle) {
		super(context, callbackList, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
			@Override
			public Object call() {
				// Nothing from this instance's params feeds the request; only context is used, to
				// look up the repository.
				return NewsRepository.getInstance(context).getLatestNews();
			}
		});
	}

}
