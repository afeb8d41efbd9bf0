/*
 * Wraps NewsRepository.getALImAddr in a ConcurrentTask typed with ALImAddrResponse and fires it
 * with defaultCallBack. The request goes out only when invokeLogic is called.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.LiveImAddrParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetLiveImAddrLogic extends RequestLogic {
	/**
	 * The field is public, so code holding this object can read or replace the params before
	 * invokeLogic runs. A getCommonParams result of another type fails the cast during
	 * construction.
	 */
	public LiveImAddrParams params = (LiveImAddrParams) getCommonParams();

	public GetLiveImAddrLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public GetLiveImAddrLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<ALImAddrResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// The value passed is whatever the field holds at the moment call executes.
				return NewsRepository.getInstance(context).getALImAddr(params);
			}
		});
	}

}
