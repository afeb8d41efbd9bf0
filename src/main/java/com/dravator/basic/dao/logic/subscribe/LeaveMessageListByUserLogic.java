/*
 * Sends LeaveMessageParams to the repository's leaveMessage call: invokeLogic submits a
 * ConcurrentTask typed LeaveMessageResponse, created with defaultCallBack, whose call() gets the
 * list repository from NewsRepository and returns that response.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.LeaveMessageParams;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class LeaveMessageListByUserLogic extends RequestLogic {
	/**
	 * Assigned after super(...) returns; a getCommonParams() value that is not a
	 * LeaveMessageParams makes construction throw ClassCastException.
	 */
	private LeaveMessageParams params = (LeaveMessageParams) getCommonParams();

	public LeaveMessageListByUserLogic (Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}
	
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<LeaveMessageResponse>(defaultCallBack) {
			@Override
			public Object call() {
				LeaveMessageResponse response = NewsRepository.getInstance(context)
						.getListRepo().leaveMessage(params);
				return response;
			}

		});
	}

	public LeaveMessageListByUserLogic(Context context, RemoteCallbackList callbacks,
			Bundle bundle) {
		super(context, callbacks, bundle);
	}
}
