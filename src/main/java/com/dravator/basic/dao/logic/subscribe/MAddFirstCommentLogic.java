/*
 * Adds a first comment: invokeLogic submits a ConcurrentTask typed AddMCommentResponse, created
 * with defaultCallBack, whose call() returns addFirstComment(params) from NewsRepository's list
 * repository.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.response.subscribe.AddMCommentResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class MAddFirstCommentLogic extends RequestLogic {
	/**
	 * Cast after the base constructor has run, so it relies on getCommonParams() already holding
	 * an MAddFirstCommentParams; otherwise construction throws ClassCastException.
	 */
	private MAddFirstCommentParams params = (MAddFirstCommentParams) getCommonParams();

	public MAddFirstCommentLogic (Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}
	
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<AddMCommentResponse>(defaultCallBack) {

			@Override
			public Object call() {
				AddMCommentResponse response = NewsRepository
						.getInstance(context).getListRepo().addFirstComment(params);
				return response;
			}

		});
	}

	/**
	 * Takes a RemoteCallbackList in place of a Messenger and otherwise sets up the object
	 * identically.
	 */
	public MAddFirstCommentLogic(Context context, RemoteCallbackList callbacks,
			Bundle bundle) {
		super(context, callbacks, bundle);
	}
}
