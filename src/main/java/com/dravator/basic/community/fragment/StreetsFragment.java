/*
 * Lists the streets of one group, taken from the user_id and group_id arguments. Tapping a street
 * sends a follow request. On success, the street is posted on EventBus with from set to true, so
 * the selection screen can append it, and it is removed from this list. EmptyLayout shows a
 * loading, no-data, error or hidden state, and tapping it sends the request again. updateStreets
 * lets the parent force a reload after an unfollow.
 */
package com.dravator.basic.community.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.community.R;
import com.dravator.basic.community.R2;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.core.utils.PageInfoReporter;
import com.dravator.basic.core.widget.flow.FlowDragLayoutManager;
import com.dravator.basic.dao.logic.community.RequestGroupStreetListLogic;
import com.dravator.basic.dao.model.params.community.CancelFollowCommunityParams;
import com.dravator.basic.dao.model.params.community.FollowCommunityParams;
import com.dravator.basic.dao.model.params.community.RequestGroupStreetListParams;
import com.dravator.basic.dao.model.response.community.StreetBean;
import com.dravator.basic.dao.model.response.community.StreetListResponse;
import com.dravator.basic.dao.presenter.community.StreetsPresenter;
import com.dravator.basic.dao.wrapper.community.CommunityWrapper;
import com.dravator.basic.dao.wrapper.community.StreetsWrapper;

import app.community.StreetAdapter;

import app.ui.adapter.BaseQuickMultiAdapter;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/community/fragment/StreetsFragment")
public class StreetsFragment extends BasePresenterFragment<StreetsPresenter> implements StreetsWrapper.View, BaseQuickMultiAdapter.OnItemClickListener2<StreetBean> {

    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.empty_view)
    public EmptyLayout emptyLayout;

    public StreetAdapter streetAdapter;

    public String userId;
    public String groupId;

    @Override
    public void initViews() {
        emptyLayout.setOnLayoutClickListener(this::onRetryClick);

        // Needs arguments carrying user_id and group_id, which StreetSelectionFragment.setupPager
        // supplies through the router.
        userId = getArguments().getString("user_id");
        groupId = getArguments().getString("group_id");
        FlowDragLayoutManager flowLayoutManager = new FlowDragLayoutManager();

        recyclerView.setLayoutManager(flowLayoutManager);
        streetAdapter = new StreetAdapter(getContext());
        streetAdapter.setItemClickListener(this);
        recyclerView.setAdapter(streetAdapter);

        requestStreets();
    }

    private void onRetryClick(View v) {
        requestStreets();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_streets;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void setPresenter(CommunityWrapper.Presenter presenter) {
        this.presenter = (StreetsPresenter) presenter;
    }

    @Override
    public void handleError(boolean isShowDialog, String logicName, int errorCode, String errorMsg) {
        // The error view is shown only when the list request fails and there is nothing on screen.
        // Follow errors are ignored; list failures while items are shown just clear the loading state.
        if (logicName.equals(RequestGroupStreetListLogic.class.getName())) {
            emptyLayout.setErrorType(streetAdapter.getItemCount() == 0 ? EmptyLayout.STATE_NETWORK_ERROR : EmptyLayout.STATE_HIDDEN);
        }
    }

    @Override
    public void handleFollowStreet(CommonResponse result, FollowCommunityParams params) {
        if (params == null) {
            return;
        }
        // Move the followed street out of this list and announce it
        for (StreetBean bean : streetAdapter.getItems()) {
            // Matches on communityIds, which itemClick fills with a single street id. Only the
            // first match is handled, because of the break below.
            if (bean.getId().equals(params.getCommunityIds())) {
                bean.setFrom(true);
                EventBus.getDefault().post(bean);
                streetAdapter.removeItem(bean);
                // Removing the last street switches the page to the no-data state.
                if (streetAdapter.getItems().size() <= 0) {
                    emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
                }
                break;
            }
        }
    }

    @Override
    public void handleGroupStreetListResult(StreetListResponse response) {
        // A null or empty response shows no data and leaves the adapter's items as they were.
        if (response == null || response.getList() == null || response.getList().isEmpty()) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
            return;
        }
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        streetAdapter.refresh(true, response.getList());
    }

    private void requestStreets() {
        RequestGroupStreetListParams params = new RequestGroupStreetListParams();
        params.setUserId(userId);
        params.setGroupId(groupId);
        // Shows loading before the request. The result handler and the list-error branch then
        // replace that state.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        presenter.requestGroupStreetList(params);
    }

    @Override
    public void itemClick(int position, StreetBean data, View v) {
        FollowCommunityParams params = new FollowCommunityParams();
        params.setCommunityIds(data.getId());
        params.setUserId(userId);
        presenter.addFollowStreet(params);
        // Reports true on a follow, while StreetSelectionFragment reports false on an unfollow
        // with the same second argument.
        PageInfoReporter.reportStatus(true, 2, data.getId());
    }

    public void updateStreets(CancelFollowCommunityParams params) {
        // The params are not read, and the whole group list is reloaded. The guard skips pages
        // where initViews has not yet built the adapter, or where the presenter is missing.
        if (streetAdapter != null && presenter != null) {
            requestStreets();
        }
    }
}
