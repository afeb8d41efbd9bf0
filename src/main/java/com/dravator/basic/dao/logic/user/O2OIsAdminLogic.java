/*
 * Checks admin status through the media repository's isO2oAdmin and starts that call as an
 * O2OIsAdminResponse task using parameters taken from RequestLogic.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class O2OIsAdminLogic extends RequestLogic {

	/**
	 * Cast to O2oTokenResponse, so the common parameters must be that response class;
	 * O2oUserInfoLogic makes the same cast.
	 */
	private O2oTokenResponse params = (O2oTokenResponse) getCommonParams();

	/**
	 * The Messenger and RemoteCallbackList constructors just forward to RequestLogic.
	 */
	public O2OIsAdminLogic(Context con, Messenger msger, Bundle bundle) {
		super(con, msger, bundle);
	}

	public O2OIsAdminLogic(Context con,
			RemoteCallbackList rcb, Bundle bundle) {
		super(con, rcb, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<O2OIsAdminResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// The token response is handed to isO2oAdmin as its request parameters.
				return NewsRepository.getInstance(context).getMediaRepo().isO2oAdmin(params);
			}
		});
	}
}
