/*
 * Submits user profile changes through the media repository's modifyUserInfo, reusing the
 * parameters that RequestLogic holds and starting the call as a CommonResponse task.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class ModifyUserInfoLogic extends RequestLogic {

	/**
	 * Fixed once per instance; a common-parameters object of any other class makes construction
	 * fail with ClassCastException.
	 */
	private ModifyUserInfoParams params = (ModifyUserInfoParams) getCommonParams();

	public ModifyUserInfoLogic(Context con, Messenger msger, Bundle bundle) {
		super(con, msger, bundle);
	}

	public ModifyUserInfoLogic(Context con,
			RemoteCallbackList rcb, Bundle bundle) {
		super(con, rcb, bundle);
	}

	@Override
	public void invokeLogic() {
		// The generic argument only labels the expected response; call() itself returns a plain
		// Object.
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsRepository.getInstance(context).getMediaRepo()
						.modifyUserInfo(params);
			}
		});
	}
}
