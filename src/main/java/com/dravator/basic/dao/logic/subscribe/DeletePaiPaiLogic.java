/*
 * Sends a PaiPai deletion to the list repository: invokeLogic wraps
 * NewsRepository.getInstance(context).getListRepo().deletePaiPai(params) in a ConcurrentTask
 * created with defaultCallBack and submits it through fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.DeletePaiPaiParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class DeletePaiPaiLogic extends RequestLogic {
	/**
	 * The initializer runs just after super(...) returns, so getCommonParams() must by then hold a
	 * DeletePaiPaiParams, otherwise construction throws ClassCastException.
	 */
	private DeletePaiPaiParams params = (DeletePaiPaiParams) getCommonParams();

	public DeletePaiPaiLogic (Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}
	
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				CommonResponse response = NewsRepository.getInstance(context)
						.getListRepo().deletePaiPai(params);
				return response;
			}

		});
	}
    
	/**
	 * Takes a RemoteCallbackList instead of a Messenger; params is filled the same way.
	 */
	public DeletePaiPaiLogic(Context context, RemoteCallbackList callbacks,
			Bundle bundle) {
		super(context, callbacks, bundle);
	}

}
