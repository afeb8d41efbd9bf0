/*
 * Requests a reward payment through the media repository's payReward, feeding it the
 * RewardPayParams from RequestLogic and expecting a PayResponse.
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

public class NewsRewardPayLogic extends RequestLogic {

	/**
	 * Initialized after RequestLogic's constructor has run; a common-parameters object of another
	 * class stops construction with ClassCastException.
	 */
	private RewardPayParams params = (RewardPayParams) getCommonParams();

	public NewsRewardPayLogic(Context con, Messenger msger, Bundle bundle) {
		super(con, msger, bundle);
	}

	public NewsRewardPayLogic(Context con,
			RemoteCallbackList rcb, Bundle bundle) {
		super(con, rcb, bundle);
	}

	@Override
	public void invokeLogic() {
		// The inherited defaultCallBack is given to the task unchanged.
		fireConcurrenceTask(new ConcurrentTask<PayResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// Uses payReward; MediaRewardPayLogic sends the same parameter type to
				// payRewardDirect.
				return NewsRepository.getInstance(context).getMediaRepo()
						.payReward(params);
			}
		});
	}
}
