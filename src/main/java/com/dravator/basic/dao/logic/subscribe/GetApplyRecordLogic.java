/*
 * Loads apply records: invokeLogic submits a ConcurrentTask typed ApplyRecordListBean, created
 * with defaultCallBack, whose call() returns getApplyRecords(mParams) from NewsRepository's list
 * repository.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.GetApplyRecordParams;
import com.dravator.basic.dao.model.response.subscribe.ApplyRecordListBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetApplyRecordLogic extends RequestLogic {
	private GetApplyRecordParams mParams = (GetApplyRecordParams) getCommonParams();

	public GetApplyRecordLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<ApplyRecordListBean>(defaultCallBack) {

			// call() is declared to return Object, so the ApplyRecordListBean type argument does
			// not make the compiler check what getApplyRecords returns here.
			@Override
			public Object call() {
				return NewsRepository.getInstance(context).getListRepo().getApplyRecords(mParams);
			}

		});
	}
	public GetApplyRecordLogic(Context context, RemoteCallbackList callbacks,
			Bundle bundle) {
		super(context, callbacks, bundle);
	}
}
