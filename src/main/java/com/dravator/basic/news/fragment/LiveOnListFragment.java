/*
 * Shows a paged, refreshable list of live news items in this appointment page, built on
 * LiveAppointWrapper and NewsItemBean. initData creates the presenter and either shows the items
 * passed under "liveOnList" or requests the first page. Refresh and load-more both call
 * loadLiveList, and results come back through handleLiveResult into handleNewsList. handleNewsList
 * runs distinct on the list and then replaces the adapter contents or appends to them. Appointment
 * callbacks go to LiveAppointUpdater, and item clicks open the news item with the bundle's channel
 * when there is one.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.label.LiveOnListAdapter2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.dao.presenter.news.LiveAppointmentPresenter;
import com.dravator.basic.dao.wrapper.news.LiveAppointWrapper;
import com.dravator.basic.news.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import app.news.view.LiveAppointUpdater;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * description:预约页
 */
@Route(path = "/news/fragment/LiveOnListFragment")
public class LiveOnListFragment extends BaseNewsListFragment implements LiveAppointWrapper.View {

    /**
     * Created in initData and cleared in onDestroy; loadLiveList dereferences it without a check.
     */
    public LiveAppointWrapper.Presenter presenter;

    /**
     * When present, its id and name are passed along each time an item is opened.
     */
    public ChannelBean channel;
    /**
     * Preloaded items; when this list is non-empty, initData shows it through handleNewsList and
     * sends no first request.
     */
    public List<NewsItemBean> newsList;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            channel = bundle.getParcelable("channel");
            newsList = bundle.getParcelableArrayList("liveOnList");
        }
    }


    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(context).sizeResId(R.dimen.dimen0_5).marginResId(R.dimen.dimen12).drawable(R.drawable.shape_divider).build();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter must be assigned before loadLiveList can run in the else branch.
        presenter = new LiveAppointmentPresenter(context, this, this);
        // 直接用传进来的数据
        if (newsList != null && !newsList.isEmpty()) {
            handleNewsList(newsList);
        } else {
            loadLiveList();
        }
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new LiveOnListAdapter2();
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        loadLiveList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadLiveList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    public final void loadLiveList() {
        // Sends the current pageNum and pageSize with two fixed trailing arguments; the answer
        // arrives through handleLiveResult.
        presenter.requestLiveList(pageNum, pageSize, 2, 2);
    }


    /**
     * Errors are ignored and change nothing on screen.
     */
    @Override
    public void handleError(boolean refresh, String msg, int errorCode, String errorType) {

    }

    /**
     * An appointment made for newsId is handed to LiveAppointUpdater to update the shown state.
     */
    @Override
    public void handleDoAdvance(int newsId) {
        LiveAppointUpdater.showAppointState(this, newsId);
    }

    @Override
    public void handleCancelAdvance(int newsId) {
        // A cancelled appointment is handed to the updater's count display for that newsId.
        LiveAppointUpdater.showAppointCount(this, newsId);
    }

    @Override
    public void handleLiveMergeResult(NewsLiveMergeData newsLiveMergeData) {
        LiveAppointUpdater.showLiveMerge(this, newsLiveMergeData);
    }

    /**
     * Left empty, because initData sets the presenter field itself.
     */
    @Override
    public void setPresenter(LiveAppointWrapper.Presenter presenter) {

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        NewsItemBean newsItemBean = (NewsItemBean) adapter.getItem(position);
        // Without a channel the shorter overload is used, so no channel id or name goes with the
        // item.
        if (channel == null) {
            AppNavigator.openNewsItem(context, newsItemBean);
        } else {
            AppNavigator.openNewsItem(context, newsItemBean, null, channel.getId(), channel.getName());
        }
    }

    @Override
    public void handleLiveResult(NewsContentResult newsContentResult) {
        // The refresh indicator stops before the null check, so a null result still ends it and
        // leaves the list unchanged.
        finishRefreshLayout();
        if (newsContentResult != null) {
            handleNewsList(newsContentResult.getList());
        }
    }

    /**
     * Also called directly by initData with the preloaded list, so it must work before any request
     * has been made.
     */
    @Override
    public void handleNewsList(List<NewsItemBean> list) {
        hideEmptyLayout();
        finishRefreshLayout();
        if (list == null || list.isEmpty()) {
            if (isRefresh) {
                adapter.setList(new ArrayList<>());
                // The item count can include non-data rows in this adapter library, so no-content
                // is shown only when nothing remains.
                if (adapter.getItemCount() == 0) {
                    showNoContent();
                }
            }
        } else {
            // distinct runs on the incoming list before it is set or appended, so both branches
            // use its result.
            distinct(list);
            // 刷新
            if (isRefresh) {
                adapter.setList(list);
            } else {// 加载更多
                adapter.addData(list);
            }
        }
    }
}
