/*
 * Reads payment settings via the media repository's getPaySet and launches the call as a
 * PaySetResponse task.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.response.user.PaySetResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class PaySetLogic extends RequestLogic {

	/**
	 * Uses MyAccountParams, the same type MyAccountLogic passes to getAccountDetail; the cast runs
	 * once the parent constructor has finished.
	 */
	private MyAccountParams params = (MyAccountParams) getCommonParams();

	public PaySetLogic(Context con, Messenger msger, Bundle bundle) {
		super(con, msger, bundle);
	}

	public PaySetLogic(Context con,
			RemoteCallbackList rcb, Bundle bundle) {
		super(con, rcb, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<PaySetResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// The repository is fetched inside call(), at the moment the task executes.
				return NewsRepository.getInstance(context).getMediaRepo()
						.getPaySet(params);
			}
		});
	}
}
