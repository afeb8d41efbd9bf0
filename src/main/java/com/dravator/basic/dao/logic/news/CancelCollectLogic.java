/*
 * Cancels a collect entry. CancelCollectParams from the request bundle are stored at construction
 * and later passed to NewsRepository.cancelCollect inside a ConcurrentTask typed to
 * CommonResponse, which invokeLogic fires with defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 取消收藏
 */
public class CancelCollectLogic extends RequestLogic {

	private CancelCollectParams params;
	
	public CancelCollectLogic(Context context, Messenger messenger, Bundle data ) {
		super(context, messenger, data);
		params = (CancelCollectParams) getCommonParams();
	}
	
	public CancelCollectLogic(Context context, RemoteCallbackList remoteListenerList, Bundle data ) {
		super(context, remoteListenerList, data);
		params = (CancelCollectParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			
			@Override
			public Object call() {
                    // invokeLogic itself does nothing but submit the task; the repository request
                    // happens in this call(), using the params field as it is at that time.
                    return NewsRepository.getInstance(context).cancelCollect(params);
			}
		});
	}
}
