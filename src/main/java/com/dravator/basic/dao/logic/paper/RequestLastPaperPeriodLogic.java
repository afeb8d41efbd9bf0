/*
 * Fetches the latest e-paper issue: invokeLogic fires a ConcurrentTask that calls
 * NewsRepository.getLastPeriod with no parameters and yields a PaperLastPeriodResult.
 */
package com.dravator.basic.dao.logic.paper;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * <b>功能：</b>获取最新一期电子报 <br/>
 * <p>
 * </p>
 */
public class RequestLastPaperPeriodLogic extends RequestLogic {

	/**
	 * No params field exists, so the bundle passed to either constructor is only handed on to
	 * RequestLogic.
	 */
	public RequestLastPaperPeriodLogic(Context context, Messenger handler, Bundle bundle) {
		super(context, handler, bundle);
	}

	public RequestLastPaperPeriodLogic(Context context, RemoteCallbackList callbackList, Bundle requestBundle) {
		super(context, callbackList, requestBundle);
	}

	@Override
	public void invokeLogic() {

		// call() returns Object, so the PaperLastPeriodResult type argument is not checked by the
		// compiler.
		fireConcurrenceTask(new ConcurrentTask<PaperLastPeriodResult>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsRepository.getInstance(context).getLastPeriod();
			}
		});
	}
}
