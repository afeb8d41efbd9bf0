/*
 * Loads new messages through the Rtf service's getNewMessageList. It uses its own
 * NewMessageListParams but expects the same MessageListResult as RequestMessageListLogic.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.rft.NewMessageListParams;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestNewMessageListLogic extends RequestLogic {
	
	/**
	 * Initialized after the superclass constructor has parsed the Bundle; a params object of
	 * another class throws ClassCastException during construction.
	 */
	private NewMessageListParams params = (NewMessageListParams) getCommonParams();

	public RequestNewMessageListLogic(Context context, Messenger messenger, Bundle params) {
			super(context, messenger, params);
		}

	public RequestNewMessageListLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
		super(context, callbacks, params);
	}

		@Override
		public void invokeLogic() {
		this.fireConcurrenceTask(new ConcurrentTask<MessageListResult>(defaultCallBack) {
			@Override
			public Object call() {
				// Returned as Object; MessageListResult is stated only in the task's type
				// argument.
				return NewsRepository.getInstance(context).getRtfService().getNewMessageList(params);
			}
		});
	}
}
