/*
 * Passes CarouseListParams to NewsRepository.getCarouselList, wrapped in a ConcurrentTask typed
 * with NewsContentResult and fired with the inherited defaultCallBack. The request starts only
 * when invokeLogic is called.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestBannerResultLogic extends RequestLogic {
	/**
	 * The cast runs once per instance, after super(...) has returned. A params object of another
	 * type fails during construction.
	 */
	private CarouseListParams requestParam = (CarouseListParams) getCommonParams();

	public RequestBannerResultLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public RequestBannerResultLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
			@Override
			public Object call() {
				// The repository instance is looked up on each call, and requestParam is read at
				// that moment.
				return NewsRepository.getInstance(context).getCarouselList(requestParam);
			}
		});
	}

}
