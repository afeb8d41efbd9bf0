/*
 * Shows a short list of news related to one article. initViews reads the content id and an
 * ArticleDetailResult from the arguments, then requestRelatedList either shows the related news
 * the article already carries or asks RelatedRecomListPresenter for five recommendations. showList
 * attaches the adapter, a divider and a linear layout with paging and pull-to-refresh turned off,
 * then fills the list and sets the empty layout's state. Tapping an item opens it through
 * AppNavigator, tapping the empty layout retries, and an error shows a toast and the network error
 * state.
 */
package com.dravator.basic.subscribe.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.ListDividerUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.subscribe.RelatedRecomListPresenter;
import com.dravator.basic.dao.wrapper.subscribe.RelatedRecomListWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.R2;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.ToastUtils2;

import java.util.List;

import app.ui.adapter.NewsTextListAdapter;

import app.channel.DeviceIdHelper;

import app.user2.UserManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

@Route(path = "/subscribe/fragment/RecommendListFragment")
public class RecommendListFragment extends BasePresenterFragment<RelatedRecomListPresenter> implements RelatedRecomListWrapper.View {


    /**
     * Both views are bound by ButterKnife through R2 ids.
     */
    @BindView(R2.id.recyclerview_about_list)
    public LRecyclerView mRecycler;
    @BindView(R2.id.empty_view)
    public EmptyLayout emptyLayout;

    public DividerDecoration itemDecoration;
    public NewsTextListAdapter adapter;
    public LRecyclerViewAdapter wrapperAdapter;
    public String contentId;
    public ArticleDetailResult articleDetail;

    /**
     * Puts the content id and the article detail into the arguments that initViews reads.
     */
    public static RecommendListFragment newInstance(String contentId, ArticleDetailResult articleDetailResult) {
        return (RecommendListFragment) ARouter.getInstance().build("/subscribe/fragment/RecommendListFragment")
                .withString("contentId", contentId).withParcelable("article_detail_result", articleDetailResult).navigation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend_list;
    }

    @Override
    public void initViews() {
        // Arguments must be present, as newInstance provides; getString is called on them
        // directly.
        contentId = getArguments().getString("contentId");
        articleDetail = getArguments().getParcelable("article_detail_result");
        itemDecoration = ListDividerUtils.createListDivider(activity);
        adapter = new NewsTextListAdapter(activity);
        // Mode 1 is set before any data reaches the adapter.
        adapter.mode = 1;
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        wrapperAdapter.notifyDataSetChanged();
        adapter.setItemClickListener(this::onItemClick);
        emptyLayout.setOnLayoutClickListener(this::onRetryClick);
        requestRelatedList();
    }


    private void onItemClick(int position, Object item, View view) {
        NewsItemBean newsItemBean = (NewsItemBean) item;
        AppNavigator.openNewsItem(getContext(), newsItemBean);
    }

    private void onRetryClick(View view) {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        requestRelatedList();

    }

    public final void requestRelatedList() {
        // Uses the article's own related news when it has at least one, avoiding a request.
        if (articleDetail != null && articleDetail.getRelateNews() != null && !articleDetail.getRelateNews().isEmpty()) {
            showList(articleDetail.getRelateNews());
        } else {
            GetRelatedRecomListParams relatedRecomListParams = new GetRelatedRecomListParams();
            relatedRecomListParams.setAppId(AppThemeInstance.getInstance().getSiteId2());
            // The platform id is sent as an empty string.
            relatedRecomListParams.setPlatformId("");
            relatedRecomListParams.setDevId(DeviceIdHelper.getDeviceId3());
            // Asks for five recommended items.
            relatedRecomListParams.setItemNumber(5);
            relatedRecomListParams.setUserId(UserManager.getInstance().getUserId());
            relatedRecomListParams.setContentId(contentId);
            presenter.getRecommendList(relatedRecomListParams);
        }
    }

    @Override
    public void handleResult(NewsContentResult newsContentResult) {
        // An empty result shows the no-data state; the list itself must not be null.
        if (newsContentResult.getList().isEmpty() || newsContentResult.getList().size() <= 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        } else {
            showList(newsContentResult.getList());
        }
    }

    public final void showList(List<NewsItemBean> list) {
        // The adapter is attached here rather than in initViews, so the recycler has no adapter
        // until data arrives.
        mRecycler.setAdapter(wrapperAdapter);
        mRecycler.addItemDecoration(itemDecoration);
        // No more pages and no pull-to-refresh, so the list stays a fixed one-shot list.
        mRecycler.setNoMore(true);
        mRecycler.setPullRefreshEnabled(false);
        mRecycler.setLayoutManager(new LinearLayoutManager(activity));

        adapter.refresh(true, list);
        // Hides the empty layout when items exist, otherwise shows the no-data state.
        emptyLayout.setErrorType(adapter.getItemCount() > 0 ? EmptyLayout.STATE_HIDDEN : EmptyLayout.STATE_NO_DATA);
    }


    @Override
    public void handleError(boolean isRefresh, String tag, int code, String msg) {
        // Shows the server message and then the network error state, which a tap on the empty
        // layout retries.
        ToastUtils2.showToast(msg);
        emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
    }

    @Override
    public void setPresenter(RelatedRecomListWrapper.Presenter presenter) {
        this.presenter = (RelatedRecomListPresenter) presenter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
