/*
 * Requests the survey timestamp: invokeLogic queues a ConcurrentTask that calls
 * NewsRepository.getTimeStamp with no parameters, so the common params are never cast or read
 * here.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.response.news.TimeStampResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 
 * <b>功能：</b>调查投票时间戳 <br/>
 * <p>
 * </p>
 */
public class RequestSurveyTimeStampLogic extends RequestLogic {

	/**
	 * Both constructors only forward to RequestLogic and differ just in whether a Messenger or a
	 * RemoteCallbackList is handed to the superclass.
	 */
	public RequestSurveyTimeStampLogic(Context context, Messenger handler, Bundle bundle) {
		super(context, handler, bundle);
	}

	public RequestSurveyTimeStampLogic(Context context, RemoteCallbackList callbackList, Bundle requestBundle) {
		super(context, callbackList, requestBundle);
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new ConcurrentTask<TimeStampResult>(defaultCallBack) {

			@Override
			public Object call() {
				// Uses getTimeStamp, while the vote timestamp logic uses getCurrentTimeStamp.
				return NewsRepository.getInstance(context).getTimeStamp();
			}

		});
	}

}
