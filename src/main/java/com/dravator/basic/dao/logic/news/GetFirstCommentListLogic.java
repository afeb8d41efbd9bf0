/*
 * Fetches a comment list by calling NewsRepository.getFirstCommentList inside a ConcurrentTask.
 * That task is handed to fireConcurrenceTask together with the inherited defaultCallBack. No
 * request starts until invokeLogic is called.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetFirstCommentListLogic extends RequestLogic {
	/**
	 * Field initializers run after super(...) returns, so getCommonParams is read only once the
	 * base constructor has finished. The cast throws ClassCastException if those params are some
	 * other type.
	 */
	private GetFirstCommentListParams params = (GetFirstCommentListParams) getCommonParams();

	public GetFirstCommentListLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public GetFirstCommentListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommentListResult>(defaultCallBack) {
			@Override
			public Object call() {
				// The field is read when call runs, not when invokeLogic is called. The repository
				// instance is looked up again on every call.
				return NewsRepository.getInstance(context).getFirstCommentList(params);
			}
		});
	}

}
