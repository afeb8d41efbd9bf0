/*
 * Shows a paged list of live items for one media id. An empty or error layout sits in a nested
 * scroll view and takes the place of the list when nothing is loaded. loadData creates the
 * presenter, reads the arguments and loads page 1. Each successful response advances pageNum by
 * one, so load-more and retry request whatever page comes next, and a failure leaves pageNum
 * unchanged. onDestroyView destroys and clears the presenter.
 */
package com.dravator.basic.subscribe.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.params.subscribe.XcLiveListParams;
import com.dravator.basic.dao.model.response.subscribe.XcLiveBean;
import com.dravator.basic.dao.presenter.subscribe.XcListPresenter;
import com.dravator.basic.dao.wrapper.subscribe.XcWrapper;
import com.dravator.basic.subscribe.R;

import subscribe.ui.XcLiveAdapter;

import app.ui.adapter.BaseQuickMultiAdapter;

/**
 * 直播
 */
@Route(path = "/subscribe/XCLiveFragment")
public class XCLiveFragment extends BaseLRecyclerViewFragment implements XcWrapper.View {

    /**
     * Built in loadData and cleared in onDestroyView. loadXcList uses it without a null check, so
     * loads only work between those two calls.
     */
    public XcWrapper.Presenter presenter;
    /**
     * Looked up in initRecyclerView; every visibility toggle checks it for null.
     */
    public NestedScrollView nestedScrollView;

    public String mediaId;
    public int type;

    public XCLiveFragment() {
    }

    /**
     * Arguments go into a plain Bundle under "mediaId" and "type", which loadData reads back.
     */
    public static XCLiveFragment newsInstance(String mediaId, int type) {
        XCLiveFragment xcLiveFragment = new XCLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mediaId", mediaId);
        bundle.putInt("type", type);
        xcLiveFragment.setArguments(bundle);
        return xcLiveFragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_not_matche_list;
    }

    /**
     * Used as the list's network-error retry; because pageNum only advances on success, it
     * requests the page that failed.
     */
    private void retryLoad() {
        loadMoreData();
    }

    /**
     * Always shows loading, but reloads only when a media id is set.
     */
    private void onEmptyViewClick(View view) {
        showLoadingState();
        if (!TextUtils.isEmpty(mediaId)) {
            onRefresh();
        }
    }


    public void showLoadingState() {
        if (emptyLayout != null) {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        }
    }

    /**
     * pageNum here is the next page to fetch; no page size is set on the params.
     */
    public final void loadXcList() {
        XcLiveListParams params = new XcLiveListParams();
        params.pageNum = pageNum;
        params.setMediaId(mediaId);
        presenter.requestXcList(params);
    }

    /**
     * The list is always told the load finished. With no items, the empty container shows the
     * message in place of the list. With items, the list stays visible and gets a retry callback.
     */
    @Override
    public void handleError(boolean netError, String method, int errorCode, String message) {
        recyclerView.refreshComplete(pageSize);
        if (adapter.getItemCount() <= 0) {
            if (nestedScrollView != null) {
                nestedScrollView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            showErrorMessage(message);
        } else {
            if (nestedScrollView != null) {
                nestedScrollView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            recyclerView.setOnNetWorkErrorListener(this::retryLoad);
        }
    }

    /**
     * No-more is worked out before pageNum advances; for example, page 2 of 2 stops paging. Page 1
     * replaces the items, and later pages go through refresh with false. An empty result shows the
     * no-data state.
     */
    @Override
    public void handleXcList(XcLiveBean bean) {
        recyclerView.setNoMore(pageNum >= bean.getPages());
        recyclerView.refreshComplete(pageSize);
        adapter.refresh(pageNum == 1, bean.getList());
        pageNum++;
        if (adapter.getItemCount() > 0) {
            if (nestedScrollView != null) {
                nestedScrollView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            if (nestedScrollView != null) {
                nestedScrollView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
    }

    /**
     * Posts an AddCountEvent for the item's content id, with 18 and the read operation.
     */
    @Override
    public void itemClick(int position, Object itemData, View view) {
        XcLiveBean bean = (XcLiveBean) itemData;
        if (bean.getCastState() != 0) {
            bean.getCastState();
        }
        EventBus.getDefault().post(new AddCountEvent(bean.getContentId(), 18, AddCountEvent.OPT_READ));
    }

    /**
     * The presenter must exist before onRefresh at the end. Without arguments the empty view is
     * shown, but a refresh still runs with a null media id. The base item decoration is removed,
     * so the list has no divider.
     */
    @Override
    public void loadData() {
        presenter = new XcListPresenter(activity, this);
        presenter.start();
        if (nestedScrollView != null) {
            nestedScrollView.setOnClickListener(this::onEmptyViewClick);
        }
        //获取传入的参数
        if (getArguments() != null) {
            mediaId = getArguments().getString("mediaId");
            type = getArguments().getInt("type");
            if (nestedScrollView != null) {
                nestedScrollView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            showLoadingState();
        } else {
            showEmptyView();
        }
        recyclerView.removeItemDecoration(itemDecoration);
        onRefresh();
    }

    /**
     * Destroys and clears the presenter so a later loadData creates a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    /**
     * Starting again from page 1 makes handleXcList replace the items.
     */
    @Override
    public void onRefresh() {
        pageNum = 1;
        loadXcList();
    }


    @Override
    public BaseQuickMultiAdapter createAdapter() {
        return new XcLiveAdapter(activity);
    }

    /**
     * The nested scroll view is found before the base setup runs.
     */
    @Override
    public void initRecyclerView() {
        nestedScrollView = (NestedScrollView) rootView.findViewById(R.id.nestedscrollview);
        super.initRecyclerView();
    }

    /**
     * Uses pageNum as already advanced by the last success.
     */
    @Override
    public void loadMoreData() {
        loadXcList();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Ignored, because loadData creates the presenter.
     */
    @Override
    public void setPresenter(XcWrapper.Presenter presenter) { /* do nothing*/ }
}
