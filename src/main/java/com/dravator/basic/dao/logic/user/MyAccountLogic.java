/*
 * Loads account details with the media repository's getAccountDetail and launches that call
 * through RequestLogic's task mechanism as an AccountDetailResponse request.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.response.user.AccountDetailResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class MyAccountLogic extends RequestLogic {

	private MyAccountParams params = (MyAccountParams) getCommonParams();

	/**
	 * Constructors differ only in reply channel: a Messenger or a RemoteCallbackList, each passed
	 * unchanged to RequestLogic.
	 */
	public MyAccountLogic(Context con, Messenger msger, Bundle bundle) {
		super(con, msger, bundle);
	}

	public MyAccountLogic(Context con,
			RemoteCallbackList rcb, Bundle bundle) {
		super(con, rcb, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<AccountDetailResponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				// NewsRepository.getInstance is called inside call(), so the lookup happens when
				// the task runs.
				return NewsRepository.getInstance(context).getMediaRepo()
						.getAccountDetail(params);
			}
		});
	}
}
