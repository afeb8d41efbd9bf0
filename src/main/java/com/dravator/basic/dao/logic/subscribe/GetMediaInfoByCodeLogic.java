/*
 * Looks up media info by code: invokeLogic submits a ConcurrentTask typed MediaBean, created with
 * defaultCallBack, whose call() asks NewsRepository's list repository for
 * getMediaInfoByCode(params) and returns the bean.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoByCodeParams;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetMediaInfoByCodeLogic extends RequestLogic {
	/**
	 * Filled right after the base constructor finishes, from whatever getCommonParams() returns
	 * then; it must be a GetMediaInfoByCodeParams or construction throws ClassCastException.
	 */
	private GetMediaInfoByCodeParams params = (GetMediaInfoByCodeParams) getCommonParams();

	public GetMediaInfoByCodeLogic (Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}
	
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<MediaBean>(defaultCallBack) {
			@Override
			public Object call() {
				MediaBean response = NewsRepository.getInstance(context)
						.getListRepo().getMediaInfoByCode(params);
				return response;
			}

		});
	}

	public GetMediaInfoByCodeLogic(Context context, RemoteCallbackList callbacks,
			Bundle bundle) {
		super(context, callbacks, bundle);
	}
}
