/*
 * Shows a paged list of live items whose appointment state is kept only in the local store and
 * changed through one presenter call that both appoints and cancels. Loading follows the same path
 * as LiveAppointmentFragment: initData applies a preview list or requests a page, results pass
 * through handleLiveResult and applyLiveList, and distinct drops duplicates. After a tap,
 * handleDoAdvance records the outcome and posts a LiveStateEvent. A row opened for detail is
 * rebound or removed when a LiveStateEvent arrives while clickedPosition is set.
 */
package com.dravator.basic.me.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.news.view.LiveNewAppointUpdater;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dravator.basic.core.base.ListFragment;
import com.dravator.basic.core.databinding.FragmentBaseNewsListBinding;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.events.LiveStateEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult2;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.presenter.news.LiveNewAppointmentPresenter;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;
import com.dravator.basic.me.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.repository.LocalDataManager;

import me.adapter.LiveAppointmentAdapter2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/me/fragment/LiveNewAppointmentFragment")
public class LiveNewAppointmentFragment extends ListFragment<FragmentBaseNewsListBinding> implements OnItemChildClickListener, LiveNewAppointWrapper.View {
    /**
     * Selects the list variant. It is handed to the adapter and sets page size and request mode.
     * In onLiveStateChangedEvent, 2 means the opened row is rebound rather than possibly removed,
     * and with 0, distinct marks every new item as appointed.
     */
    public int listType;
    /**
     * Row opened from onItemClick; the next LiveStateEvent not posted by this list updates or removes that row, then
     * resets it to -1.
     */
    public int clickedPosition = -1;
    /**
     * Items seen since the last refresh, compared by LiveNewBean equality; distinct resets it on
     * each refresh.
     */
    public Set<LiveNewBean> seenItems;
    public LiveNewAppointWrapper.Presenter presenter;
    public List<LiveNewBean> previewList;
    public LocalDataManager appointmentStore;

    @Override
    public void initBundle(Bundle bundle) {
        if (bundle != null) {
            listType = bundle.getInt("type");
            // May be null; a non-empty list skips the first request in initData.
            previewList = bundle.getParcelableArrayList("livePreviewList");

        }
        super.initBundle(bundle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        appointmentStore = new LocalDataManager(context);
        // This loading state is cleared by emptyLoad.hide, either right away for a preview list or
        // when handleLiveResult receives a response.
        emptyLoad.showLoading();
        presenter = new LiveNewAppointmentPresenter(context, this, this);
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
                .showLastDivider()
                .build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new LiveAppointmentAdapter2(context, listType);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Empty: initData creates the presenter itself, so the one passed in is ignored.
     */
    @Override
    public void setPresenter(LiveNewAppointWrapper.Presenter presenter) {

    }

    @Override
    public void handleLiveResult(NewsContentResult2 liveResult) {
        // Unlike a normal page, a null result leaves the no-more-data state as it was;
        // applyLiveList(null) then clears the list only on a refresh.
        if (liveResult == null) {
            emptyLoad.showEmpty(R.drawable.ic_no_data, "暂无内容~");
            applyLiveList(null);
        } else {
            emptyLoad.hide();
            noMoreData(liveResult.noMoreData());
            applyLiveList(liveResult.getList());
        }
        // Runs after applyLiveList has hidden the scroll view, so the empty state comes back
        // whenever the adapter holds no data.
        showNoContentIfEmpty();
    }

    @Override
    public void handleError(boolean isRequesetError, String message, int code, String data) {

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        LiveNewBean data = (LiveNewBean) adapter.getItem(position);
        AppNavigator.openLiveNews(context, data);
        // Remembered so that onLiveStateChangedEvent can act on this row when a LiveStateEvent
        // arrives later.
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
        // Same parameters as the other appointment list. For example, listType 0 on page 1 sends
        // (1, 10, 1, 0), and listType 2 uses page size 60.
        presenter.requestLiveList(pageNum, listType == 2 ? 60 : 10, listType != 1 ? 1 : 2, listType);
    }

    public final void applyLiveList(List<LiveNewBean> list) {
        hideEmptyLayout();
        finishRefreshLayout();
        // An empty load-more page leaves the current rows as they are; only a refresh empties the
        // list and shows the no-content view.
        if (list == null || list.isEmpty()) {
            if (isRefresh) {
                adapter.setList(new ArrayList<>());
                if (adapter.getItemCount() == 0) {
                    showNoContent();
                }
            }
        } else {
            // Filters the list in place before it reaches the adapter; for listType 0 this also
            // saves each new item's id as appointed.
            distinct(list);
            if (isRefresh) {
                adapter.setList(list);
            } else {
                adapter.addData(list);
            }
        }
    }

    @Override
    public void handleLiveMergeResult(NewsLiveMergeData2 liveMerges) {
        LiveNewAppointUpdater.showLiveMergeData(this, liveMerges);
    }

    @Override
    public void handleDoAdvance(int position, int appointmentState) {
        // Called once the presenter's request succeeds. appointmentState 1 means the item was
        // appointed, and any other value means the appointment was cancelled. The row's bean is
        // not changed here; the row is only rebound with payload 666.
        LiveNewBean newsItemBean = (LiveNewBean) adapter.getItem(position);
        String id = newsItemBean.getId();
        adapter.notifyItemChanged(position, 666);
        // Reset before posting, so that when this fragment's own subscriber receives the event it
        // finds no opened row and leaves the list alone.
        clickedPosition = -1;
        // The event carries the new state as a boolean order flag, true meaning appointed.
        EventBus.getDefault().post(new LiveStateEvent(id, appointmentState == 1));
        // For example, tapping an unappointed row sends 1; when the presenter reports 1, the id is
        // saved and the next tap on that row sends 2.
        if (appointmentState == 1) {
            appointmentStore.saveAppointment(id);
            ToastUtils.showShort("预约成功");
        } else {
            appointmentStore.removeAppointment(id);
            ToastUtils.showShort("已取消预约");
        }

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the operate button reacts, and only for a logged-in user.
        if (view.getId() == R.id.iv_operate) {
            if (!AppNavigator.needLogin()) {
                LiveNewBean liveBean = (LiveNewBean) adapter.getItem(position);
                if (liveBean == null) return;
                // The local store alone chooses the request: an id already in the store sends 2,
                // and any other id sends 1. Nothing changes locally until handleDoAdvance runs.
                if (appointmentStore.isAppointed(liveBean.getId())) {
                    presenter.doAdvance(liveBean.getId(), position, 2);
                } else {
                    presenter.doAdvance(liveBean.getId(), position, 1);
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
        // Rebinds every row from the header count onward with payload 666, since appointment marks
        // may differ for the newly logged-in user.
        adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount(), adapter.getItemCount(), 666);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveStateChangedEvent(LiveStateEvent event) {
        // Acts only while a row opened through onItemClick is pending. For listType 2 that row is
        // rebound. For other list types, an event with order false removes the row and may show
        // the empty view, and an event with order true leaves the row in place.
        if (clickedPosition != -1) {
            if (event != null) {
                boolean order = event.getOrder();
                if (listType == 2) {
                    adapter.notifyItemChanged(clickedPosition, 666);
                } else if (!order) {
                    adapter.removeAt(clickedPosition);
                    showNoContentIfEmpty();
                }
            }

            // Cleared even for a null event, so a later, unrelated event cannot act on a stale
            // position.
            clickedPosition = -1;
        }
    }


    /**
     * Unlike the other appointment list, the no-data state here goes through emptyLoad instead of
     * the binding's emptyView.
     */
    public void showNoContent() {
        viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
        emptyLoad.showEmpty(R.drawable.ic_no_data, "暂无内容~");
    }

    public final void showNoContentIfEmpty() {
        if (adapter.getData().size() == 0) {
            showNoContent();
        }
    }

    public void hideEmptyLayout() {
        viewBinding.nestedScrollView.setVisibility(View.GONE);
    }

    /**
     * Drops items already in seenItems from the list in place and records the rest. For example, a
     * refresh of [A, B, A] leaves [A, B], and a later page [B, C] leaves [C].
     */
    public final void distinct(List<LiveNewBean> list) {
        if (list == null || list.isEmpty()) return;

        if (isRefresh) {
            if (seenItems == null) {
                seenItems = new HashSet<>();
            } else {
                seenItems.clear();
            }
        }
        Iterator<LiveNewBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            LiveNewBean currentItem = iterator.next();
            if (seenItems.contains(currentItem)) {
                iterator.remove();
            } else {
                // In listType 0 every new item is recorded as appointed in the store, so a later
                // tap on it sends 2.
                if(listType==0&&!appointmentStore.isAppointed(currentItem.getId())){
                    appointmentStore.saveAppointment(currentItem.getId());
                }
                seenItems.add(currentItem);
            }
        }
    }
}
