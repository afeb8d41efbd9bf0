/*
 * Loads a list through the media repository's getPresentList with MyAccountListParams and starts
 * it as a PresentListResponse task.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.PresentListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class PresentListLogic extends RequestLogic {

	/**
	 * MyAccountListParams, not the MyAccountParams used by MyAccountLogic and PaySetLogic; a
	 * mismatched class fails the cast at construction.
	 */
	private MyAccountListParams params = (MyAccountListParams) getCommonParams();

	public PresentListLogic(Context con, Messenger msger, Bundle bundle) {
		super(con, msger, bundle);
	}

	public PresentListLogic(Context con,
			RemoteCallbackList rcb, Bundle bundle) {
		super(con, rcb, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<PresentListResponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				// Repository lookup happens inside call(), when the task executes.
				return NewsRepository.getInstance(context).getMediaRepo()
						.getPresentList(params);
			}
		});
	}
}
