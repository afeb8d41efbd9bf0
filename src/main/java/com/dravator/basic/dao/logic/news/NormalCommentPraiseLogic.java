/*
 * Sends a NormalCommentPraiseParams object to NewsRepository.requestNormalCommentPraise inside a
 * ConcurrentTask typed with CommentPraiseBean. The task is handed to fireConcurrenceTask with the
 * inherited defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class NormalCommentPraiseLogic extends RequestLogic {
	/**
	 * The cast runs once per instance, after super(...) returns. It fails with ClassCastException
	 * if getCommonParams yields another type.
	 */
	private NormalCommentPraiseParams params = (NormalCommentPraiseParams) getCommonParams();

	public NormalCommentPraiseLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public NormalCommentPraiseLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommentPraiseBean>(defaultCallBack) {
			@Override
			public Object call() {
				// The field is read when call executes rather than when invokeLogic is called.
				return NewsRepository.getInstance(context).requestNormalCommentPraise(params);
			}
		});
	}

}
