/*
 * Loads a channel list by code for a location picker through ChannelUtil and forwards errors to
 * the view.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.SelectLocationActivityWrapper;

import app.channel.ChannelUtil;

public class SelectLocationActivityPresenter extends BasePresenter<SelectLocationActivityWrapper.View> implements
        SelectLocationActivityWrapper.Presenter {

    public SelectLocationActivityPresenter(final Context context, final SelectLocationActivityWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(final boolean isDataEmpty, final String logicName, final int code, final String reason) {
        mView.handleError(isDataEmpty, logicName, code, reason);
    }

    @Override
    public void requestChannelListByCode(ChannelListParams params) {
        // The result arrives later through the callback, so the view is checked for null before it
        // is used.
        ChannelUtil.loadChannelList(context, params, new ChannelUtil.ChannelCallback() {

            @Override
            public void onChannelsLoaded(ChannelListResult channelListResult) {
                if (mView != null) {
                    mView.handleChannelListByCode(channelListResult);
                }
            }
        });
    }
}
