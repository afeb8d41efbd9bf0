/*
 * Shows the current user's push messages as a paged list, routed at "/me/MyMessageFragment", on
 * top of a ListFragment base that supplies pageNum, isRefresh, adapter and emptyLoad. initData
 * creates the presenter only if none was injected through setPresenter, then requests the current
 * page. Pull-to-refresh and load-more each let the base class act first and then request pageNum
 * again. The presenter answers through showPushMessageList or handleError, and hideLoading ends
 * the refresh animation. Tapping a row opens a push detail screen or a news item, depending on the
 * row's type.
 */
package com.dravator.basic.me.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.ListFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;
import com.dravator.basic.dao.presenter.user.PushMessagePresenter;
import com.dravator.basic.dao.wrapper.user.PushMessageWrapper;
import com.dravator.basic.me.R;
import me.adapter.PushMessageAdapter;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import router.RouterManager;

@Route(path = "/me/MyMessageFragment")
public class MyMessageFragment extends ListFragment<FragmentBaseRecyclerViewBinding> implements PushMessageWrapper.View {

    /**
     * Set either by setPresenter or lazily in initData; because initData only builds one when this
     * is null, an injected presenter is kept.
     */
    public PushMessagePresenter presenter;

    @Override
    @Nullable
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // One thin row divider using the color_ef colour and size_0_5 height; showLastDivider also
        // draws a line under the final row.
        return new HorizontalDividerItemDecoration.Builder(context).colorResId(R.color.color_ef).sizeResId(R.dimen.size_0_5).showLastDivider().build();
    }


    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new PushMessageAdapter();
    }

    @Override
    public void handleError(boolean net, String type, int code, String message) {
        ToastUtils.showShort(message);
        // Any failed request shows the empty placeholder, even when the list already holds rows
        // from earlier pages.
        emptyLoad.showEmpty();
    }

    @Override
    public void hideLoading() {
        finishRefreshLayout();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (presenter == null) {
            presenter = new PushMessagePresenter(context, this);
        }
        // The first request reads whatever pageNum the base class holds after its own initData has
        // run.
        presenter.getPushList(pageNum);
    }

    @Override
    public void setPresenter(PushMessageWrapper.Presenter presenter) {
        this.presenter = (PushMessagePresenter) presenter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PushMsgChildEntity item = (PushMsgChildEntity) adapter.getItem(position);
        // Only type "1" opens the push detail screen, passing the whole entity as a parcelable
        // under "PUSH_DETAIL"; every other type, including null, falls through to the news branch.
        if ("1".equals(item.getType())) {
            RouterManager.getInstance().build("/me/PushDetailActivity").withParcelable("PUSH_DETAIL", item).navigation();
        } else {// 跳转至新闻详情
            // A NewsItemBean is rebuilt from the push entry's content id, content type, title and
            // url so the shared news navigator can open it.
            NewsItemBean topNewsItem = new NewsItemBean(item.getContentId(), item.getContentType());
            topNewsItem.setTitle(item.getTitle());
            topNewsItem.setUrl(item.getUrl());
            AppNavigator.openNewsItem(context, topNewsItem);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // super runs first, and pageNum is read only after it returns, so the request uses any
        // paging change the base makes for load-more.
        presenter.getPushList(pageNum);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Same order as load-more: the base class handles the refresh before the page number is
        // read.
        presenter.getPushList(pageNum);
    }

    @Override
    public void showPushMessageList(List<PushMsgChildEntity> beans, boolean noMore) {
        // The no-more-data flag is applied before the empty check, so an empty last page still
        // updates the footer.
        noMoreData(noMore);
        if (beans == null || beans.size() == 0) {
            // The placeholder appears only when a refresh leaves the adapter with no rows; an
            // empty load-more page keeps the rows already shown.
            if (isRefresh && adapter.getItemCount() == 0) {
                emptyLoad.showEmpty();
            }
            return;
        }
        // A refresh replaces the whole list, while a load-more appends the new page to the rows
        // already shown.
        if (isRefresh) {
            adapter.setList(beans);
        } else {
            adapter.addData(beans);
        }
    }
}
