/*
 * Lists the user's collected news items inside MyCollectActivity, with an edit mode whose delete
 * clicks ask the presenter to remove an entry. initRecyclerView must run before any load, because
 * it sets the delete listener and creates the presenter. loadData, onRefresh and loadMoreData call
 * that presenter without a null check. Results return through handleRefreshList,
 * handleLoadMoreList, handleDeleteSuccess and handleError, which update the adapter, the empty
 * layout and the activity's state. The presenter is destroyed in onDestroyView.
 */
package com.dravator.basic.me.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.dao.presenter.user.CollectionPresenter;
import com.dravator.basic.dao.wrapper.user.CollectionWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.MyCollectActivity;

import app.util.ToastUtils2;

import router.RouterManager;

import java.util.ArrayList;

import me.adapter.CollectionAdapter;

import app.ui.adapter.BaseQuickMultiAdapter;

/**
 * 新闻
 */
@Route(path = "/me/activity/CollectionFragment")
public class CollectionFragment extends BaseLRecyclerViewFragment implements CollectionWrapper.View {

    public CollectionPresenter presenter;


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        // Opening an item rebuilds a NewsItemBean from the collected entry's id, content type,
        // title and list pattern, so it can be handed to AppNavigator.openNewsItem.
        CollectionBean collectionBean = (CollectionBean) item;
        NewsItemBean newsItemBean = new NewsItemBean(collectionBean.getId(),
                collectionBean.getContentType());
        newsItemBean.setTitle(collectionBean.getTitle());
        newsItemBean.setListpattern(collectionBean.getmListpattern());
        AppNavigator.openNewsItem(context2, newsItemBean);
    }

    @Override
    public void loadData() {
        presenter.refresh();
    }

    @Override
    public void onDestroyView() {
        // Destroys the presenter before the view goes away and clears the field. A later
        // initRecyclerView creates a new one.
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void setPresenter(CollectionWrapper.Presenter presenter) {
        this.presenter = (CollectionPresenter) presenter;
    }

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        return new CollectionAdapter(getActivity());
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        RouterManager.getInstance().inject(this);
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        // Drops the base divider decoration, so items render without it.
        recyclerView.removeItemDecoration(itemDecoration);
        ((CollectionAdapter) adapter).setClickListener(new CollectionAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(CollectionBean bean, int position) {
                if (null != presenter) {
                    presenter.deleteCollection(bean.getId(), bean.getContentType());
                }
                if (adapter.getItemCount() == 0) {
                    emptyLayout.showState(EmptyLayout.STATE_NO_DATA,
                            getString(R.string.m_string_no_collection));
                }
            }
        });
        // Created after the adapter listener is set; the listener still guards against a null
        // presenter.
        presenter = new CollectionPresenter(getActivity(), this);
        emptyLayout.setOnLayoutClickListener(this::refreshOnEmptyLayoutClick);
    }

    private void refreshOnEmptyLayoutClick(View v) {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        presenter.refresh();
    }

    @Override
    public void loadMoreData() {
        presenter.loadMore();
    }

    @Override
    public void handleRefreshList(ArrayList<CollectionBean> dataList) {
        adapter.refresh(true, dataList);
        recyclerView.refreshComplete(dataList.size());
        ((MyCollectActivity) getActivity()).changeState(adapter.getItems().size() > 0, this);
        if (dataList.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_COLLECTION);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            // A short page ends paging. With a pageSize of 10, a refresh returning 7 items sets
            // no-more, while 10 items leaves loading on.
            if (dataList.size() < pageSize) {
                recyclerView.setNoMore(true);
            }
        }

    }

    @Override
    public void handleLoadMoreList(ArrayList<CollectionBean> dataList) {
        adapter.refresh(false, dataList);
        recyclerView.refreshComplete(dataList.size());
        if (dataList.size() < pageSize) {
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void handleError(boolean isNetError, String reqType, int errCode, String errMsg) {
        super.handleError(errCode, errMsg);
        // The base handling runs for every error. Only failures of the cancel-collect request also
        // get a toast.
        if (TextUtils.equals(reqType, CancelCollectLogic.class.getName())) {
            ToastUtils2.show(errMsg);
        }
    }

    /**
     * Switches the adapter's edit mode; before the adapter exists the call does nothing.
     */
    public void handleEditState(boolean state) {
        if (adapter != null) {
            ((CollectionAdapter) adapter).setEditMode(state);
        }
    }

    @Override
    public void handleDeleteSuccess(NewsCollectBean newsCollectBean, CancelCollectParams params) {
        // Finds the listed entry whose id equals the params' content ids and removes it. It then
        // reports the remaining count to the activity and shows the no-collection message once the
        // list is empty.
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (TextUtils.equals(((CollectionBean) adapter.getItems().get(i)).getId(),
                    params.getContentIds())) {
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
