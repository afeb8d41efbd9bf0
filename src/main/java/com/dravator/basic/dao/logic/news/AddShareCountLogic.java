/*
 * Sends a share-count update through NewsRepository.addShareCount, typed to CommonResponse and
 * reported through defaultCallBack. The params come straight from the bundle's Parcelable under
 * "logic_param_key" rather than from getCommonParams.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.AddShareCountParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 分享数
 */
public class AddShareCountLogic extends RequestLogic
{

	/**
	 * Because the field is public, it may be replaced before call() reads it.
	 */
	public AddShareCountParams params;

	public AddShareCountLogic(Context context, Messenger messenger, Bundle data)
	{
		super(context, messenger, data);

		// getParcelable returns null when the key is absent, so params can be null; a Parcelable
		// of another class throws ClassCastException here.
		params = (AddShareCountParams) data.getParcelable("logic_param_key");
	}

	public AddShareCountLogic(Context context, RemoteCallbackList remoteListenerList, Bundle data)
	{
		super(context, remoteListenerList, data);

		params = (AddShareCountParams) data.getParcelable("logic_param_key");
	}

	@Override
	public void invokeLogic()
	{
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack)
		{

			@Override
			public Object call()
			{
                return NewsRepository.getInstance(context).addShareCount(params);
			}
		});
	}

}
