/*
 * Fetches a PraisedCollectedResponse by passing a CommonParams object from the subscribe package
 * to NewsRepository.getPraisedCollected. The call runs inside a ConcurrentTask fired with
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.news.PraisedCollectedResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetPraisedCollectedNewsLogic extends RequestLogic {
	/**
	 * The params are cast to CommonParams during construction. Because that happens after
	 * super(...) returns, getCommonParams can depend on what the base constructor set up.
	 */
	private CommonParams params = (CommonParams) getCommonParams();

	public GetPraisedCollectedNewsLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public GetPraisedCollectedNewsLogic(Context context, RemoteCallbackList callbackList,
			Bundle bundle) {
		super(context, callbackList, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<PraisedCollectedResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// The repository instance is obtained through getInstance(context) each time call
				// runs.
				return NewsRepository.getInstance(context).getPraisedCollected(params);
			}
		});
	}

}
