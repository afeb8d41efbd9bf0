/*
 * Loads a choice list through the Rtf service's getChoiceList and expects ChoiceListResult.
 * Construction forwards the Bundle and casts the params; invokeLogic then fires a ConcurrentTask
 * reporting through defaultCallBack.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestChoiceListLogic extends RequestLogic {
	
	/**
	 * Initialized after super(...) returns; a params object of another class fails the cast during
	 * construction.
	 */
	private ChoiceListParams params = (ChoiceListParams) getCommonParams();

	public RequestChoiceListLogic(Context context, Messenger messenger, Bundle params) {
			super(context, messenger, params);
		}

	public RequestChoiceListLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
		super(context, callbacks, params);
	}

		@Override
		public void invokeLogic() {
		this.fireConcurrenceTask(new ConcurrentTask<ChoiceListResult>(defaultCallBack) {
			@Override
			public Object call() {
				// Returns the service result as Object; only the type argument says
				// ChoiceListResult.
				return NewsRepository.getInstance(context).getRtfService().getChoiceList(params);
			}
		});
	}
}
