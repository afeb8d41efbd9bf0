/*
 * Retrieves content by calling NewsRepository.getNewsBySiteCode with a params object cast from the
 * common params. The call is wrapped in a ConcurrentTask typed with NewsContentResult and fired
 * with defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetNewsBySiteCodeLogic extends RequestLogic {
	/**
	 * The cast runs during construction for both constructors. A wrong params type therefore fails
	 * before invokeLogic can be reached.
	 */
	private GetNewsBySiteCodeParams params = (GetNewsBySiteCodeParams) getCommonParams();
	public GetNewsBySiteCodeLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public GetNewsBySiteCodeLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
			@Override
			public Object call() {
				// The field is read only when call executes, so a params object changed after
				// construction is the one that gets sent.
				return NewsRepository.getInstance(context).getNewsBySiteCode(params);
			}
		});
	}

}
