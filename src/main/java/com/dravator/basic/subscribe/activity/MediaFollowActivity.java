/*
 * Shows the current user's followed media as a paged list with pull-to-refresh and load-more.
 * initViews creates presenter26, sets up the title bar and list, shows the loading state and
 * requests a page; each request sends pageIndex, pageSize and the user id. handleFollowMediaList
 * passes whether this is page 1 to listAdapter.refresh, sets the no-more flag from the page's size
 * and then advances pageIndex, while pull-to-refresh resets pageIndex to 1 first. Tapping an item
 * opens its detail screen, and presenter26 is destroyed in onDestroy.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import subscribe.ui.MediaFollowAdapter;

import app.ui.adapter.BaseQuickMultiAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.R;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.ListDividerUtils;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaListParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.subscribe.FollowMediaListPresenter;
import com.dravator.basic.dao.wrapper.subscribe.FollowMediaListWrapper;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import router.RouterManager;

import app.user2.UserManager;

/**
 * 我的关注
 */
@Route(path = "/subscribe/mediaFollowActivity")//注册
public class MediaFollowActivity extends BaseActivity<FollowMediaListPresenter> implements FollowMediaListWrapper.View {


    @BindView(R.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.empty_view)
    public EmptyLayout emptyView;
    @BindView(R.id.recyclerView)
    public LRecyclerView recyclerView;
    @BindView(R.id.tv_hd_right)
    public TextView rightTv;

    @OnClick({R.id.left_btn})
    public void onViewClicked(View view) {
        // left_btn is the only bound id, so any click here closes the screen.
        if (view.getId() == com.dravator.basic.subscribe.R.id.left_btn) {
            finish();
        }

    }

    public DividerDecoration itemDecoration;
    public MediaFollowAdapter listAdapter;
    public FollowMediaListPresenter presenter26;
    public LRecyclerViewAdapter adapter;


    @Override
    public int getContentView() {
        return com.dravator.basic.subscribe.R.layout.activity_media_follow;
    }

    @Override
    public void initViews() {
        RouterManager.getInstance().inject(this);
        // Created only when not already set, for instance through setPresenter.
        if (presenter26 == null) {
            presenter26 = new FollowMediaListPresenter(context, this);
            presenter26.start();
        }
        // 20 is used both as the request size and as the threshold for detecting the last page.
        pageSize = 20;
        initTitleBar();
        initRecyclerView();
        // The loading state stays until the first response or error replaces it.
        emptyView.setErrorType(EmptyLayout.STATE_LOADING);
        // Tapping the empty view re-requests the current pageIndex, which is unchanged after a
        // failure.
        emptyView.setOnClickListener(this::onEmptyViewClick);
        requestFollowList();
    }

    public final void initRecyclerView() {
        itemDecoration = ListDividerUtils.createListDivider(this);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading),
                getString(R.string.list_footer_end),
                getString(R.string.list_footer_network_error));
        // Linking the empty view lets the list show it when it has no items.
        recyclerView.setEmptyView(emptyView);
        if (listAdapter == null) {
            listAdapter = new MediaFollowAdapter(this.context);
        }
        adapter = new LRecyclerViewAdapter(listAdapter);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before the request so its response is treated as page 1.
                pageIndex = 1;
                requestFollowList();
            }
        });

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the pageIndex advanced by the last success; since a failure does not
                // advance it, load-more retries the same page.
                requestFollowList();
            }

        });

        listAdapter.setItemClickListener(new BaseQuickMultiAdapter.OnItemClickListener2() {
            @Override
            public void itemClick(int i, Object model, View view) {
                // The cast expects every item model to be a SubscribeBean.
                AppNavigator.openSubscribeDetail((SubscribeBean) model);
            }
        });

    }

    private void onEmptyViewClick(View emptyView) {
        requestFollowList();
    }

    public final void initTitleBar() {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(getString(com.dravator.basic.subscribe.R.string.my_follow));
        leftBtn.setVisibility(View.VISIBLE);
    }

    public final void requestFollowList() {
        FollowMediaListParams params = new FollowMediaListParams();
        params.setPageNum(pageIndex);
        params.setPageSize(pageSize);
        params.setUserId(UserManager.getInstance().getUserId());
        presenter26.requestFollowMediaList(params);
    }

    @Override
    public void setPresenter(FollowMediaListWrapper.Presenter presenter) {
        presenter26 = (FollowMediaListPresenter) presenter;
    }


    @Override
    public void handleError(boolean isAdd, String tag, int msgId, String message) {
        // Ends the refresh or load-more indicator on failure too, so the list does not stay
        // spinning.
        recyclerView.refreshComplete(pageSize);
        // The no-follow state appears only when nothing is loaded; a failing later page keeps the
        // items shown.
        if (listAdapter != null && listAdapter.getItems().size() == 0) {
            emptyView.setErrorType(EmptyLayout.STATE_NO_FOLLOW);
        }
    }

    @Override
    public void handleFollowMediaList(SubscribeRecommendListResult result) {
        recyclerView.refreshComplete(pageSize);
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
        listAdapter.refresh(pageIndex == 1, result.getList());
        // With pageSize 20, a page of 12 items sets no-more; a full page of 20 allows one more
        // request, which may return 0.
        recyclerView.setNoMore(result.getList().size() != pageSize);
        // Advanced only on success, after the page-1 check above has used the old value.
        pageIndex++;
        // Covers a first page that came back empty.
        if (listAdapter.getItemCount() == 0) {
            emptyView.setErrorType(EmptyLayout.STATE_NO_FOLLOW);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter26 != null) {
            // Nulling after destroy lets the null check skip a second destroy.
            presenter26.destroy();
            presenter26 = null;
        }
    }

}
