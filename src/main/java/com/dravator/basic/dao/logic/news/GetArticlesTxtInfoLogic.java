/*
 * Fetches article text info. Each constructor casts the bundle's params to
 * GetArticlesTxtInfoParams, and invokeLogic submits a ConcurrentTask whose call() makes the
 * repository request with them. The field is private and set only in the constructors, so a task
 * always uses the params given at construction.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 获取文章TXT内容
 */
public class GetArticlesTxtInfoLogic extends RequestLogic {

	private GetArticlesTxtInfoParams params;
	
	public GetArticlesTxtInfoLogic(Context context, Messenger messenger, Bundle data ) {
		super(context, messenger, data);
		// A params object of a different class in the bundle throws ClassCastException here,
		// before any task is submitted.
		params = (GetArticlesTxtInfoParams) getCommonParams();
	}
	
	public GetArticlesTxtInfoLogic(Context context, RemoteCallbackList remoteListenerList, Bundle data ) {
		super(context, remoteListenerList, data);
		params = (GetArticlesTxtInfoParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		// The repository method is getAgentArticleInfo, and its GetArticlesTxtInfoResponse is delivered
		// through defaultCallBack.
		fireConcurrenceTask(new ConcurrentTask<GetArticlesTxtInfoResponse>(defaultCallBack) {
			
			@Override
			public Object call() {
                    return NewsRepository.getInstance(context).getAgentArticleInfo(params);
			}
		});
	}
}
