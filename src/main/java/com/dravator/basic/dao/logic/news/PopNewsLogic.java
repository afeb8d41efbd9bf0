/*
 * Calls NewsRepository.popnews with PopNewsParams inside a ConcurrentTask typed with PopNewsBean,
 * fired with defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.main.PopNewsParams;
import com.dravator.basic.dao.model.response.news.PopNewsBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class PopNewsLogic extends RequestLogic {

	/**
	 * The cast runs after the base constructor returns. It throws ClassCastException if the common
	 * params are not a PopNewsParams.
	 */
	private PopNewsParams params = (PopNewsParams) getCommonParams();

	public PopNewsLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public PopNewsLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<PopNewsBean>(defaultCallBack) {
			@Override
			public PopNewsBean call() {
				return NewsRepository.getInstance(context).popnews(params);
			}
		});
	}

}
