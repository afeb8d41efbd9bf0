/*
 * Starts a CommentListResult task whose body asks the media repository's getMyCommentList for
 * comments, passing the MyCommentsParams that RequestLogic supplies.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 获取我收到的评论列表
 */
public class NewsReceivedCommentLogic extends RequestLogic {

	/**
	 * Same params type as MediaReceivedCommentLogic, which instead calls
	 * NewsRepository.getMyComments directly and expects a MediaCommentListResponse.
	 */
	private MyCommentsParams params = (MyCommentsParams) getCommonParams();

	/**
	 * Both constructors hand their reply channel and bundle to RequestLogic and add nothing else.
	 */
	public NewsReceivedCommentLogic(Context con, Messenger msger, Bundle bundle) {
		super(con, msger, bundle);
	}

	public NewsReceivedCommentLogic(Context con,
			RemoteCallbackList rcb, Bundle bundle) {
		super(con, rcb, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommentListResult>(
				defaultCallBack) {
			@Override
			public Object call() {
				// The media sub-repository's getMyCommentList asks for the comments received (getAtMeCommentList).
				return NewsRepository.getInstance(context).getMediaRepo().getMyCommentList(params);
			}
		});
	}
}
