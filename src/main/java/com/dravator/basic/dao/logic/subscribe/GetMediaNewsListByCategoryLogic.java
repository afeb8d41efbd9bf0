/*
 * Loads a media news list by category: invokeLogic submits a ConcurrentTask typed
 * NewsContentResult, created with defaultCallBack, whose call() returns
 * getContentListByCategory(params) from NewsRepository's list repository.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByCategoryParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetMediaNewsListByCategoryLogic extends RequestLogic {
	/**
	 * Set by casting getCommonParams() after super(...) returns; both constructors go through
	 * this, and a params object of another class throws ClassCastException during construction.
	 */
	private GetContentListByCategoryParams params = (GetContentListByCategoryParams) getCommonParams();

	public GetMediaNewsListByCategoryLogic (Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}
	
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
			@Override
			public Object call() {
				NewsContentResult response = NewsRepository.getInstance(context)
						.getListRepo().getContentListByCategory(params);
				return response;
			}

		});
	}
    public GetMediaNewsListByCategoryLogic(Context context, RemoteCallbackList callbacks,
			Bundle bundle) {
		super(context, callbacks, bundle);
	}
}
