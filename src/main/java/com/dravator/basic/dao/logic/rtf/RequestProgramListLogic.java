/*
 * Loads a program list through the Rtf service's getProgramListFiltered and expects
 * ProgramListResult. It shares ProgramListParams with RequestAllProgramListLogic, which calls
 * getProgramList and expects ChoiceListResult instead.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestProgramListLogic extends RequestLogic {
	
	/**
	 * Evaluated after the superclass constructor; a wrong params type fails the cast during
	 * construction, before invokeLogic can run.
	 */
	private ProgramListParams params = (ProgramListParams) getCommonParams();

	public RequestProgramListLogic(Context context, Messenger messenger, Bundle params) {
			super(context, messenger, params);
		}

	public RequestProgramListLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
		super(context, callbacks, params);
	}

		@Override
		public void invokeLogic() {
		this.fireConcurrenceTask(new ConcurrentTask<ProgramListResult>(defaultCallBack) {
			@Override
			public Object call() {
				// Returned as Object; the ProgramListResult type comes only from the task's
				// generic argument.
				return NewsRepository.getInstance(context).getRtfService().getProgramListFiltered(params);
			}
		});
	}
}
