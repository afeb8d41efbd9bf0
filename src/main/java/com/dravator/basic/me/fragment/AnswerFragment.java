/*
 * Shows a paged list of the user's answer replies in a pull-to-refresh recycler view backed by
 * AnswerPresenter, which reports back through handleRefreshList, handleLoadMoreList or
 * handleError. initRecyclerView builds the presenter and starts the first refresh. After that,
 * onRefresh, a tap on the empty layout and loadMoreData request further pages. Tapping the record
 * player inside a row plays that answer's audio, while tapping the row stops any playback and
 * opens the question detail screen. The presenter and any playing record are released in
 * onDestroyView.
 */
package com.dravator.basic.me.fragment;

import android.os.Bundle;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.response.subscribe.AnswerBean;
import com.dravator.basic.dao.presenter.subscribe.AnswerPresenter;
import com.dravator.basic.dao.wrapper.subscribe.AnswerWrapper;
import com.dravator.basic.me.R;

import app.media.XYVideoManager;

import router.RouterManager;

import java.util.ArrayList;

import me.adapter.AnswerAdapter;

import app.ui.adapter.BaseQuickMultiAdapter;

/**
 * 问答回复Fragment
 */
@Route(path = "/me/activity/AnswerFragment")
public class AnswerFragment extends BaseLRecyclerViewFragment implements AnswerWrapper.View {
    /**
     * Created in initRecyclerView or supplied through setPresenter, and set to null once the view
     * is destroyed.
     */
    public AnswerPresenter presenter;


    /**
     * Does nothing, because the first page is requested from initRecyclerView.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }


    @Override
    public BaseQuickMultiAdapter createAdapter() {
        return new AnswerAdapter(getActivity());
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        RouterManager.getInstance().inject(this);
        presenter = new AnswerPresenter(getActivity(), this);
        // A tap on the empty or error layout reloads the first page through onErrorLayoutClick.
        emptyLayout.setOnLayoutClickListener(this::onErrorLayoutClick);
        // loading
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        // The loading state is set just before this request, so it shows until handleRefreshList
        // or handleError replaces it.
        presenter.refresh();
        adapter.setItemViewClickListener((parent, itemView, position) -> {
            onPlayClick(parent, itemView, position);
        });
        // Removes the divider that the base setup added, so rows are shown without separators.
        recyclerView.removeItemDecoration(itemDecoration);
    }

    /**
     * Playback starts only when the clicked child is the row's record player; clicks on other
     * child views do nothing here. The player is loaded with the row's file URL and started.
     */
    private void onPlayClick(BaseQuickMultiAdapter parent, View view, int position) {
        AnswerBean bean = (AnswerBean) adapter.getItems().get(position);
        if (view.getId() == R.id.rpv_title) {
            XYRecordPlayer player = (XYRecordPlayer) view;
            player.setUp(bean.getFileUrl(), false, "");
            player.startPlayLogic();
        }
    }

    private void onErrorLayoutClick(View v) {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        presenter.refresh();
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        // Stops and releases any record that is still playing before leaving for the detail
        // screen.
        XYVideoManager.completeAndReleaseRecord();
        AnswerBean bean = (AnswerBean) item;
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getId());
        bundle.putString("mediaId", bean.getMediaId());
        bundle.putInt("questionFrom", 2);
        // Posts a read AddCountEvent for this item's id before navigating, with the values passed
        // as they are.
        EventBus.getDefault().post(new AddCountEvent(bean.getId(), 42, AddCountEvent.OPT_READ));
        AppNavigator.navigate("/subscribe/QuestionDetailActivity", bundle);
    }

    @Override
    public void loadMoreData() {
        presenter.loadMore();
    }

    @Override
    public void handleError(boolean isRefresh, String msg, int code, String result) {
        super.handleError(code, result);
    }

    @Override
    public void handleRefreshList(ArrayList<AnswerBean> dataList) {
        // true replaces the adapter's items with this first page.
        adapter.refresh(true, dataList);
        recyclerView.refreshComplete(dataList.size());
        // An empty first page shows the no-data state. Otherwise a page shorter than pageSize
        // means nothing more can load: 7 items with a pageSize of 10 turns loading more off.
        if (dataList.size() == 0) {
            // no data
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        } else {
            // hide the empty layout
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            if (dataList.size() < pageSize) {
                recyclerView.setNoMore(true);
            }
        }
    }

    @Override
    public void handleLoadMoreList(ArrayList<AnswerBean> dataList) {
        // false appends this page to the current items. A short page, such as 3 items when
        // pageSize is 10, ends paging.
        adapter.refresh(false, dataList);
        recyclerView.refreshComplete(dataList.size());
        if (dataList.size() < pageSize) {
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void onDestroyView() {
        // Destroys the presenter once and clears the field, so a later call skips this block.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        XYVideoManager.completeAndReleaseRecord();
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void setPresenter(AnswerWrapper.Presenter presenter) {
        this.presenter = (AnswerPresenter) presenter;
    }
}
