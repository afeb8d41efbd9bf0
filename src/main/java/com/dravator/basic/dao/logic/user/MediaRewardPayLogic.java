/*
 * Sends a reward payment through the media repository's payRewardDirect, building the request from
 * the RewardPayParams that RequestLogic supplies and expecting a PayResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.RewardPayParams;
import com.dravator.basic.dao.model.response.user.PayResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class MediaRewardPayLogic extends RequestLogic {

	/**
	 * A null from getCommonParams() passes the cast and reaches payRewardDirect as null; any other
	 * non-RewardPayParams object stops construction with ClassCastException.
	 */
	private RewardPayParams params = (RewardPayParams) getCommonParams();

	public MediaRewardPayLogic(Context con, Messenger msger, Bundle bundle) {
		super(con, msger, bundle);
	}

	public MediaRewardPayLogic(Context con,
			RemoteCallbackList rcb, Bundle bundle) {
		super(con, rcb, bundle);
	}

	@Override
	public void invokeLogic() {
		// defaultCallBack is inherited from RequestLogic; this class supplies only the call body.
		fireConcurrenceTask(new ConcurrentTask<PayResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// Uses payRewardDirect; NewsRewardPayLogic shares these parameters but calls
				// payReward.
				return NewsRepository.getInstance(context).getMediaRepo()
						.payRewardDirect(params);
			}
		});
	}
}
