/*
 * Passes a NewsAddPraiseParams object to NewsRepository.newsPraise inside a ConcurrentTask typed
 * with NewsPraiseBean, fired with the inherited defaultCallBack. NewsCancelPraiseLogic uses the
 * same params type and result type.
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

public class NewsAddPraiseLogic extends RequestLogic {
	/**
	 * The cast runs after the base constructor returns. It throws ClassCastException if the common
	 * params are not a NewsAddPraiseParams.
	 */
	private NewsAddPraiseParams params = (NewsAddPraiseParams) getCommonParams();

	public NewsAddPraiseLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public NewsAddPraiseLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsPraiseBean>(defaultCallBack) {
			@Override
			public Object call() {
				// The repository is looked up each time call runs.
				return NewsRepository.getInstance(context).newsPraise(params);
			}
		});
	}

}
