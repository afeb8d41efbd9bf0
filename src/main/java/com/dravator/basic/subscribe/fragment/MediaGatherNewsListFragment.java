/*
 * Shows a paged two-column list of one media's content, grouped by date: each page from the
 * presenter is flattened into a header row per group followed by that group's items.
 * initRecyclerView reads the media id from the arguments and sets up the list. loadData attaches
 * the empty-layout retry and sends the first request. onRefresh resets pageNum to 1, and load-more
 * asks for the next page with the same parameters. Results arrive in handleContentGatherList,
 * which advances pageNum and switches load-more on or off. Praise changes posted on the event bus
 * update matching rows in place.
 */
package com.dravator.basic.subscribe.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.greenrobot.eventbus.Subscribe;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.events.StateEvent;
import com.dravator.basic.dao.model.params.subscribe.MediaGatherListParams;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.MediaContentListGatherResult;
import com.dravator.basic.dao.model.response.subscribe.MediaGatherBean;
import com.dravator.basic.dao.presenter.subscribe.MediaGatherNewsListPresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaGatherNewsListWrapper;
import com.dravator.basic.subscribe.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import subscribe.ui.NewsMultiTypeAdapter;

import app.ui.adapter.BaseQuickMultiAdapter;

public class MediaGatherNewsListFragment extends BaseLRecyclerViewFragment implements MediaGatherNewsListWrapper.View {

    /**
     * Read from the "mediaId" argument in initRecyclerView and sent with every request.
     */
    public String mediaId;
    public MediaGatherNewsListWrapper.Presenter presenter;

    /**
     * 空布局点击
     */
    private void onEmptyLayoutClick(View v) {
        // Shows the loading state, then asks for page one again.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        onRefresh();
    }

    /**
     * This argument key must match the one initRecyclerView reads.
     */
    public static MediaGatherNewsListFragment newInstance(String id) {
        MediaGatherNewsListFragment fragment = new MediaGatherNewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mediaId", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 初始化recycerview
     */
    public final void initRecyclerView3() {
        // Two spans, so rows lay out two items side by side.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = createAdapter();
        adapter.setItemClickListener(this);
        // The recycler is given the LRecyclerViewAdapter wrapper, not the item adapter itself;
        // item changes still go through adapter.
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setOnLoadMoreListener(this::onLoadMore);
        recyclerView.setOnRefreshListener(this::onRefreshAction);
    }

    public final void requestGatherList() {
        // The presenter is also created here, so a request works even when loadData has not run
        // first.
        if (presenter == null) presenter = new MediaGatherNewsListPresenter(context2, this);
        MediaGatherListParams mediaGatherListParams = new MediaGatherListParams();
        mediaGatherListParams.setMediaId(mediaId);
        // pageNum and pageSize come from the base class. pageNum is 1 after a refresh and only a
        // non-empty response advances it.
        mediaGatherListParams.setPageNum(pageNum);
        mediaGatherListParams.setPageSize(pageSize);
        presenter.requestContentGatherList(mediaGatherListParams);
    }

    private void onRefreshAction() {
        onRefresh();
    }

    private void onLoadMore() {
        loadMoreData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeItemPraiseCount(StateEvent event) {
        // Scans the listed rows for one whose media id matches the event. Praise state and count
        // are copied only when the state differs, but any id match redraws the row.
        for (int i = 0; i < adapter.getItems().size(); i++) {
            MediaBean bean = ((NewsItemBean) adapter.getItemAt(i)).getMediaBean();
            if (bean == null) return;
            if (TextUtils.equals(bean.getId(), event.getId())) {

                if (bean.getIsPraise() != event.getPraiseState()) {
                    bean.setIsPraise(event.getPraiseState());
                    bean.setPraiseCount(event.getPraiseCount());
                }
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_not_matche_list;
    }

    @Override
    public void handleContentGatherList(MediaContentListGatherResult result) {
        hideEmptyLayout();
        // Ends the refresh or loading indicator whether or not the page has data.
        this.recyclerView.refreshComplete(this.pageSize);
        this.recyclerView.setNoMore(this.pageNum >= result.getPages());
        List<NewsItemBean> items = new ArrayList<>();

        // An empty page leaves the rows and pageNum as they are, and shows the no-data state only
        // when the list was already empty.
        if (result.getData() == null || result.getData().size() <= 0) {
            if (adapter.getItemCount() == 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
            }
        } else {
            List<MediaGatherBean> mediaGatherBeans = result.getData();
            // Page one replaces the list; later pages are appended.
            if (this.pageNum == 1) adapter.clearItems();
            if (mediaGatherBeans != null && mediaGatherBeans.size() > 0) {
                for (int i = 0; i < mediaGatherBeans.size(); i++) {
                    MediaGatherBean mediaGatherBean = mediaGatherBeans.get(i);
                    // Each group first adds a header row with content type 1 and position 0; the
                    // group's datetime serves as both its id and its creation time.
                    NewsItemBean newsItemBean = new NewsItemBean();
                    MediaBean mediaBean = new MediaBean();
                    mediaBean.setCreatetime(mediaGatherBean.getDatetime());
                    mediaBean.setPosition(0);
                    newsItemBean.setMediaBean(mediaBean);
                    newsItemBean.setContentType(1);
                    newsItemBean.setId(mediaGatherBean.getDatetime());
                    items.add(newsItemBean);
                    // Items in a group are tagged by place: a lone item gets 4; otherwise the
                    // first gets 1, the last 3 and the rest 2. A group of four gives 1, 2, 2, 3.
                    int size = mediaGatherBean.getList().size();
                    for (int j = 0; j < size; j++) {
                        NewsItemBean itemBean = new NewsItemBean();
                        MediaBean bean = mediaGatherBean.getList().get(j).getData();
                        if (size == 1) {
                            bean.setPosition(4);
                        } else if (j == 0) {
                            bean.setPosition(1);
                        } else if (j == size - 1) {
                            bean.setPosition(3);
                        } else {
                            bean.setPosition(2);
                        }
                        itemBean.setId(bean.getId());
                        itemBean.setContentType(bean.getContentType());
                        itemBean.setMediaBean(bean);
                        items.add(itemBean);
                    }
                }
                adapter.refresh((this.pageNum == 1), items);
            }

            // Example: with 3 pages in all, loading page 3 moves pageNum to 4, and 4 > 3 marks no
            // more. Load-more stays on only when the number of groups returned equals pageSize;
            // rows are not counted.
            this.pageNum++;
            this.recyclerView.setLoadMoreEnabled(mediaGatherBeans.size() == pageSize);
            this.recyclerView.setNoMore(this.pageNum > result.getPages());
        }
    }

    @Override
    public void handleError(boolean isRefresh, String errorMsg, int status, String details) {
        recyclerView.refreshComplete(this.pageSize);
        // Rows already shown are kept on failure; the empty view appears only when nothing is
        // listed.
        if (adapter.getItems().size() == 0) {
            showEmptyView();
        }
    }

    @Override
    public void itemClick(int position, Object o, View viewById) {
        NewsItemBean bean = (NewsItemBean) o;
        // Header rows built above are NewsItemBeans too, so the cast holds for any listed row.
        AppNavigator.openNewsItem(context2, bean);
    }

    @Override
    public void loadData() {
        if (emptyLayout != null) {
            emptyLayout.setOnLayoutClickListener(this::onEmptyLayoutClick);
        }
        if (presenter == null) presenter = new MediaGatherNewsListPresenter(context2, this);
        requestGatherList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed and dropped here, so any later request creates a new one.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        requestGatherList();
    }

    @Override
    public void hideEmptyLayout() {
        if (emptyLayout != null) emptyLayout.hide();
    }

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        // Created once and reused, so every call returns the same adapter.
        if (adapter == null) adapter = new NewsMultiTypeAdapter(context2);
        return adapter;
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves back handling to the host.
        return false;
    }

    @Override
    public void initRecyclerView() {
        recyclerView = rootView.findViewById(R.id.recyclerview);
        emptyLayout = rootView.findViewById(R.id.empty_view);
        // Expects arguments to be present, as set by newInstance.
        mediaId = getArguments().getString("mediaId");
        initRecyclerView3();
    }

    @Override
    public void loadMoreData() {
        requestGatherList();
    }

    @Override
    public void setPresenter(MediaGatherNewsListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }
}
