/*
 * Lists the user's collected media entries inside MyCollectActivity, using the same paging and
 * edit-mode delete flow as the news collection list. initRecyclerView sets the delete listener and
 * creates the presenter. It has to run before loadData, onRefresh or loadMoreData, which call the
 * presenter unchecked. Refresh and load-more results update the adapter, the empty layout and the
 * activity's state, and a confirmed delete removes the matching entry by id. The presenter is
 * destroyed in onDestroy, after the base teardown.
 */
package com.dravator.basic.me.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.user.CollectionMediaBean;
import com.dravator.basic.dao.presenter.user.CollectionMediaPresenter;
import com.dravator.basic.dao.wrapper.user.CollectionMediaWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.MyCollectActivity;

import router.RouterManager;

import java.util.ArrayList;

import me.adapter.CollectionMediaAdapter;

import app.ui.adapter.BaseQuickMultiAdapter;

@Route(path = "/me/activity/CollectionMediaFragment")
public class CollectionMediaFragment extends BaseLRecyclerViewFragment implements CollectionMediaWrapper.View {


    public CollectionMediaPresenter presenter;

    /**
     * Creates the fragment without an arguments bundle.
     */
    public static CollectionMediaFragment newInstance() {
        return new CollectionMediaFragment();
    }
    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        CollectionMediaBean collectionMediaBean = (CollectionMediaBean) item;
        // Passes the entry's id, content type and list pattern. The title comes from the nested
        // data, or is null when the entry has no data.
        AppNavigator.openNewsItemById(context2, collectionMediaBean.getId(),
                collectionMediaBean.getContentType(), collectionMediaBean.getmListpattern(),
                collectionMediaBean.getData() != null ? collectionMediaBean.getData().getTitle() : null);
    }

    @Override
    public void loadData() {
        presenter.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void setPresenter(CollectionMediaWrapper.Presenter presenter) {
        this.presenter = (CollectionMediaPresenter) presenter;
    }

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        return new CollectionMediaAdapter(getActivity());
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        RouterManager.getInstance().inject(this);
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        // Removes the base divider decoration from the list.
        recyclerView.removeItemDecoration(itemDecoration);
        ((CollectionMediaAdapter) adapter).setOnItemClickListener(new CollectionMediaAdapter.OnItemClickListener2() {
            @Override
            public void onClick(CollectionMediaBean bean, int position) {
                if (null != presenter) {
                    // bean.getData() may be null, in which case no media id is passed.
                    presenter.deleteCollection(bean.getId(),
                            bean.getData() != null ? bean.getData().getMediaId() : null);
                }
                // Shows the no-collection state if the list is already empty when a delete is
                // clicked.
                if (adapter.getItemCount() == 0) {
                    emptyLayout.setErrorType(EmptyLayout.STATE_NO_COLLECTION);
                }
            }
        });
        // Replaces any presenter handed in through setPresenter with a new one bound to this view.
        presenter = new CollectionMediaPresenter(getActivity(), this);
        emptyLayout.setOnLayoutClickListener(this::refreshOnEmptyLayoutClick);
    }

    /**
     * Tapping the empty layout shows the loading state and asks the presenter to refresh.
     */
    private void refreshOnEmptyLayoutClick(View v) {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        presenter.refresh();
    }

    @Override
    public void loadMoreData() {
        presenter.loadMore();
    }

    @Override
    public void handleRefreshList(ArrayList<CollectionMediaBean> dataList) {
        adapter.refresh(true, dataList);
        recyclerView.refreshComplete(dataList.size());
        ((MyCollectActivity) getActivity()).changeState(adapter.getItems().size() > 0, this);
        if (dataList.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_COLLECTION);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            // A page shorter than pageSize ends paging. For example, 3 items against a pageSize of
            // 10 sets no-more.
            if (dataList.size() < pageSize) {
                recyclerView.setNoMore(true);
            }
        }

    }

    @Override
    public void handleLoadMoreList(ArrayList<CollectionMediaBean> dataList) {
        // Load-more results go to the adapter with false, unlike the refresh path, and the same
        // short-page rule ends paging.
        adapter.refresh(false, dataList);
        recyclerView.refreshComplete(dataList.size());
        if (dataList.size() < pageSize) {
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void handleError(boolean isNetError, String reqType, int errCode, String errMsg) {
        // Every error goes to the base handling. Unlike the news list, delete failures get no
        // extra toast.
        super.handleError(errCode, errMsg);
    }

    public void handleEditState(boolean state) {
        if (adapter != null) {
            ((CollectionMediaAdapter) adapter).setEditMode(state);
        }
    }

    @Override
    public void handleDeleteSuccess(CommonResponse commonResponse, String id) {
        // Removes the entry whose id equals the confirmed id and updates the activity's state. It
        // shows the no-collection message when nothing is left.
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (TextUtils.equals(((CollectionMediaBean) adapter.getItems().get(i)).getId(), id)) {
                adapter.getItems().remove(i);
                adapter.notifyDataSetChanged();
            }
        }
        ((MyCollectActivity) getActivity()).changeState(adapter.getItems().size() > 0, this);
        if (adapter.getItems().size() == 0) {
            emptyLayout.showState(EmptyLayout.STATE_NO_DATA,
                    getString(R.string.m_string_no_collection));
        }
    }

    /**
     * True only when the adapter exists and holds at least one item.
     */
    public boolean hasData() {
        return adapter != null && adapter.getItems().size() > 0;
    }
}
