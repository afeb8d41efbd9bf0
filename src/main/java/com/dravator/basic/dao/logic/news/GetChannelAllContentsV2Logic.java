/*
 * Loads a channel's full contents using the same GetChannelAllContentsParams and NewsContentResult
 * type as GetChannelAllContentsLogic, differing only in the repository method called. Construction
 * stores the params from the bundle, and invokeLogic runs the request as a ConcurrentTask through
 * fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 获取新闻列表
 */
public class GetChannelAllContentsV2Logic extends RequestLogic {

	/**
	 * The field is private and assigned only in the constructors, so each task reads the params
	 * the instance was built with.
	 */
	private GetChannelAllContentsParams params;

	public GetChannelAllContentsV2Logic(Context context, Messenger messenger, Bundle data) {
		super(context, messenger, data);
		params = (GetChannelAllContentsParams)getCommonParams();
	}

	public GetChannelAllContentsV2Logic(Context context, RemoteCallbackList remoteListenerList, Bundle data ) {
		super(context, remoteListenerList, data);
		params = (GetChannelAllContentsParams)getCommonParams();
	}

	@Override
	public void invokeLogic() {
		// This calls getChannelAllContentsFromJson instead of getChannelAllContents, and the
		// NewsContentResult goes to defaultCallBack.
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
			
			@Override
			public Object call() {
                return NewsRepository.getInstance(context).getChannelAllContentsFromJson(params);
			}
		});
	}
}
