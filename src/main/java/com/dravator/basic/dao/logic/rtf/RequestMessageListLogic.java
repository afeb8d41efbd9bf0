/*
 * Loads a message list through the Rtf service's getMessageList and expects MessageListResult.
 * RequestProgramHistoryLogic uses the same params and result types but a different service method.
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

public class RequestMessageListLogic extends RequestLogic {
	
	/**
	 * Cast after super(...) completes; a non-null params object of another type fails here.
	 */
	private MessageListParams params = (MessageListParams) getCommonParams();

	public RequestMessageListLogic(Context context, Messenger messenger, Bundle params) {
			super(context, messenger, params);
		}

	public RequestMessageListLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
		super(context, callbacks, params);
	}

		@Override
		public void invokeLogic() {
		this.fireConcurrenceTask(new ConcurrentTask<MessageListResult>(defaultCallBack) {
			@Override
			public Object call() {
				// The repository singleton is fetched per call with the inherited context, then
				// asked for the Rtf service.
				return NewsRepository.getInstance(context).getRtfService().getMessageList(params);
			}
		});
	}
}
