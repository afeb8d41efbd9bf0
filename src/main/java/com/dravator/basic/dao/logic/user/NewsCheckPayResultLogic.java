/*
 * Asks the media repository's checkPayResult whether a payment went through, sending the
 * CheckPayResultParams from RequestLogic and treating the reply as a CommonResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.CheckPayResultParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class NewsCheckPayResultLogic extends RequestLogic {

	/**
	 * Assigned after the parent constructor completes; a null value is cast without error and
	 * handed to checkPayResult as null.
	 */
	private CheckPayResultParams params = (CheckPayResultParams) getCommonParams();

	public NewsCheckPayResultLogic(Context con, Messenger msger, Bundle bundle) {
		super(con, msger, bundle);
	}

	public NewsCheckPayResultLogic(Context con,
			RemoteCallbackList rcb, Bundle bundle) {
		super(con, rcb, bundle);
	}

	/**
	 * Each call builds a new task object around the same params instance.
	 */
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsRepository.getInstance(context).getMediaRepo()
						.checkPayResult(params);
			}
		});
	}
}
