/*
 * Wraps a getPrizeList call on the main remote repository in a task typed ExamListBean, with
 * PrizeListParam taken from RequestLogic.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.PrizeListParam;
import com.dravator.basic.dao.model.response.user.ExamListBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Fetches the prize list through the main remote repository and passes it to the default callback.
 */
public class PrizeListLogic extends RequestLogic {

	/**
	 * Cast after the super constructor returns; null passes through to getPrizeList, other classes
	 * throw ClassCastException.
	 */
	private PrizeListParam params = (PrizeListParam) getCommonParams();

	public PrizeListLogic(Context con, Messenger msger, Bundle bundle) {
		super(con, msger, bundle);
	}

	public PrizeListLogic(Context con,
			RemoteCallbackList rcb, Bundle bundle) {
		super(con, rcb, bundle);
	}

	/**
	 * Every invokeLogic call builds a fresh anonymous task around the same params.
	 */
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<ExamListBean>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsRepository.getInstance(context).getMainRemoteRepo()
						.getPrizeList(params);
			}
		});
	}
}
