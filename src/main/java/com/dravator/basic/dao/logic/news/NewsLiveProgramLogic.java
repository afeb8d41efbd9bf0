/*
 * Fetches a NewsLiveProgramResponse, a type from the practice response package, by calling
 * NewsRepository.getNewsLiveProgramList. The call runs inside a ConcurrentTask fired with the
 * inherited defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class NewsLiveProgramLogic extends RequestLogic {
	/**
	 * The cast runs after the base constructor has finished, for either constructor. Construction
	 * fails with ClassCastException if the params are another type.
	 */
	private NewsLiveProgramParams params = (NewsLiveProgramParams) getCommonParams();

	public NewsLiveProgramLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public NewsLiveProgramLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsLiveProgramResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// The repository instance is obtained again on each call, and the params field is
				// read at that moment.
				return NewsRepository.getInstance(context).getNewsLiveProgramList(params);
			}
		});
	}

}
