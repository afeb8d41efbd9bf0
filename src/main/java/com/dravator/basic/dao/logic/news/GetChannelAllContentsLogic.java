/*
 * Loads a channel's full contents with GetChannelAllContentsParams taken from the request bundle.
 * The constructors only store the params. invokeLogic wraps the NewsRepository request in a
 * ConcurrentTask typed to NewsContentResult and passes it to fireConcurrenceTask, and the outcome
 * goes to defaultCallBack.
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
public class GetChannelAllContentsLogic extends RequestLogic {

	private GetChannelAllContentsParams params;

	public GetChannelAllContentsLogic(Context context, Messenger messenger, Bundle data) {
		super(context, messenger, data);
		// The cast runs after super(...) has received the bundle. Another params class fails here
		// with ClassCastException, while null is kept.
		params = (GetChannelAllContentsParams)getCommonParams();
	}

	public GetChannelAllContentsLogic(Context context, RemoteCallbackList remoteListenerList, Bundle data ) {
		super(context, remoteListenerList, data);
		params = (GetChannelAllContentsParams)getCommonParams();
	}

	@Override
	public void invokeLogic() {
		// This calls getChannelAllContents, while the V2 logic calls getChannelAllContentsFromJson with the
		// same parameters.
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
			
			@Override
			public Object call() {
                return NewsRepository.getInstance(context).getChannelAllContents(params);
			}
		});
	}
}
