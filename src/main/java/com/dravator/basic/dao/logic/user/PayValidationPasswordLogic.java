/*
 * Sends a payment password through the media repository's setPaySettingPassword and expects a
 * PaySettingPasswordResponse, with parameters from RequestLogic.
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

public class PayValidationPasswordLogic extends RequestLogic {

	/**
	 * Assigned after the superclass constructor; null is passed along unchanged to
	 * setPaySettingPassword.
	 */
	private PaySettingPasswordParams params = (PaySettingPasswordParams) getCommonParams();

	public PayValidationPasswordLogic(Context con, Messenger msger, Bundle bundle) {
		super(con, msger, bundle);
	}

	public PayValidationPasswordLogic(Context con,
			RemoteCallbackList rcb, Bundle bundle) {
		super(con, rcb, bundle);
	}

	@Override
	public void invokeLogic() {
		// Its response type matches PaySettingPasswordLogic, which calls getPaySettingPassword
		// with the same parameter class.
		fireConcurrenceTask(new ConcurrentTask<PaySettingPasswordResponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsRepository.getInstance(context).getMediaRepo()
						.setPaySettingPassword(params);
			}
		});
	}
}
