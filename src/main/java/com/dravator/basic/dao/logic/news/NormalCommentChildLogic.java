/*
 * Requests a child comment list through NewsRepository.getCommentChildList with
 * GetChildCommentListParams. The result type CommentListResult is the same one
 * GetFirstCommentListLogic declares, and the task is fired with defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.GetChildCommentListParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class NormalCommentChildLogic extends RequestLogic {
	/**
	 * The cast runs during construction, after super(...) returns. A mismatched params type fails
	 * before invokeLogic can be reached.
	 */
	private GetChildCommentListParams params = (GetChildCommentListParams) getCommonParams();

	public NormalCommentChildLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public NormalCommentChildLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommentListResult>(defaultCallBack) {
			@Override
			public Object call() {
				// The field is read only when call executes.
				return NewsRepository.getInstance(context).getCommentChildList(params);
			}
		});
	}

}
