/*
 * Fetches the article list of an e-paper issue: invokeLogic queues a ConcurrentTask that passes
 * PaperArticleInfoParams to NewsRepository.getPaperArticleInfo and returns a PaperArticleResult.
 */
package com.dravator.basic.dao.logic.paper;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.paper.PaperArticleInfoParams;
import com.dravator.basic.dao.model.response.paper.PaperArticleResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * <b>功能：</b>电子报期文章列表 <br/>
 * <p>
 * </p>
 */
public class RequestPaperArticleLogic extends RequestLogic {

	/**
	 * Initialised after super(...) returns, so getCommonParams runs on a fully built RequestLogic;
	 * the cast throws ClassCastException for any other params type.
	 */
	private PaperArticleInfoParams params = (PaperArticleInfoParams) getCommonParams();

	public RequestPaperArticleLogic(Context context, Messenger handler, Bundle bundle) {
		super(context, handler, bundle);
	}

	public RequestPaperArticleLogic(Context context, RemoteCallbackList callbackList, Bundle requestBundle) {
		super(context, callbackList, requestBundle);
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new ConcurrentTask<PaperArticleResult>(defaultCallBack) {

			@Override
			public Object call() {
				// params is read from the enclosing instance here, at the time the task runs.
				return NewsRepository.getInstance(context).getPaperArticleInfo(params);
			}
		});
	}

}
