/*
 * Fragment for the leader view of a channel. It reads the channel parcelable from its bundle,
 * hides the base title bar and divider, and creates a LeaderHomePresenter with itself as the view.
 * Each lazy-load resume asks that presenter for the first leader channel, and the presenter
 * answers through the LeaderHomeWrapper.View callbacks below.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseTitleFragment;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;
import com.dravator.basic.dao.presenter.main.LeaderHomePresenter;
import com.dravator.basic.dao.wrapper.main.LeaderHomeWrapper;
import com.dravator.basic.main.databinding.FragmentLeaderHomeNthhBinding;

/**
 * 领导视角
 */
@Route(path = "/main/LeaderHomeNthhFragment")
public class LeaderHomeNthhFragment extends BaseTitleFragment<FragmentLeaderHomeNthhBinding> implements LeaderHomeWrapper.View {

    /**
     * Read from the "channel" key of the incoming bundle in initBundle; the rest of this class
     * does not read it.
     */
    public ChannelBean channel;
    public LeaderHomePresenter leaderHomePresenter;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);

        channel = bundle.getParcelable("channel");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // getData dereferences this field, so the presenter must be set here or through
        // setPresenter before the first lazy-load resume.
        leaderHomePresenter = new LeaderHomePresenter(context, this);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The title bar and divider come from BaseTitleFragment; hiding both leaves only the bound
        // layout on screen.
        titleBar.setVisibility(View.GONE);
        viewDivider.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(LeaderHomeWrapper.Presenter presenter) {

        leaderHomePresenter = (LeaderHomePresenter) presenter;

    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves the back press to the host.
        return false;
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // A request is made on every lazy-load resume, not only the first.
        getData();
    }

    @Override
    public void handleError(boolean isTokenError, String requestCode, int failCode, String message) {

    }

    public void getData() {
        leaderHomePresenter.requestFirstLeaderChannel();
    }

    @Override
    public void handleFirstLeaderChannel(LeaderChannelListResult result) {

    }
}
