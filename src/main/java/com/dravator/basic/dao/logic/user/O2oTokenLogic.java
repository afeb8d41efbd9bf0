/*
 * Obtains a token from the media repository's getO2oToken using O2OBaseParams and runs that call
 * as an O2oTokenResponse task.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.O2OBaseParams;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class O2oTokenLogic extends RequestLogic {

	/**
	 * Read once after super(...) returns; a null passes the cast and reaches getO2oToken
	 * unchanged.
	 */
	private O2OBaseParams params = (O2OBaseParams) getCommonParams();

	public O2oTokenLogic(Context con, Messenger msger, Bundle bundle) {
		super(con, msger, bundle);
	}

	public O2oTokenLogic(Context con,
			RemoteCallbackList rcb, Bundle bundle) {
		super(con, rcb, bundle);
	}

	@Override
	public void invokeLogic() {
		// O2oTokenResponse is also the parameter type that O2OIsAdminLogic and O2oUserInfoLogic
		// cast their common parameters to.
		fireConcurrenceTask(new ConcurrentTask<O2oTokenResponse>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsRepository.getInstance(context).getMediaRepo().getO2oToken(params);
			}
		});
	}
}
