/*
 * Praises a comment: invokeLogic submits a ConcurrentTask typed CommentPraiseBean, created with
 * defaultCallBack, whose call() returns praiseComment(params) from NewsRepository's list
 * repository.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class MAddCommentPraiseLogic extends RequestLogic {
	/**
	 * Filled from getCommonParams() right after super(...) returns; anything other than an
	 * MCommentPraiseParams makes construction throw ClassCastException.
	 */
	private MCommentPraiseParams params = (MCommentPraiseParams) getCommonParams();

	public MAddCommentPraiseLogic (Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}
	
	@Override
	public void invokeLogic() {
		// call() returns Object, so the CommentPraiseBean type argument is not enforced on the
		// repository result.
		fireConcurrenceTask(new ConcurrentTask<CommentPraiseBean>(defaultCallBack) {
			@Override
			public Object call() {
				CommentPraiseBean response = NewsRepository.getInstance(context)
						.getListRepo().praiseComment(params);
				return response;
			}

		});
	}
	public MAddCommentPraiseLogic(Context context, RemoteCallbackList callbacks,
			Bundle bundle) {
		super(context, callbacks, bundle);
	}
}
