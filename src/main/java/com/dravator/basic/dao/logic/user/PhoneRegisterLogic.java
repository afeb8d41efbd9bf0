/*
 * Registers an account by phone through the media repository's registerByPhone, using
 * PhoneRegisterParams from RequestLogic and typing the result as PhoneRegisterResult.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.PhoneRegisterParams;
import com.dravator.basic.dao.model.response.user.PhoneRegisterResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class PhoneRegisterLogic extends RequestLogic {

	/**
	 * The initializer runs after super(...), so a wrong parameter class surfaces as
	 * ClassCastException from the constructor.
	 */
	private PhoneRegisterParams params = (PhoneRegisterParams) getCommonParams();

	public PhoneRegisterLogic(Context con, Messenger msger, Bundle bundle) {
		super(con, msger, bundle);
	}

	public PhoneRegisterLogic(Context con,
			RemoteCallbackList rcb, Bundle bundle) {
		super(con, rcb, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<PhoneRegisterResult>(
				defaultCallBack) {
			@Override
			public Object call() {
				// The same params instance is sent on each run of call().
				return NewsRepository.getInstance(context).getMediaRepo()
						.registerByPhone(params);
			}
		});
	}
}
