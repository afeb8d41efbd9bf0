/*
 * Calls NewsRepository.otherSite with an OtherSiteParams object, wrapped in a ConcurrentTask typed
 * with OtherSiteResult and fired with defaultCallBack. The field is named requestParam, not params
 * as in most sibling classes.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class OtherSiteLogic extends RequestLogic {
	/**
	 * The cast runs after the base constructor has finished. A params object of another type
	 * throws ClassCastException during construction.
	 */
	private OtherSiteParams requestParam = (OtherSiteParams) getCommonParams();

	public OtherSiteLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public OtherSiteLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<OtherSiteResult>(defaultCallBack) {
			@Override
			public Object call() {
				// The repository is looked up on each call, and requestParam is read at that time.
				return NewsRepository.getInstance(context).otherSite(requestParam);
			}
		});
	}

}
