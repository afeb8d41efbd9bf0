/*
 * Pays for content through the media repository's payContent, with the ContentPayParams held by
 * RequestLogic, and types the task's answer as PayResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.ContentPayParams;
import com.dravator.basic.dao.model.response.user.PayResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class NewsContentPayLogic extends RequestLogic {

	/**
	 * The cast is checked at construction: if getCommonParams() returns another class,
	 * ClassCastException is thrown before invokeLogic can run.
	 */
	private ContentPayParams params = (ContentPayParams) getCommonParams();

	public NewsContentPayLogic(Context con, Messenger msger, Bundle bundle) {
		super(con, msger, bundle);
	}

	public NewsContentPayLogic(Context con,
			RemoteCallbackList rcb, Bundle bundle) {
		super(con, rcb, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<PayResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// The same params object is passed every time call() runs.
				return NewsRepository.getInstance(context).getMediaRepo()
						.payContent(params);
			}
		});
	}
}
