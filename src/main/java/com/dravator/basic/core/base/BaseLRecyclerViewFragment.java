/*
 * List fragment built on an LRecyclerView whose data adapter is wrapped in an
 * LRecyclerViewAdapter. Pull-to-refresh calls onRefresh and reaching the end calls loadMoreData,
 * while an EmptyLayout shows loading and error states and retries on tap. Data loads lazily:
 * loadData runs only when the view exists, the page is visible to the user and the adapter is
 * empty. A NetInfoModule follows the fragment's visibility and lifecycle, and it updates the
 * playing video row when the network type changes. A video is released when its row scrolls off
 * screen.
 */
package com.dravator.basic.core.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.NewsListAdapter;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.view.CustomRefreshHeader;
import com.shuyu.gsyvideoplayer.utils.NetInfoModule;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsVideoHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ListDividerUtils;
import com.dravator.basic.core.utils.NewsSubscribeUtils;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.events.NotifyItemChangedEvent;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.ToastUtils2;

import app.media.XYVideoManager;

/**
 * 带wrapper的
 */

@Deprecated
public abstract class BaseLRecyclerViewFragment<T, K extends XYBaseViewHolder> extends BaseFragment2 implements BaseQuickMultiAdapter.OnItemClickListener2<T>, View.OnClickListener {

    public BaseQuickMultiAdapter<T, K> adapter;
    public LRecyclerView recyclerView;
    public String tag = getClass().getSimpleName();
    public Context context2;
    public int pageNum = 1;
    /**
     * Passed to refreshComplete in handleError.
     */
    public int pageSize = 10;
    /**
     * Set in onViewCreated. It gates lazy loading in setUserVisibleHint and onActivityCreated, and
     * it also gates refreshEvent.
     */
    public boolean isViewCreated2 = false;
    /**
     * Keeps initRecyclerView and the header setup to one run per instance, because the cached
     * rootView keeps its configured list across view recreation.
     */
    public boolean isRecyclerViewInitialized = false;
    public com.github.jdsjlzx.ItemDecoration.DividerDecoration itemDecoration;
    public EmptyLayout emptyLayout;
    /**
     * True only while onClick calls onRefresh synchronously, so onRefresh can tell an error-retry
     * refresh from a pull.
     */
    public boolean isRefreshingByError = false; // 是否处于因错误而刷新的状态
    public LRecyclerViewAdapter wrapperAdapter;
    public View rootView;
    public CustomRefreshHeader refreshHeader;

    public NetInfoModule netInfoModule;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here because initRecyclerView uses it for the divider and the layout manager.
        context2 = this.getContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            // A value of -1 from getContentView selects the default layout. Any layout used must
            // contain the recyclerview and empty_view ids that are looked up below.
            rootView = inflater.inflate(getContentView() == -1 ? R.layout.fragment_base : getContentView(), null);
        }
        // Registers here and unregisters in onDestroyView, so registration follows the view's
        // lifetime. The isRegistered check avoids registering twice.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        if (!isRecyclerViewInitialized) {
            recyclerView = rootView.findViewById(R.id.recyclerview);
            if (refreshHeader == null) {
                refreshHeader = new CustomRefreshHeader(getContext());
            }
            refreshHeader.setStatus(isHeadStatus());
            recyclerView.setRefreshHeader(refreshHeader);
            emptyLayout = rootView.findViewById(R.id.empty_view);
            ButterKnife.bind(this, rootView);
            initRecyclerView();
            registerNetChangeListener();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (netInfoModule != null) {
            netInfoModule.onHostPause();// activity.onPause
            netInfoModule.onHostDestroy();// activity.onDestroy
        }
        if (isRegisterEventBus() && EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    public int getContentView() {
        return -1;
    }

    public abstract void loadData();

    public abstract void loadMoreData();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {

    }

    @Override
    public void onPause() {
        if (netInfoModule != null) {
            netInfoModule.onHostPause();// activity.onPause
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the data adapter reports no observers, the list is given the wrapper adapter again
        // when the fragment returns to the foreground.
        if (adapter != null && !adapter.hasObservers() && recyclerView != null) {
            recyclerView.setAdapter(wrapperAdapter);
        }
        if (netInfoModule != null) {
            netInfoModule.onHostResume();// activity.onResume
        }
    }

    @Override
    public void onClick(View v) {
        // A tap on either the empty view or its error image shows the loading state and triggers a
        // refresh.
        if (v.getId() == R.id.empty_view || v.getId() == R.id.img_error_layout) {
            isRefreshingByError = true;
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
            onRefresh();
            isRefreshingByError = false;
        }
    }

    public void hideEmptyLayout() {
        if (emptyLayout != null) {
            emptyLayout.hide();
        }
    }

    public void showEmptyView() {
        emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
    }

    public void showNetworkError() {
        emptyLayout.setErrorType(EmptyLayout.STATE_REQUEST_ERROR);
    }

    public void showErrorMessage(String msg) {
        emptyLayout.showState(EmptyLayout.STATE_NO_DATA, msg);
    }

    public void showCustomError() {
        if (emptyLayout != null) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_SEARCH);
        }
    }

    /**
     * Ends the refresh or load-more with pageSize. With no items a full-page error replaces the
     * list. With items present, the footer's network-error tap retries loadMoreData instead. The
     * message is shown as a toast in both cases.
     */
    public void handleError(int errorCode, String message) {
        recyclerView.refreshComplete(pageSize);
        if (adapter.getItemCount() <= 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        } else {
            recyclerView.setOnNetWorkErrorListener(() -> retryLoadMore());
        }
        ToastUtils2.show(message);


    }

    private void retryLoadMore() {
        loadMoreData();
    }


    public abstract void onRefresh();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyItemChangedEvent(NotifyItemChangedEvent event) {
        // Events with a null or empty content id are ignored.
        if (event != null && !TextUtils.isEmpty(event.getContentId())) {
            NewsSubscribeUtils.refreshItemsById(event.getContentId(), adapter);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated2 = true;
    }

    /**
     * 是否取头部的真实状态
     */
    public boolean isHeadStatus() {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This handles a page switching in and out of view, as in a ViewPager. On becoming visible
        // it loads only if the list is empty, resumes network listening and calls onUserVisible.
        // On becoming hidden, or while the view does not exist yet, network listening is paused.
        if (isViewCreated2 && getUserVisibleHint()) {
            if (adapter != null && adapter.getItemCount() <= 0) {
                loadData();
            }
            if (netInfoModule != null) {
                netInfoModule.onHostResume();// activity.onResume
            }
            onUserVisible();
        } else {
            if (netInfoModule != null) {
                netInfoModule.onHostPause();// activity.onPause
            }
        }
    }

    public void onUserVisible() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This covers a page that was marked visible before its view existed. setUserVisibleHint
        // skipped loading then because isViewCreated2 was false, so the first load happens here.
        if (isViewCreated2 && getUserVisibleHint()) {
            if (adapter != null && adapter.getItemCount() <= 0) {
                loadData();
            }
        }
    }

    /**
     * The data adapter is created once and reused, but each call builds a new wrapper and sets it
     * on the list.
     */
    public void initRecyclerView() {
        if (adapter == null) {
            adapter = createAdapter();
            adapter.setItemClickListener(this);
        }
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        itemDecoration = ListDividerUtils.createListDivider(context2);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(context2));
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
        recyclerView.setOnLoadMoreListener(() -> loadMoreData());
        recyclerView.setOnRefreshListener(() -> {
            onRefresh();
        });
        emptyLayout.setOnLayoutClickListener(this);
        isRecyclerViewInitialized = true;
        // When a row holding a video_view scrolls off, its player is released if it is playing and
        // not fullscreen. Nothing is released while any fullscreen player exists, because that
        // playback continues outside the row.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                XYVideoPlayer jzvd = view.findViewById(R.id.video_view);
                if (jzvd != null && !jzvd.isIfCurrentIsFullscreen()) {
                    if (XYVideoManager.hasFullscreenPlayer(activity)) {
                        return;
                    }


                    if (jzvd.isInPlayingState()) {
                        XYVideoManager.completeAndRelease();
                    }
                }
            }
        });
    }

    public abstract BaseQuickMultiAdapter createAdapter();

    public boolean isRegisterEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent refreshEvent) {
        // Only a fragment that is resumed, visible and user-visible reacts. If it has a parent
        // fragment, that parent must also be user-visible.
        if (!isViewCreated2) {
            return;
        }
        if (!isResumed()) {
            return;
        }
        if (!isVisible()) {
            return;
        }
        if (!getUserVisibleHint()) {
            return;
        }
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment.getUserVisibleHint()) {
            recyclerView.smoothScrollToPosition(0);
            // The 200 ms delay lets the scroll to the top start before the refresh header is
            // triggered.
            recyclerView.postDelayed(this::refreshRecyclerView, 200);
        } else if (parentFragment == null) {
            recyclerView.smoothScrollToPosition(0);
            recyclerView.postDelayed(this::refreshRecyclerView, 200);

        }
    }

    private void refreshRecyclerView() {
        recyclerView.refresh();
    }

    /**
     * The module is created once, on the application context, and resumed at once so it listens
     * from the start. Its callback acts only while a video is playing and the adapter is a
     * NewsListAdapter. It finds the item whose id equals the current play tag and passes the new
     * network type to that item's cached video holder. WIFI and MOBILE are handled the same way,
     * and other types are ignored. Items are cast to NewsItemBean.
     */
    private void registerNetChangeListener() {
        if (netInfoModule == null) {
            netInfoModule = new NetInfoModule(getActivity().getApplicationContext(), new NetInfoModule.NetChangeListener() {
                @Override
                public void changed(String netType) {
                    if (XYVideoManager.getInstance().isPlaying() && adapter != null && adapter instanceof NewsListAdapter) {
                        if (TextUtils.equals(netType, "WIFI")) {
                            for (int i = 0; i < adapter.getItems().size(); i++) {
                                T t = adapter.getItems().get(i);
                                if (TextUtils.equals(XYVideoManager.getInstance().getPlayTag(), ((NewsItemBean) t).getId())) {
                                    NewsVideoHolder newsVideoHolder = (NewsVideoHolder) ((NewsListAdapter) adapter).getCachedHolder(103, ((NewsItemBean) t).getId());
                                    newsVideoHolder.setVideoNetStatus(((NewsItemBean) t).getId(), netType);
                                }
                            }
                        } else if (TextUtils.equals(netType, "MOBILE")) {
                            for (int i = 0; i < adapter.getItems().size(); i++) {
                                T t = adapter.getItems().get(i);
                                if (TextUtils.equals(XYVideoManager.getInstance().getPlayTag(), ((NewsItemBean) t).getId())) {
                                    NewsVideoHolder newsVideoHolder = (NewsVideoHolder) ((NewsListAdapter) adapter).getCachedHolder(103, ((NewsItemBean) t).getId());
                                    newsVideoHolder.setVideoNetStatus(((NewsItemBean) t).getId(), netType);

                                }
                            }
                        }
                    }
                }
            });
            netInfoModule.onHostResume();// activity.onResume
        }
    }

}
