/*
 * Shows a paged list of private-letter messages for the current user, loaded through
 * MediaPLettersListPresenter and drawn by a MediaChangeAdapter. loadData creates the presenter and
 * sends the first request. onRefresh resets pageNum to 1 before reloading, while loadMoreData asks
 * for the current pageNum. Replies arrive in handleQueryGiveMeMessage or handleError, which switch
 * between the recycler and a clickable NestedScrollView that serves as the empty area. Tapping a
 * message opens its detail screen and posts a read event.
 */
package com.dravator.basic.subscribe.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaListBean;
import com.dravator.basic.dao.presenter.subscribe.MediaPLettersListPresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaPLettersListWrapper;
import com.dravator.basic.subscribe.R;

import app.util.ToastUtils2;

import router.RouterManager;

import app.user2.UserManager;

import subscribe.ui.MediaChangeAdapter;

import app.ui.adapter.BaseQuickMultiAdapter;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

/**
 * 私信
 */
@Route(path = "/subscribe/fragment/ServicePrivateLettersFragment")
public class ServicePrivateLettersFragment extends BaseLRecyclerViewFragment implements MediaPLettersListWrapper.View {
    /**
     * Assigned in initRecyclerView. It is shown in place of the recycler when the adapter has no
     * items, and a tap on it reloads the first page.
     */
    public NestedScrollView nestedScrollView;

    /**
     * Puts the empty layout into its loading state, then restarts from page 1 through onRefresh.
     */
    private void onEmptyClick(View view) {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        onRefresh();
    }

    public static ServicePrivateLettersFragment newInstance() {
        return (ServicePrivateLettersFragment) RouterManager.getInstance().build("/subscribe/fragment/ServicePrivateLettersFragment")
                .navigation();
    }

    public MediaPLettersListPresenter presenter;

    @Override
    public int getContentView() {
        return R.layout.fragment_not_matche_list;
    }

    @Override
    public void handleError(boolean loadMore, String tag, int type, String msg) {
        hideEmptyLayout();
        ToastUtils2.show(msg);
        recyclerView.refreshComplete(pageSize);
        // If items are already listed, the error only ends paging by setting no-more. If the list
        // is empty, the empty area replaces the recycler.
        if (messageAdapter.getItems().size() > 0) {
            recyclerView.setNoMore(true);
            nestedScrollView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            nestedScrollView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            showEmptyView();
        }
    }

    @Override
    public void handleQueryGiveMeMessage(QueryMessageByMediaBean msgByMediaBean) {
        // The first argument is true only for page 1, so a fresh load is told apart from a
        // load-more append.
        messageAdapter.refresh(pageNum == 1, msgByMediaBean.getList());
        recyclerView.refreshComplete(pageSize);
        if (messageAdapter.getItems().size() > 0) {
            nestedScrollView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // pageNum advances only when the adapter holds items, so the next loadMoreData asks
            // for the following page. For example, after page 1 succeeds, pageNum becomes 2.
            pageNum++;
        } else {
            nestedScrollView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            showErrorMessage("");
        }
    }


    @Override
    public void itemClick(int position, Object item, View view) {
        QueryMessageByMediaListBean msgByMediaListBean = (QueryMessageByMediaListBean) item;
        Bundle bundle = new Bundle();
        bundle.putString("id", msgByMediaListBean.getId());
        bundle.putString("mediaId", msgByMediaListBean.getMediaId());
        AppNavigator.navigate("/subscribe/PrivateLettersDetailActivity", bundle);
        // Posts an AddCountEvent with the item's id, the value 42 and OPT_READ on the default
        // EventBus for any subscriber.
        EventBus.getDefault().post(new AddCountEvent(msgByMediaListBean.getId(), 42, AddCountEvent.OPT_READ));
    }

    @Override
    public void loadData() {
        presenter = new MediaPLettersListPresenter(activity, this);
        // Relies on initRecyclerView having already assigned nestedScrollView; otherwise this call
        // would throw NullPointerException.
        nestedScrollView.setOnClickListener(this::onEmptyClick);

        loadMessages();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Nulling the field turns later loadMessages calls into no-ops.
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        loadMessages();
    }


    public final void loadMessages() {
        // No request is sent while the presenter is null, which is the case before loadData and
        // after onDestroy.
        if (presenter != null) {
            QueryMessageByMediaParams msgParam = new QueryMessageByMediaParams();
            msgParam.userId = UserManager.getInstance().getUserId();
            msgParam.mediaId = UserManager.getInstance().getStoredToken();
            msgParam.pageSize = pageSize;
            msgParam.pageNum = pageNum;
            presenter.queryMessageByMedia(msgParam);
        }
    }

    public MediaChangeAdapter messageAdapter;

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        messageAdapter = new MediaChangeAdapter(activity);
        messageAdapter.setType(208);
        return messageAdapter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void initRecyclerView() {
        // Looked up from rootView here, so the empty area is available to loadData and to the
        // result handlers.
        nestedScrollView = rootView.findViewById(R.id.nestedscrollview);

        super.initRecyclerView();
        // Adds a divider of dp_6 height in a translucent light grey between rows.
        recyclerView.addItemDecoration(new DividerDecoration.Builder(context).setHeight(R.dimen.dp_6)
                .setColor(Color.parseColor("#33E5E5E5")).build());
    }

    @Override
    public void loadMoreData() {
        loadMessages();
    }

    @Override
    public void setPresenter(MediaPLettersListWrapper.Presenter presenter) {
        // The cast throws ClassCastException for any Presenter that is not a
        // MediaPLettersListPresenter.
        this.presenter = (MediaPLettersListPresenter) presenter;
    }
}
