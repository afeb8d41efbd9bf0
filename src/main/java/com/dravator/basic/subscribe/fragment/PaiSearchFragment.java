/*
 * Shows keyword search results as a two-column grid with pull-to-refresh and load-more, fetching
 * each page through MellaTecPresenter. doSearch stores the keyword and media id and, for a
 * non-empty keyword, resets to page 1 and requests. handleMellaTec merges each page into the
 * adapter and advances pageNum only when the list holds items; the next load-more request and the
 * item click both rely on that counter. Tapping an item hands the whole loaded list to
 * NewsListParcel and opens MediaShortVideoListActivity, and tapping the edit icon shows a
 * PromptDialogFragment with the item's review state and audit text. Requests do nothing until
 * loadData or setPresenter supplies the presenter.
 */
package com.dravator.basic.subscribe.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.NewsListParcel;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.CanPaiPaiResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.alrecord.MellaTecPresenter;
import com.dravator.basic.dao.wrapper.alrecord.MellaTecWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.activity.MediaShortVideoListActivity;

import app.util.ClickUtils;

import app.ui.widget.LoadingDialog;

import subscribe.ui.PaiAdapter;

import app.ui.adapter.BaseQuickMultiAdapter;


@Route(path = "/subscribe/fragment/PaiSearchFragment")
public class PaiSearchFragment extends BaseLRecyclerViewFragment implements MellaTecWrapper.View, BaseQuickMultiAdapter.ItemViewClickListener {

    /**
     * Set only by doSearch; an empty keyword blocks the initial search and the empty-layout retry,
     * but not load-more.
     */
    public String keyword;
    public String mediaId;
    public MellaTecPresenter listPresenter;
    /**
     * Total count from the latest response, forwarded to the video list screen under the "pages"
     * key.
     */
    public int total = 0;

    @Override
    public void initRecyclerView() {
        setupRecyclerView();
        adapter.setItemViewClickListener(this);
    }

    public final void setupRecyclerView() {
        // Two items per row.
        GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(context2, 2);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        adapter = createAdapter();
        adapter.setItemClickListener(this);
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);

        // Load-more keeps the current pageNum, while pull-to-refresh goes through onRefresh, which
        // resets it to 1 first.
        recyclerView.setOnLoadMoreListener(this::onLoadMore);
        recyclerView.setOnRefreshListener(this::onRefreshAction);
        // Tapping the empty layout retries only once a keyword exists, so an untouched search
        // screen stays as it is.
        emptyLayout.setOnClickListener(this::retrySearch);
    }

    private void onLoadMore() {
        loadMoreData();
    }

    private void onRefreshAction() {
        onRefresh();
    }

    private void retrySearch(View view) {
        if (!TextUtils.isEmpty(keyword)) {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
            onRefresh();
        }
    }

    @Override
    public void loadMoreData() {
        requestMyMellaTec2();
    }

    /**
     * Sends the current pageNum unchanged; only handleMellaTec advances it, so a failed request
     * leaves the same page to be asked for again.
     */
    public final void requestMyMellaTec2() {
        if (listPresenter != null) {
            GetMyPaipaiParams getMyPaipaiParams = new GetMyPaipaiParams();
            getMyPaipaiParams.setPageNum(pageNum);
            getMyPaipaiParams.setMediaId(mediaId);
            getMyPaipaiParams.setKeyword(keyword);
            listPresenter.requestMyMellaTec(getMyPaipaiParams);
        }
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void setPresenter(MellaTecWrapper.Presenter presenter) {
        listPresenter = (MellaTecPresenter) presenter;
    }

    @Override
    public void handleError(boolean isRefresh, String tag, int code, String message) {
        // Ends the refresh or load-more indicator, which would otherwise keep spinning after a
        // failure.
        recyclerView.refreshComplete(pageSize);
        showEmptyView();
    }

    @Override
    public void handleRegisterMediaId(MediaIdCreateResponse mediaIdCreateResponse) {

    }


    @Override
    public void handleUserInfo(UserInfoBean userInfoBean) {
        MellaTecWrapper.View.super.handleUserInfo(userInfoBean);
    }


    @Override
    public void handleCanPaipai(CanPaiPaiResponse canPaiPaiResponse) {
        MellaTecWrapper.View.super.handleCanPaipai(canPaiPaiResponse);
    }

    @Override
    public void handleDelMyPaiPai() {
        MellaTecWrapper.View.super.handleDelMyPaiPai();
    }

    @Override
    public void handleMellaTec(NewsContentResult result) {
        LoadingDialog.dismissLoading();
        total = result.getTotal();
        emptyLayout.hide();
        // The first argument is true only when the page just loaded is page 1, the page onRefresh
        // resets to.
        adapter.refresh(pageNum == 1, result.getList());
        recyclerView.refreshComplete(pageSize);
        // Checked before pageNum is advanced: with 3 pages and pageNum 3, no further load-more is
        // offered.
        recyclerView.setNoMore(pageNum >= result.getPages());
        // On an empty result pageNum is left as it is, so the next request asks for the same page
        // again.
        if (adapter.getItems().size() <= 0) {
            showCustomError();
        } else {
            pageNum++;
        }
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        // Ignores a second tap arriving too quickly after the first.
        if (ClickUtils.isFastClick()) {
            return;
        }
        NewsItemBean newsItemBean = (NewsItemBean) item;
        Bundle bundle = new Bundle();
        // The full loaded list goes through a shared singleton rather than the bundle, so the next
        // screen can page through the same items.
        NewsListParcel.INSTANCE.setNewsList(adapter.getItems());
        // pageNum already points past the last loaded page, so after pages 1 and 2 it is 3 and 2
        // is passed.
        bundle.putInt("page_num", pageNum - 1);
        bundle.putInt("pages", total);
        bundle.putInt("mPosition", position);
        // Same list mode value that loadData gives the adapter.
        bundle.putInt("type", 209);
        bundle.putString("mediaId", mediaId);
        MediaShortVideoListActivity.startAction(activity, bundle);
        EventBus.getDefault().post(new AddIntegralEvent(newsItemBean.getId(), newsItemBean.getContentType(), AddIntegralEvent.OPT_READ));

    }


    @Override
    public void itemViewClick(BaseQuickMultiAdapter baseQuickMultiAdapter, View view, int position) {
        // Only the edit icon is handled; other child views are ignored.
        NewsItemBean newsItemBean = (NewsItemBean) adapter.getItemAt(position);
        if (view.getId() == R.id.iv_pai_edit) {
            PromptDialogFragment.DialogBuilder dialogBuilder = new PromptDialogFragment.DialogBuilder();
            // A media state of 2 picks the unreviewed text; every other state picks the not-passed
            // text.
            String title = newsItemBean.getMediaBean().getState() == 2 ?
                    getResources().getString(R.string.string_state_un_reviewed) : getResources().getString(R.string.string_state_not_pass);
            dialogBuilder.setTitle(title);
            dialogBuilder.setContent(newsItemBean.getMediaBean().getAuditMind());
            PromptDialogFragment.newInstance(dialogBuilder).showDialog(getChildFragmentManager());
        }
    }


    @Override
    public void loadData() {

        // Shows the input prompt state until a search runs.
        emptyLayout.setErrorType(EmptyLayout.STATE_INPUT_INTEREST);
        // The presenter is created once and reused on later loadData calls.
        if (listPresenter == null) {
            listPresenter = new MellaTecPresenter(activity, this);

        }
        ((PaiAdapter) adapter).setListMode(209);

        // The cast on the line above assumes createAdapter returned a PaiAdapter, which it does
        // here.
        listPresenter.start();

    }

    @Override
    public void onRefresh() {
        // Page 1 makes handleMellaTec refresh the adapter with the first-page flag set.
        pageNum = 1;
        requestMyMellaTec2();
    }

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        return new PaiAdapter(activity);
    }


    public void doSearch(String keyword, String mediaId) {
        this.mediaId = mediaId;
        this.keyword = keyword;
        ((PaiAdapter) adapter).setEditContent(keyword);
        // The adapter receives the keyword even when it is empty, but a request is made only for a
        // non-empty one.
        if (!TextUtils.isEmpty(keyword)) {
            onRefresh();
        }
    }
}
