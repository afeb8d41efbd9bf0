/*
 * Fetches a missive URL: invokeLogic submits a ConcurrentTask typed GetMissiveUrlResponse, created
 * with defaultCallBack, whose call() returns getMissiveUrl(params) from NewsRepository's list
 * repository.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.GetMissiveUrlResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetMissiveUrlLogic extends RequestLogic {
	/**
	 * Uses the generic CommonParams type rather than a dedicated params class; the cast after
	 * super(...) throws ClassCastException if getCommonParams() returns something that is not a
	 * CommonParams.
	 */
	private CommonParams params = (CommonParams) getCommonParams();

	public GetMissiveUrlLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<GetMissiveUrlResponse>(defaultCallBack) {
			@Override
			public Object call() {
				GetMissiveUrlResponse response = NewsRepository.getInstance(context)
						.getListRepo().getMissiveUrl(params);
				return response;
			}

		});
	}

	public GetMissiveUrlLogic(Context context, RemoteCallbackList callbacks,
			Bundle bundle) {
		super(context, callbacks, bundle);
	}

}
