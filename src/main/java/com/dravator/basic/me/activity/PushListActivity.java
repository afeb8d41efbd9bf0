/*
 * Lists push messages page by page, using the list, refresh and paging machinery of
 * BaseRecyclerViewActivity. The first load in initData, each refresh and each load-more ask
 * PushMessagePresenter for the page held in pageIndex2. The presenter answers through
 * showPushMessageList or handleError, and both read the base class's isRefreshing flag to choose
 * between replacing rows, appending rows or showing the empty view. Tapping a message opens either
 * a push detail screen or a news item, depending on the message's type.
 */
package com.dravator.basic.me.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseRecyclerViewActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;
import com.dravator.basic.dao.presenter.user.PushMessagePresenter;
import com.dravator.basic.dao.wrapper.user.PushMessageWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityMyMsgBinding;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.adapter.PushMessageAdapter;

import router.RouterManager;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

@Route(path = "/me/MyMsgActivity")
public class PushListActivity extends BaseRecyclerViewActivity<ActivityMyMsgBinding> implements PushMessageWrapper.View {

    public PushMessagePresenter presenter;

    @Override
    public void handleError(boolean refresh, String errCode, int errorType, String msg) {
        // Every failure shows the message; only a failed refresh then shows the empty view. The
        // presenter always passes false, so the screen's own refresh flag decides.
        ToastUtils.showShort(msg);
        if (isRefreshing) {
            emptyLoadView.showEmpty();
        }
    }

    @Override
    @Nullable
    public RecyclerView.ItemDecoration createItemDecoration() {
        // A divider is drawn under every row, including the last one.
        return new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.color_ef)
                .sizeResId(R.dimen.size_0_5)
                .showLastDivider()
                .build();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new PushMessageAdapter();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The base class runs before the request, so the request sends whatever pageIndex2 the base
        // class leaves behind.
        super.onRefresh(refreshLayout);
        presenter.getPushList(pageIndex2);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        presenter.getPushList(pageIndex2);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        baseTitleBinding.getRoot().setBackgroundColor(Color.WHITE);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(R.string.me_my_msg);
        titleBar.setLeftBtn(0, R.drawable.ic_back_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        divider.setVisibility(View.VISIBLE);
        // Height is 2 pixels.
        divider.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter may already have been set through setPresenter, so one is built here only
        // when none exists.
        if (presenter == null) {
            presenter = new PushMessagePresenter(this, this);
        }
        // This is the first page request; later pages come from onRefresh and onLoadMore.
        presenter.getPushList(pageIndex2);
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }

    @Override
    public void setPresenter(PushMessageWrapper.Presenter presenter) {
        // The cast means any presenter passed in must be a PushMessagePresenter.
        this.presenter = (PushMessagePresenter) presenter;
    }

    @Override
    public void showPushMessageList(List<PushMsgChildEntity> list, boolean isCompleted) {
        // The no-more-data state is applied before the empty check, so it takes effect even for an
        // empty page.
        noMoreData(isCompleted);
        // A null or empty page leaves the adapter as it is, and the empty view appears only when a
        // refresh finds the list already empty. For example, an empty refresh while 10 rows are
        // shown keeps those 10 rows.
        if (list == null || list.size() == 0) {
            if (isRefreshing && adapter.getItemCount() == 0) {
                emptyLoadView.showEmpty();
            }
            return;
        }
        // A refreshed page goes through setList, a later page through addData.
        if (isRefreshing) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PushMsgChildEntity item = (PushMsgChildEntity) adapter.getItem(position);
        // The comparison starts from the literal, so a null type falls through to the news path
        // instead of throwing.
        if ("1".equals(item.getType())) {
            // Type "1" opens the detail screen and passes the whole entity as the "PUSH_DETAIL"
            // parcelable.
            RouterManager.getInstance().build("/me/PushDetailActivity")
                    .withParcelable("PUSH_DETAIL", item)
                    .navigation();
            return;
        }
        // Every other type is opened as a news item built from the message's content id, content
        // type, title and url.
        NewsItemBean nib = new NewsItemBean(item.getContentId(),item.getContentType());
        nib.setTitle(item.getTitle());
        nib.setUrl(item.getUrl());
        AppNavigator.openNewsItem(this, nib);
    }
}
