/*
 * Fetches the area list: invokeLogic submits a ConcurrentTask typed AreaListBean, created with
 * defaultCallBack, whose call() returns getAreaList() from NewsRepository's list repository.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Holds no params field: getAreaList() takes no arguments, so this class reads nothing from the
 * bundle itself.
 */
public class GetAreaLogic extends RequestLogic {

	public GetAreaLogic (Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}
	
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<AreaListBean>(defaultCallBack) {
			@Override
			public Object call() {
				AreaListBean response = NewsRepository.getInstance(context)
						.getListRepo().getAreaList();
				return response;
			}

		});
	}
    public GetAreaLogic(Context context, RemoteCallbackList callbacks,
			Bundle bundle) {
		super(context, callbacks, bundle);
	}
}
