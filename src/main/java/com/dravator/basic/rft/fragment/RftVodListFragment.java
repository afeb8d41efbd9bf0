/*
 * Shows one channel's on-demand programs in a two-column grid, fetched from a presenter 50 at a
 * time, with pull-to-refresh and load-more. onCreateView binds the views and then calls loadData,
 * which reads channelId and RTFType from the arguments, builds the grid and requests page 1.
 * Refresh resets pageStatus to 1 and load-more increments it. The presenter answers through
 * handleVodProgramList or handleError, which fill or keep the list, switch the empty view and
 * decide whether load-more stays on. Item taps open a detail screen chosen by type and post a
 * read-count event.
 */
package com.dravator.basic.rft.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment2;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.presenter.rtf.ProgramVodDetailPresenter;
import com.dravator.basic.dao.wrapper.rtf.ProgramVodDetailWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.R2;

import app.util.DensityUtils;

import app.util.ToastUtils2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.rft.list.VodListAdapter2;

import app.channel.AppConfig;

import com.alibaba.android.arouter.launcher.ARouter;

import ui.decoration.GridSpacingItemDecoration2;

/**
 * The same path is built in newInstance, so the two must stay equal.
 */
@Route(path = "/rft/RftVodListFragment")
public class RftVodListFragment extends BaseFragment2 implements ProgramVodDetailWrapper.View {

    /**
     * Read from the arguments in loadData and sent with every page request.
     */
    public String channelId;

    public Unbinder unbinder;

    @BindView(R2.id.empty_view)
    public EmptyLayout emptyView;
    @BindView(R2.id.vod_recyclerview)
    public RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Created in loadData only when setPresenter has not already supplied one; destroyed and
     * cleared in onDestroy.
     */
    public ProgramVodDetailWrapper.Presenter presenter;
    public VodListAdapter2 adapter;

    /**
     * Read from the "RTFType" argument with default 1; the value 2 picks the radio route and a
     * different count code in onItemClick.
     */
    public int rtfType;

    /**
     * Re-requests the current pageStatus without resetting it, so a failed page is asked for
     * again.
     */
    public static void retry(RftVodListFragment fragment) {
        fragment.requestProgramList();
    }

    /**
     * Goes through ARouter so the fragment receives channelId and RTFType under the keys loadData
     * reads; the cast relies on the route resolving to this class.
     */
    public static RftVodListFragment newInstance(String channelId, int rtfType) {
        return (RftVodListFragment) ARouter.getInstance().build("/rft/RftVodListFragment").withString("channelId", channelId).withInt("RTFType", rtfType).navigation();
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }


    /**
     * data is cast to ProgramBean. With rtfType 2 and radio channel style 1, the whole bean is
     * passed as a parcelable; otherwise its fields are copied one by one and
     * AppConfig.resolveVodDetailRoute picks the screen from rtfType.
     */
    private void onItemClick(int position, Object data, View view) {
        ProgramBean programBean = (ProgramBean) data;
        Bundle bundle = new Bundle();
        if (rtfType == 2 && AppThemeInstance.getInstance().getRadioChannelStyle() == 1) {
            bundle.putParcelable("KEY_DATA", programBean);
            AppNavigator.navigate("/rft/RftRadioVodDetailActivity", bundle);
        } else {
            bundle.putString("channelId", programBean.getChannelId());
            bundle.putString("programId", programBean.getId());
            bundle.putString("programCover", programBean.getCover());
            bundle.putInt("RTFType", rtfType);
            bundle.putString("programName", programBean.getProgramName());
            bundle.putString("share_url", programBean.getShareUrl());
            bundle.putString("roomId", programBean.getRoomId());
            bundle.putInt("chatRoomType", programBean.getChatRoomType());
            bundle.putInt("chatType", programBean.getChatType());

            bundle.putString("roomId", programBean.getRoomId());
            bundle.putInt("chatRoomType", programBean.getChatRoomType());
            bundle.putInt("chatType", programBean.getChatType());

            AppNavigator.navigate(AppConfig.resolveVodDetailRoute(rtfType), bundle);
        }

        /* 增加点播热度 */
        if (2 == rtfType) {
            // Only the numeric code depends on rtfType; both events carry the program id and
            // OPT_READ.
            EventBus.getDefault().post(new AddCountEvent(programBean.getId(), 26, AddCountEvent.OPT_READ));
        } else {
            EventBus.getDefault().post(new AddCountEvent(programBean.getId(), 27, AddCountEvent.OPT_READ));
        }

    }

    @Override
    public void handleActivityResult(RftBaseActivityResult baseActivityResult) {
    }

    /**
     * Returns early once the views are unbound or before the adapter exists. Both spinners are
     * stopped. A failed page above 1 is rolled back: page 3 failing leaves pageStatus at 2. An
     * empty list shows the no-data state; otherwise the loaded items stay and the message is
     * toasted with the code appended.
     */
    @Override
    public void handleError(boolean showToast, String tag, int code, String msg) {
        if (emptyView == null || adapter == null) {
            return;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageStatus > 1) {
            pageStatus--;
        }
        if (adapter.getItems().size() == 0) {
            emptyView.setErrorType(EmptyLayout.STATE_NO_DATA);
        } else {
            ToastUtils2.show(msg + code);
        }
    }

    @Override
    public void handleGetUserSig(NewsLiveUserSigBean userSigBean) {
    }

    @Override
    public void handleRTFLiveInfo(RTFLiveInfoResult rTFLiveInfoResult) {
    }

    /**
     * The early return ignores results that arrive after the views are unbound. The first argument
     * to adapter.refresh is true only for page 1.
     */
    @Override
    public void handleVodProgramList(ProgramListResult listResult) {
        if (refreshLayout == null || emptyView == null) {
            return;
        }
        refreshLayout.finishRefresh();
        // Clears any earlier no-more state so it is set again only if this result warrants it.
        refreshLayout.resetNoMoreData();
        refreshLayout.finishLoadMore();
        adapter.refresh(pageStatus == 1, listResult.getList());

        if (adapter.getItemCount() > 0) {
            emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
        } else {
            emptyView.setErrorType(EmptyLayout.STATE_NO_DATA);
        }

        // With a total of 120: pages of 50, 50 and 20 bring the count to 120, so the third result
        // turns load-more off.
        if (adapter.getItemCount() >= listResult.getTotal()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    /**
     * Must run after ButterKnife.bind because initRecyclerView uses the bound views; getArguments
     * is expected to be non-null.
     */
    public void loadData() {
        if (presenter == null) {
            presenter = new ProgramVodDetailPresenter(getContext(), this);
        }
        channelId = getArguments().getString("channelId");
        rtfType = getArguments().getInt("RTFType", 1);
        pageStatus = 1;
        initRecyclerView();
        requestProgramList();
    }

    /**
     * The page number is whatever pageStatus holds at call time.
     */
    public final void requestProgramList() {
        ProgramListParams params = new ProgramListParams();
        params.setPageNum(pageStatus);
        params.setPageSize(50);
        params.setChannelId(channelId);
        presenter.requestVodProgramList(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rft_vod_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        loadData();
        return view;
    }

    /**
     * Views are cleared in onDestroyView and the presenter only here, so a reply in between hits
     * the null checks in the handlers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding's unbind throws IllegalStateException on a second call.
        unbinder.unbind();
    }

    /**
     * Restarts from page 1, so the result replaces the list.
     */
    public void onRefreshData() {
        pageStatus = 1;
        refreshLayout.resetNoMoreData();
        requestProgramList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An adapter with no observers is not attached to any RecyclerView, so it is set again.
        if (adapter != null && !adapter.hasObservers()) {
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
        }
    }

    /**
     * Two columns, vertical scroll; the decoration gets 8dp and 12dp spacings. A new adapter is
     * created on each call.
     */
    public final void initRecyclerView() {
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 2);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration2(DensityUtils.dp2px(context, 8.0F), DensityUtils.dp2px(context, 12.0F)));

        adapter = new VodListAdapter2(getContext());
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefreshData();
            }
        });
        adapter.setItemClickListener(this::onItemClick);
        // A tap on the empty view shows loading and retries the current page.
        emptyView.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyView.setErrorType(EmptyLayout.STATE_LOADING);
                retry(RftVodListFragment.this);
            }
        });
    }

    public void loadMore() {
        // The page advances before the request is sent; a failed load is rolled back in
        // handleError, so the next load-more asks for the same page again.
        pageStatus++;
        requestProgramList();
    }

    /**
     * If this runs before loadData, loadData keeps this presenter.
     */
    @Override
    public void setPresenter(ProgramVodDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }
}
