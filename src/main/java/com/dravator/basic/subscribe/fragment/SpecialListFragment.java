/*
 * Shows the related topics of an ArticleDetailResult, passed in the fragment arguments, as a
 * single list with no refresh. newInstance stores the result under article_detail_result.
 * initViews reads it back, builds the adapters, and then either shows the no-data state or fills
 * the list in one go. Tapping a row opens that news item through AppNavigator.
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
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.R2;

import app.ui.adapter.NewsTextListAdapter;

import router.RouterManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

/**
 * 多个专题
 */
@Route(path = "/subscribe/fragment/SpecialListFragment")
public class SpecialListFragment extends BasePresenterFragment {
    @BindView(R2.id.recyclerview_about_list)
    public LRecyclerView mRecycler;
    @BindView(R2.id.empty_view)
    public EmptyLayout emptyLayout;

    public LRecyclerViewAdapter adapter;
    public DividerDecoration itemDecoration;

    public NewsTextListAdapter listAdapter;
    public ArticleDetailResult articleDetail;

    public static SpecialListFragment newInstance(ArticleDetailResult articleDetailResult) {
        return (SpecialListFragment) RouterManager.getInstance().build("/subscribe/fragment/SpecialListFragment").withParcelable("article_detail_result",articleDetailResult)
                .navigation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend_list;
    }

    @Override
    public void initViews() {
        // Expects the arguments set by newInstance; without them, getArguments() returns null and
        // this line throws.
        articleDetail = getArguments().getParcelable("article_detail_result");
        itemDecoration = ListDividerUtils.createListDivider(activity);
        listAdapter = new NewsTextListAdapter(activity);
        listAdapter.mode = 3;
        adapter = new LRecyclerViewAdapter(listAdapter);
        adapter.notifyDataSetChanged();
        listAdapter.setItemClickListener(this::onItemClick);
        // A null result, a null topic list or an empty topic list all lead to the no-data state,
        // and then the recycler never gets an adapter.
        if (articleDetail == null || articleDetail.getRelateTopic() == null || articleDetail.getRelateTopic().isEmpty()) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            mRecycler.setAdapter(adapter);
            mRecycler.addItemDecoration(itemDecoration);
            // Every topic is delivered at once, so load-more is marked as finished and
            // pull-to-refresh is turned off.
            mRecycler.setNoMore(true);
            mRecycler.setPullRefreshEnabled(false);
            mRecycler.setLayoutManager(new LinearLayoutManager(activity));
            listAdapter.refresh(true,articleDetail.getRelateTopic());
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void onItemClick(int position, Object item, View view) {
        // The cast expects each list item to be a NewsItemBean; any other type throws
        // ClassCastException.
        NewsItemBean newsItemBean = (NewsItemBean) item;
        AppNavigator.openNewsItem(getContext(), newsItemBean);
    }
}
