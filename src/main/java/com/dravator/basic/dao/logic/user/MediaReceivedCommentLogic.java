/*
 * Fetches comments through NewsRepository.getMyComments, using the parameters RequestLogic already
 * holds, and starts that call as a task typed MediaCommentListResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class MediaReceivedCommentLogic extends RequestLogic {

	/**
	 * Set after the super constructor has run, so getCommonParams() reads what RequestLogic
	 * prepared; a value of another class throws ClassCastException during construction.
	 */
	private MyCommentsParams params = (MyCommentsParams) getCommonParams();

	public MediaReceivedCommentLogic(Context con, Messenger msger, Bundle bundle) {
		super(con, msger, bundle);
	}

	public MediaReceivedCommentLogic(Context con,
			RemoteCallbackList rcb, Bundle bundle) {
		super(con, rcb, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<MediaCommentListResponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				// The repository instance is looked up each time the task runs, not when this
				// object is built.
				return NewsRepository.getInstance(context).getMyComments(params);
			}
		});
	}
}
