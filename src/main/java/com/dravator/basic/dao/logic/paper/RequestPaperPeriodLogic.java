/*
 * Lists e-paper issues: invokeLogic fires a ConcurrentTask that sends PaperPeriodParams to
 * NewsRepository.getPeriodList and returns a PaperPeriodResult.
 */
package com.dravator.basic.dao.logic.paper;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.paper.PaperPeriodParams;
import com.dravator.basic.dao.model.response.paper.PaperPeriodResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * <b>功能：</b>电子报期列表 <br/>
 * <p>
 * </p>
 */
public class RequestPaperPeriodLogic extends RequestLogic {

	/**
	 * Public, so other code can read or replace it; call() reads the field when the task runs, so
	 * a replacement made before then is what getPeriodList receives.
	 */
	public PaperPeriodParams params = (PaperPeriodParams) getCommonParams();

	public RequestPaperPeriodLogic(Context context, Messenger handler, Bundle bundle) {
		super(context, handler, bundle);
	}

	public RequestPaperPeriodLogic(Context context, RemoteCallbackList callbackList, Bundle requestBundle) {
		super(context, callbackList, requestBundle);
	}

	@Override
	public void invokeLogic() {

		// Passes the inherited defaultCallBack to the task.
		fireConcurrenceTask(new ConcurrentTask<PaperPeriodResult>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsRepository.getInstance(context).getPeriodList(params);
			}
		});
	}

}
