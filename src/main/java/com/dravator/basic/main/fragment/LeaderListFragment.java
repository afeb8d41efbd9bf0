/*
 * Shows a paged, pull-to-refresh list of leaders whose kind comes from the "TYPE" argument.
 * Refresh and next-page both call getData, which creates and starts the presenter on first use and
 * requests a page using the base class's pageStatus. The presenter reports back through
 * handleLeaderList or handleError, and both stop the refresh and load-more spinners. The theme's
 * leader style picks the adapter, layout manager and item decoration. A tap on a LeaderBean opens
 * the detail route with that leader.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.LeaderViewUpdater;

import org.greenrobot.eventbus.EventBus;

import com.dravator.basic.core.base.BaseSmartRefreshFragment;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.RefreshLeaderEvent;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.main.LeaderListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.main.LeaderListPresenter;
import com.dravator.basic.dao.wrapper.main.LeaderWrapper;
import com.dravator.basic.main.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import app.home.adapter.LeaderAdapter;
import app.home.adapter.LeaderStyle1Adapter;
import app.home.adapter.LeaderStyle2Adapter;
import app.home.adapter.LeaderStyle3Adapter;

import app.util.ToastUtils2;
import app.util.ViewUtils2;

import router.RouterManager;

import java.util.List;

import ui.decoration.GridHeaderItemDecoration;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.MultiTypeAdapter;

public class LeaderListFragment extends BaseSmartRefreshFragment<LeaderListPresenter> implements LeaderWrapper.View {

    public LeaderListPresenter presenter4;

    public MultiTypeAdapter adapter2;

    public int type = 0;

    /**
     * Items that are not LeaderBean are ignored. Leaders are passed under "LEADER_DATA".
     */
    public static void onItemClick2(int position, Object o, View v) {
        if (o instanceof LeaderBean) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("LEADER_DATA", (LeaderBean) o);
            RouterManager.getInstance().build("/main/LeaderDetailActivity").with(bundle).navigation();
        }
    }

    public static LeaderListFragment getInstance(int type) {
        LeaderListFragment leaderListFragment = new LeaderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        leaderListFragment.setArguments(bundle);
        return leaderListFragment;
    }

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        // Style 1 uses LeaderStyle1Adapter, styles 2 and 3 use LeaderStyle2Adapter, and style 5
        // uses LeaderStyle3Adapter. Any other value, including 4, uses LeaderAdapter. The result
        // is kept in adapter2, which initViews and handleLeaderList use directly.
        int style = AppThemeInstance.getInstance().getLeaderStyle();
        if (style == 1) {
            adapter2 = new LeaderStyle1Adapter(getContext());
            return adapter2;
        } else if (style == 2 || style == 3) {
            adapter2 = new LeaderStyle2Adapter(getContext());
            return adapter2;
        } else if (style == 5) {
            adapter2 = new LeaderStyle3Adapter(getContext());
            return adapter2;
        }
        adapter2 = new LeaderAdapter(getContext());
        return adapter2;
    }

    public void getData() {
        // The presenter is created and started only once; later calls reuse it for each page
        // request.
        if (null == presenter4) {
            presenter4 = new LeaderListPresenter(getContext(), this);
            presenter4.start();
        }
        presenter4.requestLeaderList(pageStatus, type);
    }

    @Override
    public void handleError(boolean isRefresh, String errCode, int errId, String msg) {
        // Both spinners are stopped because the failing request could have been a refresh or a
        // load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        ToastUtils2.show(msg);
    }

    @Override
    public void handleLeaderList(LeaderListResult result) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        hideEmptyLayout();
        List<LeaderBean> list = result.getList();
        if (list != null && !list.isEmpty()) {
            adapter2.refresh(isRefresh, list);
        } else {
            // An empty page clears the list and shows the no-content view only during a refresh.
            // An empty later page keeps the items already shown.
            if (isRefresh) {
                adapter2.clearItems();
                if (adapter2.getItemCount() == 0) {
                    showNoContent();
                }
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        if (getArguments() != null) {
            // Without arguments, type stays 0.
            type = getArguments().getInt("TYPE");
        }
        nestedScrollView.setBackgroundResource(R.color.transparent);
        rootView.setBackgroundResource(R.color.transparent);
        RecyclerView.LayoutManager layoutManager;
        // Styles 1 and 4 use a plain vertical list. Style 5 uses a vertical list with 20dp padding
        // on the top and sides and its own background. All other styles use a three-column grid.
        if (AppThemeInstance.getInstance().getLeaderStyle() == 1
                || AppThemeInstance.getInstance().getLeaderStyle() == 4) {
            layoutManager = new LinearLayoutManager(requireContext());
            rootView.setBackgroundResource(R.color.login_register_bg);
        } else if (AppThemeInstance.getInstance().getLeaderStyle() == 5) {
            int padding = ViewUtils2.dpToPx(20.0F);
            recyclerView.setPadding(padding, padding, padding, 0);
            recyclerView.setBackgroundResource(R.color.leader_bg);
            layoutManager = new LinearLayoutManager(requireContext());
            rootView.setBackgroundResource(R.color.leader_bg);
        } else {
            layoutManager = new GridLayoutManager(getContext(), 3,
                    GridLayoutManager.VERTICAL, false);
            // 第一项占满整行
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example: position 0 spans all 3 columns, so positions 1 to 3 share the
                    // second row.
                    return position == 0 ? 3 : 1;
                }
            });
            int padding = ViewUtils2.dpToPx(6.0F);
            recyclerView.setPadding(padding, padding, padding, 0);
        }
        recyclerView.setLayoutManager(layoutManager);
        // adapter2 must already have been set by createAdapter when this line runs.
        adapter2.setItemClickListener((position, o, v) -> onItemClick2(position, o, v));
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Each lazy resume shows the loading state and reloads from the first page.
        showLoading();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getData();
        // A RefreshLeaderEvent is posted on every refresh, right after the page request is issued.
        EventBus.getDefault().post(new RefreshLeaderEvent());
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Style 1 draws divider_news_list under every item, including the last. Style 5 adds 14dp
        // transparent gaps. All other styles use a grid decoration with 7dp and 8dp spacing.
        if (AppThemeInstance.getInstance().getLeaderStyle() == 1) {
            return new HorizontalDividerItemDecoration.Builder(context)
                    .drawable(R.drawable.divider_news_list)
                    .showLastDivider()
                    .build();
        } else if (AppThemeInstance.getInstance().getLeaderStyle() == 5) {
            return new HorizontalDividerItemDecoration.Builder(context)
                    .colorResId(R.color.transparent)
                    .size(ViewUtils2.dpToPx(14.0F))
                    .showLastDivider()
                    .build();
        } else {
            return new GridHeaderItemDecoration(ViewUtils2.dpToPx(7.0F), ViewUtils2.dpToPx(8.0F));
        }
    }

    @Override
    public void loadNextPage() {
        super.loadNextPage();
        getData();
    }

    @Override
    public void setPresenter(LeaderWrapper.Presenter presenter) {
        // Any presenter that is not a LeaderListPresenter makes this cast throw.
        this.presenter4 = (LeaderListPresenter) presenter;
    }

    @Override
    public void handleChannelType (int channelType) {
        // Channel-type and news-result callbacks are handed to LeaderViewUpdater together with
        // this fragment.
        LeaderViewUpdater.showLeaderStatus(this, channelType);
    }

    @Override
    public void handleNewsListResult (NewsContentResult newsContentResult) {
        LeaderViewUpdater.showLeaderContent(this, newsContentResult);
    }
}
