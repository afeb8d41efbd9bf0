/*
 * Wraps NewsRepository.cancelNewsPraise in a ConcurrentTask typed with NewsPraiseBean and fires it
 * with defaultCallBack when invokeLogic is called. The result type matches the one
 * NewsAddPraiseLogic declares, so both tasks share a type argument.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Uses NewsAddPraiseParams and calls cancelNewsPraise, so its
 * request depends entirely on that repository call.
 */
public class NewsCancelPraiseLogic extends RequestLogic {
	/**
	 * The cast happens once per instance, after super(...) has returned. A getCommonParams result
	 * of any other type throws ClassCastException during construction.
	 */
	private NewsAddPraiseParams params = (NewsAddPraiseParams) getCommonParams();

	public NewsCancelPraiseLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public NewsCancelPraiseLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsPraiseBean>(defaultCallBack) {
			@Override
			public Object call() {
				// The field is read when call executes, not when invokeLogic is invoked.
				return NewsRepository.getInstance(context).cancelNewsPraise(params);
			}
		});
	}

}
