/*
 * Changes a password via the media repository's modifyPassword, taking the ModifyPwdParams
 * prepared by RequestLogic and typing the task's response as CommonResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.ModifyPwdParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class ModifyPwdLogic extends RequestLogic {

	/**
	 * Java runs this initializer after super(...) finishes, so the cast applies to whatever
	 * parameters the parent constructor left in place.
	 */
	private ModifyPwdParams params = (ModifyPwdParams) getCommonParams();

	public ModifyPwdLogic(Context con, Messenger msger, Bundle bundle) {
		super(con, msger, bundle);
	}

	public ModifyPwdLogic(Context con,
			RemoteCallbackList rcb, Bundle bundle) {
		super(con, rcb, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// params is read through the outer instance when call() runs.
				return NewsRepository.getInstance(context).getMediaRepo()
						.modifyPassword(params);
			}
		});
	}
}
