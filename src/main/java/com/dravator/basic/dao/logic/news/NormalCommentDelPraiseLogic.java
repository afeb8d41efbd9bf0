/*
 * Calls NewsRepository.cancelNormalCommentPraise inside a ConcurrentTask typed with
 * CommentPraiseBean, fired with defaultCallBack. It takes the same NormalCommentPraiseParams type
 * as NormalCommentPraiseLogic, which calls requestNormalCommentPraise instead.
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

public class NormalCommentDelPraiseLogic extends RequestLogic {
	/**
	 * The params must be a NormalCommentPraiseParams or this cast throws ClassCastException during
	 * construction. It runs after the base constructor has returned.
	 */
	private NormalCommentPraiseParams params = (NormalCommentPraiseParams) getCommonParams();

	public NormalCommentDelPraiseLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public NormalCommentDelPraiseLogic(Context context, RemoteCallbackList callbackList,
			Bundle bundle) {
		super(context, callbackList, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommentPraiseBean>(defaultCallBack) {
			@Override
			public Object call() {
				// The repository is looked up each time call runs, and the params field is read at
				// that moment.
				return NewsRepository.getInstance(context).cancelNormalCommentPraise(params);
			}
		});
	}

}
