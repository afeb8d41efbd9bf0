/*
 * Loads the full program list through the Rtf service's getProgramList. It shares
 * ProgramListParams with RequestProgramListLogic, but calls a different method and expects
 * ChoiceListResult instead of ProgramListResult.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestAllProgramListLogic extends RequestLogic {
	
	/**
	 * Cast after super(...) returns; a wrong params type fails during construction.
	 */
	private ProgramListParams params = (ProgramListParams) getCommonParams();

	public RequestAllProgramListLogic(Context context, Messenger messenger, Bundle params) {
			super(context, messenger, params);
		}

	public RequestAllProgramListLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
		super(context, callbacks, params);
	}

		@Override
		public void invokeLogic() {
		this.fireConcurrenceTask(new ConcurrentTask<ChoiceListResult>(defaultCallBack) {
			@Override
			public Object call() {
				// Returned as Object; the task's type argument names ChoiceListResult.
				return NewsRepository.getInstance(context).getRtfService().getProgramList(params);
			}
		});
	}
}
