/*
 * Loads an audio list. GetAudioListParams are cast from the request bundle at construction, and
 * invokeLogic hands fireConcurrenceTask a ConcurrentTask that calls NewsRepository.getAudioList
 * and sends its NewsContentResult-typed result to defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.GetAudioListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 获取音频列表
 */
public class GetAudioListLogic extends RequestLogic
{

	private GetAudioListParams params;

	public GetAudioListLogic(Context context, Messenger messenger, Bundle data)
	{
		super(context, messenger, data);
		// The logic can be built with either reply channel, and both constructors read the params
		// the same way.
		params = (GetAudioListParams) getCommonParams();
	}

	public GetAudioListLogic(Context context, RemoteCallbackList remoteListenerList, Bundle data)
	{
		super(context, remoteListenerList, data);
		params = (GetAudioListParams) getCommonParams();
	}

	@Override
	public void invokeLogic()
	{
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack)
		{

			@Override
			public Object call()
			{
                    // call() is declared to return Object, so nothing here checks that
                    // getAudioList actually returns a NewsContentResult.
                    return NewsRepository.getInstance(context).getAudioList(params);
			}
		});
	}
}
