/*
 * Follows a media source through the list repository: invokeLogic submits a ConcurrentTask created
 * with defaultCallBack, whose call() returns followMedia(params) as a CommonResponse.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class FollowMediaLogic extends RequestLogic {
	/**
	 * Set from getCommonParams() after the base constructor runs; both constructors fill it
	 * identically, and a value that is not a FollowMediaParams throws ClassCastException while
	 * constructing.
	 */
	private FollowMediaParams params = (FollowMediaParams) getCommonParams();

	public FollowMediaLogic (Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}
	
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsRepository.getInstance(context).getListRepo().followMedia(params);
			}
		});
	}
	
	public FollowMediaLogic(Context context, RemoteCallbackList callbacks,
			Bundle bundle) {
		super(context, callbacks, bundle);
	}

}
