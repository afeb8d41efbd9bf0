/*
 * Shows a fixed list of live reports passed in through the fragment arguments and lets the user
 * pick one. newInstance stores the list, and loadData reads it back into reports and hands it to
 * the adapter with paging and pull refresh turned off. itemClick marks a single entry as selected,
 * redraws the list and broadcasts the choice on the default EventBus as a LiveSceneEvent.
 */
package com.dravator.basic.news.live;

import android.os.Bundle;
import android.view.View;

import app.label.LiveManySceneVideoAdapter;

import app.ui.adapter.BaseQuickMultiAdapter;

import org.greenrobot.eventbus.EventBus;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.events.LiveSceneEvent;
import com.dravator.basic.dao.model.params.live.LiveReportParams;
import com.dravator.basic.dao.model.response.live.LiveReportBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 关联现场列表
 */


public class ManySceneFragment extends BaseLRecyclerViewFragment {

    /**
     * Argument key under which newInstance stores the list and loadData reads it back.
     */
    public static final String LIVE_LIST = "liveList";


    public LiveReportParams params;
    /**
     * Starts empty and is replaced by the argument list in loadData. itemClick indexes into it, so
     * positions must match the adapter's order.
     */
    public List<LiveReportBean> reports = new ArrayList<>();//播报列表
    public String title;


    public static ManySceneFragment newInstance(ArrayList<LiveReportBean> bean) {
        ManySceneFragment fragment = new ManySceneFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(LIVE_LIST, bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Nothing to reload: the list comes only from the arguments, as with loadMoreData below.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void loadMoreData() {

    }

    @Override
    public void loadData() {
        reports = getArguments().getParcelableArrayList(LIVE_LIST);

        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);

        // The first argument is true only when the base class's pageNum is 1.
        adapter.refresh(pageNum == 1, reports);

        recyclerView.getmFootView().setVisibility(View.GONE);

        recyclerView.setPullRefreshEnabled(false);

        recyclerView.setNoMore(true);

    }

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        return new LiveManySceneVideoAdapter(context);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void itemClick(int position, Object o, View view) {

        // Clearing every flag before setting one keeps at most one report selected; a click on
        // position 2 of three leaves only index 2 true.
        for (LiveReportBean bean : reports) {
            bean.setSelect(false);
        }

        reports.get(position).setSelect(true);

        adapter.refresh(true, reports);

        // The event carries the clicked object o rather than reports.get(position), so the
        // adapter's item must be a LiveReportBean or the cast throws.
        EventBus.getDefault().post(new LiveSceneEvent((LiveReportBean) o));
    }


}
