/*
 * Runs a classified news search. ClassifySearchNewsParam is cast from the bundle during
 * construction, and invokeLogic defers NewsRepository.classifySearchNews into a ConcurrentTask
 * typed to NewsContentResult, which fireConcurrenceTask runs with defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 分类搜索
 */
public class ClassifySearchNewsLogic extends RequestLogic {

	/**
	 * This logic shares the NewsContentResult result type with the audio list and channel content
	 * logics; only the params class and the repository method differ.
	 */
	private ClassifySearchNewsParam params;

	public ClassifySearchNewsLogic(Context context, Messenger messenger, Bundle data) {
		super(context, messenger, data);
		params =(ClassifySearchNewsParam)getCommonParams();
	}

	public ClassifySearchNewsLogic(Context context, RemoteCallbackList remoteListenerList, Bundle data ) {
		super(context, remoteListenerList, data);
		params =(ClassifySearchNewsParam)getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
			
			@Override
			public Object call() {
                     return NewsRepository.getInstance(context).classifySearchNews(params);
			}
		});
	}
}
