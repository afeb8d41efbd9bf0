/*
 * Loads media info: invokeLogic submits a ConcurrentTask typed MediaBean, created with
 * defaultCallBack, whose call() returns getMediaInfoBean(params) from NewsRepository's list
 * repository.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoParams;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetMediaInfoLogic extends RequestLogic {
	private GetMediaInfoParams params = (GetMediaInfoParams) getCommonParams();

	public GetMediaInfoLogic (Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}
	
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<MediaBean>(defaultCallBack) {
			@Override
			public Object call() {
				// The result of getMediaInfoBean becomes the task's return value unchanged; a null
				// from the repository is passed on as null.
				MediaBean response = NewsRepository.getInstance(context)
						.getListRepo().getMediaInfoBean(params);
				return response;
			}

		});
	}

	public GetMediaInfoLogic(Context context, RemoteCallbackList callbacks,
			Bundle bundle) {
		super(context, callbacks, bundle);
	}
}
