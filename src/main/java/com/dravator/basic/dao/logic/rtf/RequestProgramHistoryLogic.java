/*
 * Fetches program history by calling the Rtf service's getMessageListCached with MessageListParams
 * and expecting MessageListResult. These types match RequestMessageListLogic; only the service
 * method differs.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.rft.MessageListParams;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestProgramHistoryLogic extends RequestLogic {
	
	/**
	 * Cast once after super(...) returns; a non-null params object of another type throws
	 * ClassCastException while the object is built.
	 */
	private MessageListParams params = (MessageListParams) getCommonParams();

	public RequestProgramHistoryLogic(Context context, Messenger messenger, Bundle params) {
			super(context, messenger, params);
		}

	public RequestProgramHistoryLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
		super(context, callbacks, params);
	}

		@Override
		public void invokeLogic() {
		this.fireConcurrenceTask(new ConcurrentTask<MessageListResult>(defaultCallBack) {
			@Override
			public Object call() {
				// call() reads the field at run time and passes the result on as Object.
				return NewsRepository.getInstance(context).getRtfService().getMessageListCached(params);
			}
		});
	}
}
