/*
 * Presenter that loads a channel list through ChannelUtil for the given params and hands the
 * result to ChildChannelWrapper.View; errors passed to handleError go straight to the view.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.ChildChannelWrapper;

import app.channel.ChannelUtil;

public class ChildChannelPresenter extends BasePresenter<ChildChannelWrapper.View>
        implements ChildChannelWrapper.Presenter {

    public ChildChannelPresenter(Context context, ChildChannelWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestChannelListByCode(ChannelListParams params) {
        // Loading is delegated with a callback, and the result is passed on unchanged only while
        // mView is non-null, since it may arrive after this method returns.
        ChannelUtil.loadChannelList(context, params, new ChannelUtil.ChannelCallback() {
            @Override
            public void onChannelsLoaded(ChannelListResult result) {
                if (mView != null) {
                    mView.handleChannelListByCode(result);
                }
            }
        });
    }

    @Override
    public void handleError(boolean showTopTip, String errorMessage, int errorCode, String failMessage) {
        mView.handleError(showTopTip, errorMessage, errorCode, failMessage);
    }
}
