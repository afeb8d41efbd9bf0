/*
 * Shows a header with up to two leader cover images above a paged news list for one channel.
 * onPresenterStarted reads the channel, sets card backgrounds and builds the header with its click
 * handlers. onLazyLoadResume, onRefresh and loadNextPage all go through getData. getData creates
 * the presenter once, requests leaders only on a refresh, and always requests a page of news. The
 * presenter answers through handleLeaderList and handleNewsListResult. handleLeaderList stores
 * leaderList, which the image click handlers read by index. onRefresh also posts a
 * RefreshLeaderEvent on the default EventBus.
 */
package com.dravator.basic.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.LeaderViewUpdater;
import app.ui.adapter.NewsListAdapter;
import app.util.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseSmartRefreshFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.ListDividerUtils;
import com.dravator.basic.core.utils.NewsPropertiesUtils;
import com.dravator.basic.dao.model.events.RefreshLeaderEvent;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.main.LeaderListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.presenter.main.LeaderListPresenter;
import com.dravator.basic.dao.wrapper.main.LeaderWrapper;
import com.dravator.basic.main.R;

import router.RouterManager;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

@Route(path = "/main/LeaderListStyle4Fragment")
public class LeaderListStyle4Fragment extends BaseSmartRefreshFragment<LeaderListPresenter> implements LeaderWrapper.View {

    /**
     * Created in getData if setPresenter has not supplied one beforehand.
     */
    public LeaderListPresenter presenter5;
    public ChannelBean channel;
    /**
     * Holds the most recent non-empty leader list. Index 0 backs the first image and index 1 the
     * second.
     */
    public List<LeaderBean> leaderList;

    public LinearLayout leaderContainer;
    public ImageView firstLeaderImage;
    public ImageView secondLeaderImage;


    /**
     * Each lazy resume shows the loading state and runs a full refresh.
     */
    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        showLoading();
        onRefresh();
    }

    /**
     * Merges properties only when the adapter is a NewsListAdapter. Returns null to satisfy
     * Kotlin's Unit-returning callback type.
     */
    private Unit updateNewsProperties(NewsPropertiesResult newsPropertiesResult) {
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).mergeProperties(newsPropertiesResult);
        }
        return null;
    }

    private void onFirstLeaderClick(View view) {
        openLeaderDetail(0);
    }

    private void onSecondLeaderClick(View view) {
        openLeaderDetail(1);
    }

    /**
     * Static because it only routes to the "more leaders" screen and needs no fragment state.
     */
    public static void onMoreLeaderClick(View view) {
        RouterManager.getInstance().build("/main/LeaderMoreActivity").navigation();
    }

    /**
     * Opens a leader only when the index is inside the list and its entry is non-null. With one
     * stored leader, index 1 does nothing.
     */
    public final void openLeaderDetail(int i) {
        if (leaderList != null && !leaderList.isEmpty() && i < leaderList.size()) {
            LeaderBean leaderBean = leaderList.get(i);
            if (leaderBean == null) {
                return;
            }
            RouterManager.getInstance().build("/main/LeaderDetailActivity").withParcelable("LEADER_DATA", leaderBean).navigation();
        }
    }

    /**
     * Leaders are requested, with type 0, only while refreshing. The news page is requested on
     * every call using pageStatus and defaultPageSize.
     */
    public final void getData() {
        if (presenter5 == null) {
            presenter5 = new LeaderListPresenter(getContext(), this);
            presenter5.start();
        }
        if (isRefresh) {
            presenter5.requestLeaderList(pageStatus, 0);
        }
        NewsContentListParams contentListParams = new NewsContentListParams();
        // Without a channel the params go out with no channel id set.
        if (channel != null) {
            contentListParams.setChannelId(channel.getId());
        }
        contentListParams.setPageNum(pageStatus);
        contentListParams.setPageSize(defaultPageSize);
        presenter5.requestNewsData(contentListParams);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void handleError(boolean isPullToRefresh, String url, int code, String msg) {
        // Both the refresh and the load-more indicators are stopped, because the error may come
        // from either request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        ToastUtils2.show(msg);
    }

    @Override
    public void handleLeaderList(LeaderListResult result) {
        // A null result hides the leader header.
        if (result == null) {
            leaderContainer.setVisibility(View.GONE);
            return;
        }
        List<LeaderBean> leaders = result.getList();
        // An empty or null list hides the header but leaves the previous leaderList in place.
        if (leaders != null && !leaders.isEmpty()) {
            hideEmptyLayout();

            leaderContainer.setVisibility(View.VISIBLE);
            Glide.with(context).load(leaders.get(0).getCoverImg()).into(firstLeaderImage);
            // A single leader hides the second image. Two or more show the first two covers, and
            // any further leaders are not shown.
            if (leaders.size() == 1) {
                secondLeaderImage.setVisibility(View.GONE);
            } else {
                secondLeaderImage.setVisibility(View.VISIBLE);
                Glide.with(context).load(leaders.get(1).getCoverImg()).into(secondLeaderImage);
            }
            leaderList = leaders;
        } else {
            leaderContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleNewsListResult(NewsContentResult data) {
        hideEmptyLayout();

        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        List<NewsItemBean> list = data.getList();
        // A refresh replaces the list and shows the no-content state when the adapter ends up with
        // no items. Paging appends the new items.
        if (isRefresh) {
            adapter.setNewInstance(list);
            if (adapter.getItemCount() == 0) {
                showNoContent();
            }
        } else {
            adapter.addData(list);
        }

        // Properties are requested for just this page's items, then merged into the adapter
        // through updateNewsProperties.
        NewsPropertiesUtils.loadNewsProperties(data.getList(), (Function1<NewsPropertiesResult, Unit>) this::updateNewsProperties);
    }

    @Override
    public void onPresenterStarted() {
        super.onPresenterStarted();
        channel = (ChannelBean)getArguments().getParcelable("channel");
        // The scroll view, content view and list all get the same card background.
        nestedScrollView.setBackgroundResource(R.color.color_card_bg);
        contentView.setBackgroundResource(R.color.color_card_bg);
        recyclerView.setBackgroundResource(R.color.color_card_bg);

        // The header is inflated and added here, so the leader views exist before handleLeaderList
        // uses them.
        View headerView = View.inflate(context, R.layout.item_header_leader, null);
        leaderContainer = headerView.findViewById(R.id.ll_container);
        firstLeaderImage = headerView.findViewById(R.id.image1);
        secondLeaderImage = headerView.findViewById(R.id.image2);
        firstLeaderImage.setOnClickListener(v -> onFirstLeaderClick(v));
        secondLeaderImage.setOnClickListener(v -> onSecondLeaderClick(v));
        // Taps on the header outside the two images open the "more leaders" screen.
        headerView.setOnClickListener(v -> {
            onMoreLeaderClick(v);
        });
        adapter.addHeaderView(headerView);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getData();

        // Posted after getData starts its requests, so other listeners can refresh alongside this
        // list.
        EventBus.getDefault().post(new RefreshLeaderEvent());
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return ListDividerUtils.createListDivider(context);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new NewsListAdapter(context);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        NewsItemBean newsItemBean = (NewsItemBean) adapter.getData().get(position);
        AppNavigator.openNewsItem(context, newsItemBean);
    }

    @Override
    public void loadNextPage() {
        // Runs the base paging step first, then getData requests the page given by the current
        // pageStatus.
        super.loadNextPage();
        getData();
    }

    @Override
    public void setPresenter(LeaderWrapper.Presenter presenter) {
        this.presenter5 = (LeaderListPresenter) presenter;
    }

    @Override
    public void handleChannelType(int type) {
        LeaderViewUpdater.showLeaderStatus(this, type);
    }
}
