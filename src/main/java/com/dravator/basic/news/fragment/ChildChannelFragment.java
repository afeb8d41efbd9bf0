/*
 * Shows a channel's sub-channels as an icon list instead of news items. initData and each
 * pull-to-refresh call requestChannelList, which builds ChannelListParams from the current channel
 * and passes them to the presenter. The answer arrives in handleChannelListByCode, which stores it
 * in channelList, fills the adapter, stops the refresh animation and updates the empty state.
 * requestNewsList is left empty, so no news request is made here, and tapping an item opens that
 * sub-channel.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.label.ChannelIconAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 只加载二级栏目的碎片，本身不加载内容
 */
@Route(path = "/news/fragment/ChildChannelS4")
public class ChildChannelFragment extends NewsFragment {

    @Override
    public void requestChannelList() {
        // Every field is copied from channel, so channel must already be set when this runs; the
        // request also asks for cached data to be used.
        ChannelListParams channelListParam = new ChannelListParams();
        channelListParam.setCode(channel.getAlias());
        channelListParam.setJsonPath(channel.getChannelInfoJsonPath());
        channelListParam.setUseCache(true);
        channelListParam.setLongCode(channel.getLongCode());
        channelListParam.setSourceType(channel.getSourceType());
        channelListParam.setOtherChannel(channel.getOtherChannel());
        channelListParam.setOtherSite(channel.getOtherSite());
        presenter.requestChannelListByCode(channelListParam);
    }

    /**
     * Left empty so that no news list is requested; the list content comes only from the channel
     * request.
     */
    @Override
    public void requestNewsList() {

    }

    /**
     * NewsFragment shows the loading view on resume for the news this fragment never asks for; the
     * sub-channel list it shows instead is asked for in initData, so once it is here it replaces
     * the loading view.
     */
    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Skipped while channelList is still null, that is, before any channel result has been
        // stored by handleChannelListByCode.
        if (channelList != null) {
            updateEmptyState();
        }
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new ChannelIconAdapter();
    }

    @Override
    public void handleChannelListByCode(ChannelListResult result) {
        // Each result replaces the whole list, so a refresh overwrites the earlier sub-channels
        // instead of appending to them.
        channelList = result.getList();
        adapter.setList(channelList);
        // Ends the pull-to-refresh animation that onRefresh started.
        finishRefreshLayout();
        updateEmptyState();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        requestChannelList();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Load-more is turned off because requestChannelList carries no page number and fetches
        // the whole sub-channel list at once.
        refreshLayout.setEnableLoadMore(false);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast relies on the adapter holding the ChannelBean items that
                // handleChannelListByCode put there.
                ChannelBean channelBean = (ChannelBean) adapter.getItem(position);
                AppNavigator.openChannel(requireContext(), channelBean);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // After the base refresh handling runs, the sub-channel list is requested again.
        requestChannelList();
    }
}
