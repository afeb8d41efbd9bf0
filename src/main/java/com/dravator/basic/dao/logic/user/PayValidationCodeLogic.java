/*
 * Asks for an authentication code through the list repository's sendMediaAuthCode, not the media
 * repository used by its neighbours, passing MediaSendAuthCodeParams from RequestLogic.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.response.subscribe.GetMissiveUrlResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class PayValidationCodeLogic extends RequestLogic {

	/**
	 * Parameters come from the subscribe package's MediaSendAuthCodeParams; a different class from
	 * getCommonParams() throws ClassCastException during construction.
	 */
	private MediaSendAuthCodeParams params = (MediaSendAuthCodeParams) getCommonParams();

	public PayValidationCodeLogic(Context con, Messenger msger, Bundle bundle) {
		super(con, msger, bundle);
	}

	public PayValidationCodeLogic(Context con,
			RemoteCallbackList rcb, Bundle bundle) {
		super(con, rcb, bundle);
	}

	@Override
	public void invokeLogic() {
		// The response is typed as GetMissiveUrlResponse, the class the list repository's
		// sendMediaAuthCode returns here.
		fireConcurrenceTask(new ConcurrentTask<GetMissiveUrlResponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				// getListRepo() is resolved each time call() runs.
				return NewsRepository.getInstance(context).getListRepo()
						.sendMediaAuthCode(params);
			}
		});
	}
}
