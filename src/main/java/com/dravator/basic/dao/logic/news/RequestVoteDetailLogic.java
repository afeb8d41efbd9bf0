/*
 * Requests vote detail: invokeLogic queues a ConcurrentTask that forwards VoteDetailParams to
 * NewsRepository.voteDetail, with the inherited defaultCallBack passed to the task and the result
 * typed as VoteDetailResult.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 
 * <b>功能：</b>调查投票详情 <br/>
 * <p>
 * </p>
 */
public class RequestVoteDetailLogic extends RequestLogic {

	/**
	 * Taken from the common params right after the superclass constructor runs; both constructors
	 * go through this same initialiser.
	 */
	private VoteDetailParams params = (VoteDetailParams) getCommonParams();

	public RequestVoteDetailLogic(Context context, Messenger handler, Bundle bundle) {
		super(context, handler, bundle);
	}

	public RequestVoteDetailLogic(Context context, RemoteCallbackList callbackList,
			Bundle requestBundle) {
		super(context, callbackList, requestBundle);
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new ConcurrentTask<VoteDetailResult>(defaultCallBack) {

			@Override
			public Object call() {
				// call() declares Object, so voteDetail's return type is not checked against
				// VoteDetailResult.
				return NewsRepository.getInstance(context).voteDetail(params);

			}
		});
	}

}
