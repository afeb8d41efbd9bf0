/*
 * Uses the usual request-logic path. The superclass takes the Bundle, the field initializer casts
 * its params to EPGParams, and invokeLogic fires a ConcurrentTask calling the Rtf service's getEpg
 * with defaultCallBack.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.response.rtf.EPGResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Fetches EPG data via the Rtf service and expects an EPGResult.
 */
public class RequestEPGLogic extends RequestLogic {
	
	/**
	 * Evaluated after the superclass constructor and before the constructor body; a wrong params
	 * type throws ClassCastException here.
	 */
	private EPGParams params = (EPGParams) getCommonParams();

	public RequestEPGLogic(Context context, Messenger messenger, Bundle params) {
			super(context, messenger, params);
		}

	public RequestEPGLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
		super(context, callbacks, params);
	}

		@Override
		public void invokeLogic() {
		this.fireConcurrenceTask(new ConcurrentTask<EPGResult>(defaultCallBack) {
			@Override
			public Object call() {
				// call() uses the field's value at run time and returns the result as Object.
				return NewsRepository.getInstance(context).getRtfService().getEpg(params);
			}
		});
	}
}
