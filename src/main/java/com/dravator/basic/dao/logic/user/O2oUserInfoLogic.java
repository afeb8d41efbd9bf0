/*
 * Fetches an object through the media repository's getO2oObj and starts that call as an
 * O2OObjResponse task built on RequestLogic's parameters.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class O2oUserInfoLogic extends RequestLogic {

	/**
	 * Any common-parameters value not of class O2oTokenResponse makes construction throw
	 * ClassCastException; null is let through.
	 */
	private O2oTokenResponse params = (O2oTokenResponse) getCommonParams();

	public O2oUserInfoLogic(Context con, Messenger msger, Bundle bundle) {
		super(con, msger, bundle);
	}

	public O2oUserInfoLogic(Context con,
			RemoteCallbackList rcb, Bundle bundle) {
		super(con, rcb, bundle);
	}

	/**
	 * Each invocation wraps the same params field in a new task.
	 */
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<O2OObjResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// The token response is handed to getO2oObj as its request parameters.
				return NewsRepository.getInstance(context).getMediaRepo().getO2oObj(params);
			}
		});
	}
}
