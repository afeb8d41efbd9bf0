/*
 * Runs a news search: invokeLogic submits a ConcurrentTask that sends SearchNewsParams to
 * NewsRepository.searchNews and returns a NewsContentResult, passing along the inherited
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.SearchNewsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 新闻搜索
 */
public class SearchNewsListLogic extends RequestLogic {


	/**
	 * Cast once per instance when it is constructed; ClassCastException if the common params are
	 * not SearchNewsParams.
	 */
	private SearchNewsParams params = (SearchNewsParams) getCommonParams();

	public SearchNewsListLogic(Context context, Messenger handler, Bundle bundle) {
		super(context, handler, bundle);
	}

	public SearchNewsListLogic(Context context, RemoteCallbackList callbackList, Bundle requestBundle) {
		super(context, callbackList, requestBundle);
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {

			@Override
			public Object call() {
				// NewsRepository is looked up via getInstance(context) each time call() runs.
				return NewsRepository.getInstance(context).searchNews(params);

			}
		});
	}
}
