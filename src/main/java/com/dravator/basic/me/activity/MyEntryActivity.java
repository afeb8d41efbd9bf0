/*
 * Shows entries in a paged list with pull-to-refresh and load-more, and opens an entry's URL when
 * it is tapped. initViews builds the title and list, then asks the presenter for page one. The
 * presenter answers through handleEntryListResult or handleError. Refresh and load-more both go
 * through requestPage, which reuses one CloudEntryListParams object. The pageIndex field moves
 * only when a successful result reports its page number, so after a failed load-more the next
 * attempt asks for the same page again.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.news.CloudEntryListParams;
import com.dravator.basic.dao.model.response.news.CloudEntryDetailResult;
import com.dravator.basic.dao.model.response.news.CloudEntryListResult;
import com.dravator.basic.dao.presenter.user.EntryListPresenter;
import com.dravator.basic.dao.wrapper.user.EntryListWrapper;

import app.util.AppContextHolder;
import app.util.NightModeManager;
import app.util.ToastUtils2;

import app.nav.O2oNavigator;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.EntryListAdapter;

import router.RouterManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

@Route(path = "/me/MyEntryActivity")
public class MyEntryActivity extends BaseActivity<EntryListPresenter> implements EntryListWrapper.View {

    @BindView(R.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.right_tv)
    public TextView rightTv;
    @BindView(R.id.recycler_view)
    public LRecyclerView recyclerView;
    @BindView(R.id.empty_view)
    public EmptyLayout emptyView;

    /**
     * LRecyclerView is given this wrapper, while data updates and item counts go through adapter.
     */
    public LRecyclerViewAdapter recyclerAdapter;
    public EntryListAdapter adapter;

    /**
     * Created by the first requestPage and reused after that; only page number and size change
     * between requests.
     */
    public CloudEntryListParams listParams;

    @Override
    public int getContentView() {
        return com.dravator.basic.me.R.layout.activity_my_collect;
    }


    @Override
    public void initViews() {
        RouterManager.getInstance().inject(this);

        setupTitle();
        setupRecyclerView();

        // The loading state shows until handleEntryListResult or handleError replaces it.
        emptyView.setErrorType(EmptyLayout.STATE_LOADING); //设置页面的状态
        // setupRecyclerView must run first, because both result handlers use adapter and
        // recyclerView.
        requestPage(pageIndex);
    }

    public final void setupRecyclerView() {
        int dividerWidthResId = R.dimen.lrecyclerview_divider_height;
        int dividerPaddingResId = R.dimen.lrecyclerview_divider_padding;
        int bgColor = NightModeManager.getInstance().isNightMode() ?
                activity.getResources().getColor(R.color.color_313136) : activity.getResources().getColor(R.color.theme_small_bg_color);

        recyclerView.addItemDecoration(new DividerDecoration.Builder(AppContextHolder.getContext())
                .setHeight(dividerWidthResId)
                .setPadding(dividerPaddingResId)
                .setColor(bgColor)
                .build());

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(com.dravator.basic.common.R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(com.dravator.basic.common.R.string.list_footer_loading),
                getString(com.dravator.basic.common.R.string.list_footer_end),
                getString(com.dravator.basic.common.R.string.list_footer_network_error));
        // If this method runs again, the null check keeps the existing adapter and its items, but
        // a new wrapper is still created.
        if (adapter == null) {
            adapter = new EntryListAdapter(this);
            adapter.setExpanded(true);
        }
        recyclerAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.setOnLoadMoreListener(this::onLoadMore);
        recyclerView.setOnRefreshListener(this::onRefresh);

        // Clicked items are cast to CloudEntryDetailResult, so an item of any other type would
        // throw here.
        adapter.setItemClickListener(new BaseQuickMultiAdapter.OnItemClickListener2() {
            @Override
            public void itemClick(int position, Object item, View clickView) {
                CloudEntryDetailResult itemDetail = (CloudEntryDetailResult) item;
                O2oNavigator.handleUrl(context, itemDetail.getUrl());
            }
        });

    }


    public final void setupTitle() {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText("我的报名");
        leftBtn.setVisibility(View.VISIBLE);
    }

    private void onLoadMore() {
        loadNextPage();
    }

    private void onRefresh() {
        loadFirstPage();
    }

    /**
     * Requests the page after the current one without changing pageIndex. For example, with
     * pageIndex 2 this asks for page 3, and pageIndex becomes 3 only once a successful result
     * reports page 3.
     */
    public final void loadNextPage() {
        requestPage(pageIndex + 1);
    }

    /**
     * Resets pageIndex before the request, so a refresh starts over even if the request then
     * fails.
     */
    public final void loadFirstPage() {
        pageIndex = 1;
        requestPage(pageIndex);
    }

    public final void requestPage(int pageIndex) {
        if (listParams == null) {
            listParams = new CloudEntryListParams();
        }
        listParams.setPageNum(pageIndex);
        listParams.setPageSize(pageSize);
        presenter.requestEntryList(listParams);
    }


    @Override
    public void handleEntryListResult(CloudEntryListResult result) {
        // Results with any status other than 200 are ignored, leaving the list and the empty view
        // as they were.
        if (result.status == 200) {
            pageIndex = result.getPageNum();
            // The first argument is true only for page 1.
            adapter.refresh(pageIndex == 1, result.getList());

            emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
            recyclerView.refreshComplete(pageSize, result.getPages());
            // With 3 pages in total, a result for page 3 turns load-more off.
            recyclerView.setNoMore(pageIndex >= result.getPages());
            // Checked after the empty view is hidden, so an empty result ends in the no-data
            // state.
            if (adapter.getItemCount() == 0) {
                emptyView.setErrorType(EmptyLayout.STATE_NO_DATA);
            }
        }
    }

    @Override
    public void handleError(boolean fromRequestDataError, String param, int code, String message) {
        // Ends any running refresh or load-more indicator. The network-error page appears only
        // when nothing is listed; otherwise the items stay and only the toast shows.
        recyclerView.refreshComplete(pageSize);
        if (adapter.getItemCount() == 0) {
            emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        }
        ToastUtils2.show(message);
    }

    @Override
    public void setPresenter(EntryListWrapper.Presenter presenter) {
        this.presenter = (EntryListPresenter) presenter;
    }


    @OnClick({R.id.left_btn})
    public void onViewClicked(View view) {
        if (view.getId() == com.dravator.basic.me.R.id.left_btn) {
            finish();
        }
    }


    @Override
    public String getStatusBarColor() {
        return null;
    }

}
