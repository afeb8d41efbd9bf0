/*
 * Runs the media repository's getPaySettingPassword with the PaySettingPasswordParams that
 * RequestLogic holds and starts it as a PaySettingPasswordResponse task.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.PaySettingPasswordParams;
import com.dravator.basic.dao.model.response.user.PaySettingPasswordResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class PaySettingPasswordLogic extends RequestLogic {

	/**
	 * Same parameter class as PayValidationPasswordLogic, which sends it to setPaySettingPassword
	 * instead; the cast fails with ClassCastException for any other class.
	 */
	private PaySettingPasswordParams params = (PaySettingPasswordParams) getCommonParams();

	/**
	 * Both constructors pass their reply channel straight to RequestLogic.
	 */
	public PaySettingPasswordLogic(Context con, Messenger msger, Bundle bundle) {
		super(con, msger, bundle);
	}

	public PaySettingPasswordLogic(Context con,
			RemoteCallbackList rcb, Bundle bundle) {
		super(con, rcb, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<PaySettingPasswordResponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				// Calls getPaySettingPassword; setPaySettingPassword receives the same parameter type.
				return NewsRepository.getInstance(context).getMediaRepo()
						.getPaySettingPassword(params);
			}
		});
	}
}
