/*
 * Uses the usual request-logic path. The Bundle is parsed by the superclass, the params are cast
 * in the field initializer, and invokeLogic wraps the Rtf service's getVodProgramList in a
 * ConcurrentTask tied to defaultCallBack.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads the full video-on-demand program list via the Rtf service and expects a
 * VodProgramListResult.
 */
public class RequestAllVodProgramListLogic extends RequestLogic {
	
	/**
	 * Runs after the superclass constructor; a non-null params object that is not
	 * VodProgramListParams throws ClassCastException while this object is built.
	 */
	private VodProgramListParams params = (VodProgramListParams) getCommonParams();

	public RequestAllVodProgramListLogic(Context context, Messenger messenger, Bundle params) {
			super(context, messenger, params);
		}

	public RequestAllVodProgramListLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
		super(context, callbacks, params);
	}

		@Override
		public void invokeLogic() {
		this.fireConcurrenceTask(new ConcurrentTask<VodProgramListResult>(defaultCallBack) {
			@Override
			public Object call() {
				// call() reads the params field at run time, so a change made before the task runs
				// is what gets sent.
				return NewsRepository.getInstance(context).getRtfService().getVodProgramList(params);
			}
		});
	}
}
