/*
 * Shows a paged list of live news items, each with an appointment button, filled either from a
 * preview list in the arguments or from the presenter. initData relies on previewList and listType
 * having been read by initBundle; it builds the local appointment store and the presenter, then
 * either requests a page or applies the preview list at once. Refresh, load-more and empty-layout
 * taps all go through requestList. Results come back through handleLiveResult into applyLiveList,
 * which uses distinct to drop duplicates. Appointment taps go to the presenter, whose success
 * callbacks update both the local store and the row's bean; clickedPosition and onResume resync
 * the row that was opened for detail.
 */
package com.dravator.basic.me.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.news.view.LiveAppointUpdater;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.ListFragment;
import com.dravator.basic.core.databinding.FragmentBaseNewsListBinding;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.dao.presenter.news.LiveAppointmentPresenter;
import com.dravator.basic.dao.wrapper.news.LiveAppointWrapper;
import com.dravator.basic.me.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.repository.LocalDataManager;

import me.adapter.LiveAppointmentAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/me/fragment/LiveAppointmentFragment")
public class LiveAppointmentFragment extends ListFragment<FragmentBaseNewsListBinding> implements OnItemChildClickListener, LiveAppointWrapper.View {
    /**
     * Selects the list variant: it is handed to the adapter and sets the page size and request
     * mode in requestList. It stays 0 when no arguments bundle is given.
     */
    public int listType;
    /**
     * Position of the row last opened through onItemClick, or -1 when there is none; onResume
     * resyncs that row's appointment flag from the store and then resets it.
     */
    public int clickedPosition = -1;
    /**
     * Items already shown in the current refresh cycle, compared by NewsItemBean equality;
     * distinct clears it on each refresh and keeps adding to it across load-more pages.
     */
    public Set<NewsItemBean> seenItems;
    public LiveAppointWrapper.Presenter presenter;
    public List<NewsItemBean> previewList;
    /**
     * Local record of appointed ids: read on a tap and in onResume, and written by handleDoAdvance
     * and handleCancelAdvance.
     */
    public LocalDataManager appointmentStore;

    @Override
    public void initBundle(Bundle bundle) {
        if (bundle != null) {
            listType = bundle.getInt("type");
            // May be null; a non-empty list here skips the first network request in initData.
            previewList = bundle.getParcelableArrayList("livePreviewList");
        }
        super.initBundle(bundle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        appointmentStore = new LocalDataManager(context);
        // This loading state is cleared by emptyLoad.hide, either right away when a preview list
        // is applied or in handleLiveResult once a response arrives.
        emptyLoad.showLoading();
        presenter = new LiveAppointmentPresenter(context, this, this);
        if (previewList == null || previewList.isEmpty()) {
            requestList();
        } else {
            emptyLoad.hide();
            applyLiveList(previewList);
        }
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(context)
                .sizeResId(R.dimen.dimen0_5)
                .marginResId(R.dimen.dimen34, R.dimen.dimen16)
                .colorResId(R.color.color_ee)
                .build();
    }


    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // The adapter receives the value listType has at this call, so a later change to the field
        // does not reach it.
        return new LiveAppointmentAdapter(context, listType);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Sends taps on per-row child views, such as the appointment button, to onItemChildClick.
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Empty: initData creates the presenter itself and keeps it in the presenter field, so the one
     * passed here is ignored.
     */
    @Override
    public void setPresenter(LiveAppointWrapper.Presenter presenter) {

    }

    @Override
    public void handleLiveResult(NewsContentResult liveResult) {
        // A null result is treated as an empty final page: paging stops, and applyLiveList(null)
        // clears the list only when this is a refresh.
        if (liveResult == null) {
            emptyLoad.showEmpty(R.drawable.ic_no_data, "暂无内容~");
            noMoreData(true);
            applyLiveList(null);
        } else {
            emptyLoad.hide();
            noMoreData(liveResult.noMoreData());
            applyLiveList(liveResult.getList());
        }
        // Runs after applyLiveList, which always hides the no-content view first, so that view is
        // shown again only if the adapter holds no data at this point.
        showNoContentIfEmpty();
    }

    /**
     * Empty: a failed request leaves the list and the empty layout unchanged.
     */
    @Override
    public void handleError(boolean isRequesetError, String message, int code, String data) {

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        NewsItemBean data = (NewsItemBean) adapter.getItem(position);
        AppNavigator.openNewsItem(context, data);
        // Stored after navigating, so that onResume can resync this row's appointment flag when
        // the user comes back.
        clickedPosition = position;
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        requestList();
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        requestList();
    }

    public final void requestList() {
        // Page size is 60 for listType 2 and 10 otherwise, and the third argument is 2 only for
        // listType 1. For example, listType 1 on page 3 sends (3, 10, 2, 1), while listType 2
        // sends (pageNum, 60, 1, 2).
        presenter.requestLiveList(pageNum, listType == 2 ? 60 : 10, listType != 1 ? 1 : 2, listType);
    }

    public final void applyLiveList(List<NewsItemBean> list) {
        // Hides the no-content view before the result is applied; showNoContent and
        // showNoContentIfEmpty bring it back when nothing is left to show.
        hideEmptyLayout();
        finishRefreshLayout();
        if (list == null || list.isEmpty()) {
            // An empty page during load-more leaves the existing rows untouched; only a refresh
            // clears the list.
            if (isRefresh) {
                adapter.setList(new ArrayList<>());
                if (adapter.getItemCount() == 0) {
                    showNoContent();
                }
            }
        } else {
            // Duplicates are removed from the passed list in place, before it reaches the adapter.
            distinct(list);
            if (isRefresh) {
                adapter.setList(list);
            } else {
                adapter.addData(list);
            }
        }
    }

    @Override
    public void handleLiveMergeResult(NewsLiveMergeData liveMerges) {
        LiveAppointUpdater.showLiveMerge(this, liveMerges);
    }

    @Override
    public void handleDoAdvance(int position) {
        // Called after the presenter's appointment request succeeds for this row. It records the
        // id locally, marks the bean appointed, and rebinds the row with payload 666, so the
        // adapter gets a partial update instead of a full rebind.
        NewsItemBean newsItemBean = (NewsItemBean) adapter.getItem(position);
        String id = newsItemBean.getId();
        appointmentStore.saveAppointment(id);
        newsItemBean.getLiveBean().setIsAppointment(1);
        adapter.notifyItemChanged(position, 666);
        ToastUtils.showShort("预约成功");
    }

    @Override
    public void handleCancelAdvance(int position) {
        // Mirror of handleDoAdvance: removes the id from the store, clears the bean flag and
        // rebinds the row with the same 666 payload.
        NewsItemBean newsItemBean = (NewsItemBean) adapter.getItem(position);
        String id = newsItemBean.getId();
        appointmentStore.removeAppointment(id);
        newsItemBean.getLiveBean().setIsAppointment(0);
        ToastUtils.showShort("已取消预约");
        adapter.notifyItemChanged(position, 666);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the operate button reacts, and only for a logged-in user; null items and items
        // without a live bean are ignored.
        if (view.getId() == R.id.iv_operate) {
            if (!AppNavigator.needLogin()) {
                NewsItemBean editNew = (NewsItemBean) adapter.getItem(position);
                if (editNew == null) return;
                NewsLiveBean liveBean = editNew.getLiveBean();
                if (liveBean == null) return;
                // Either source counting as appointed means the tap cancels; the bean flag is
                // changed only when the presenter reports success, so a failed request leaves it.
                if (liveBean.getIsAppointment() == 1 || appointmentStore.isAppointed(liveBean.getId())) {
                    presenter.cancelAdvance(liveBean.getId(), position);
                } else {
                    presenter.doAdvance(liveBean.getId(), position);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because presenter is only set in initData; nulling it after destroy drops the
        // reference.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginSuccessEvent event) {
        // Redraws every row from the adapter's getHeaderLayoutCount() index onward, since the
        // appointment marks can change with the logged-in user.
        adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount(), adapter.getItemCount(), 666);
    }

    @Override
    public void onResume() {
        super.onResume();
        // -1 means no row was opened since the last resume. For example, if row 4 was opened and
        // its id is now in the store, the row's flag becomes 1 and the row is rebound.
        if (clickedPosition != -1) {
            NewsItemBean newsItemBean = (NewsItemBean) adapter.getItem(clickedPosition);
            if (newsItemBean != null) {
                NewsLiveBean liveBean = newsItemBean.getLiveBean();
                if (liveBean != null) {
                    liveBean.setIsAppointment(appointmentStore.isAppointed(liveBean.getId()) ? 1 : 0);
                    adapter.notifyItemChanged(clickedPosition, 666);
                }
            }
            clickedPosition = -1;
        }
    }

    @Override
    public void onClickEmptyLayout() {
        super.onClickEmptyLayout();
        // Retries the current page after the user taps the empty or error layout.
        requestList();
    }

    public final void showNoContentIfEmpty() {
        // Counts data items only, so header or footer views do not keep the no-content view
        // hidden.
        if (adapter.getData().size() == 0) {
            showNoContent();
        }
    }

    public void showNoContent() {
        viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
        viewBinding.emptyView.setErrorType(EmptyLayout.STATE_NO_DATA);
    }

    public void hideEmptyLayout() {
        viewBinding.nestedScrollView.setVisibility(View.GONE);
    }

    /**
     * Removes in place any item already in seenItems and records the rest, so an item repeated
     * within one page or across load-more pages is shown once. For example, a refresh of [A, B, A]
     * leaves [A, B], and a following page [B, C] leaves [C].
     */
    public final void distinct(List<NewsItemBean> list) {
        if (list == null || list.isEmpty()) return;

        // A refresh starts a fresh set, so items from the previous cycle are not filtered out of
        // the new first page.
        if (isRefresh) {
            if (seenItems == null) {
                seenItems = new HashSet<>();
            } else {
                seenItems.clear();
            }
        }

        Iterator<NewsItemBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            NewsItemBean currentItem = iterator.next();
            if (seenItems.contains(currentItem)) {
                iterator.remove();
            } else {
                seenItems.add(currentItem);
            }
        }
    }
}
