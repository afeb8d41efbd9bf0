/*
 * Shows a paged list of authentication records loaded through AuthInfoPresenter, with
 * pull-to-refresh and load-more handled by the base LRecyclerView fragment. loadData creates the
 * presenter once and asks for page pageNum, 20 items at a time. handleReviewList rewrites each
 * record's audit reason text from its status, passes the page to the adapter, updates the empty
 * layout and advances pageNum. Tapping a row opens a detail screen, and a returned id marks
 * matching rows as read. params is first built in loadData, so refresh and load-more only work
 * after that call.
 */
package com.dravator.certification.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.logic.subscribe.AuthInfoListLogic;
import com.dravator.basic.dao.model.params.subscribe.AuthInfoParams;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.basic.dao.presenter.subscribe.AuthInfoPresenter;
import com.dravator.basic.dao.wrapper.subscribe.AuthInfoWrapper;
import com.dravator.modle_media_certification.R;

import app.media.XYVideoManager;

import app.ui.adapter.BaseQuickMultiAdapter;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import router.RouterManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

import certification.CertificationInfoAdapter;

/**
 * Registered under a router path so other screens can create it by path. As the presenter's View,
 * it receives list results and errors.
 */
@Route(path = "/mc/activity/AuthInfoFragment")
public class AuthInfoFragment extends BaseLRecyclerViewFragment implements AuthInfoWrapper.View {

    /**
     * Built in loadData and reused by onRefresh and loadMoreData, which only change its page
     * number.
     */
    public AuthInfoParams params;
    /**
     * Created lazily in loadData and destroyed, then nulled, in onDestroy.
     */
    public AuthInfoPresenter presenter;

    @Override
    public void itemClick(int position, Object data, View v) {
        AuthInfoResponse info = (AuthInfoResponse) data;
        // Opens the detail screen with request code 1000. The item is passed as a Parcelable under
        // the key "AuthInfoResponse".
        RouterManager.getInstance().build("/mc/activity/AuthInfoDetailActivity").withParcelable("AuthInfoResponse", info).navigation(activity, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1000 is acted on, and the request code is not checked. That result is
        // expected to carry a non-null intent.
        if (resultCode == 1000) {
            String rederId = data.getStringExtra("read_TAG");
            if (!TextUtils.isEmpty(rederId)) {
                AuthInfoResponse info;
                // The loop does not stop at the first match. Every item with the returned id is
                // marked read and refreshed individually.
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    info = (AuthInfoResponse) adapter.getItems().get(i);
                    if (TextUtils.equals(info.getId(), rederId)) {
                        info.setReadStatus(AuthInfoResponse.STATUS_READ);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns false, so this fragment does not consume back presses.
        return false;
    }

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        return new CertificationInfoAdapter<>(activity);
    }

    /**
     * Private hooks given to the recycler as method references in initRecyclerView.
     */
    private void onLoadMoreRequested() {
        loadMoreData();
    }

    private void onRefreshRequested() {
        onRefresh();
    }

    @Override
    public void loadData() {
        // Injects router parameters into this fragment before the request is built.
        RouterManager.getInstance().inject(this);
        // The same page size goes into the request and into refreshComplete.
        pageSize = 20;
        if (presenter == null) {
            presenter = new AuthInfoPresenter(activity, this);
            presenter.start();
        }
        params = new AuthInfoParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        presenter.requestReviewList(params);
        // The loading state is set after the request is sent. handleReviewList or handleError then
        // replaces it.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
    }

    /**
     * Reuses params from loadData. pageNum was already advanced by the previous successful
     * handleReviewList.
     */
    @Override
    public void loadMoreData() {
        // Sends the same params as before with the page set to the next page to fetch.
        params.setPageNum(pageNum);
        presenter.requestReviewList(params);
    }

    @Override
    public void onRefresh() {
        // Resets both the field and params to 1, so the reply is handled as the first page.
        pageNum = 1;
        params.setPageNum(1);
        presenter.requestReviewList(params);
    }

    @Override
    public void handleReviewList(AuthInfoResponse res) {
        recyclerView.refreshComplete(pageSize);
        AuthInfoResponse response;
        // Each item's audit reason is rewritten in place before it reaches the adapter.
        for (int i = 0; i < res.getList().size(); i++) {
            response = res.getList().get(i);
            // Build the audit text shown for each audit status
            switch (response.getAuditStatus()) {
                // Status "0" shows the checking text, with any server reason appended after a
                // comma. For example, reason "photo unclear" becomes the checking text, then
                // ",photo unclear".
                case "0":
                    if (TextUtils.isEmpty(response.getAuditReason())) {
                        response.setAuditReason(getString(R.string.mc_checking));
                    } else {
                        response.setAuditReason(String.format("%s%s%s", getString(R.string.mc_checking), ",", response.getAuditReason()));
                    }
                    break;
                // Status "1" replaces any reason with the success text.
                case "1":
                    response.setAuditReason(getString(R.string.check_success_list));
                    break;
                case "2":
                    if (TextUtils.isEmpty(response.getAuditReason())) {
                        response.setAuditReason(getString(R.string.check_failuer));
                    } else {
                        response.setAuditReason(String.format("%s%s%s", getString(R.string.check_failuer), ",", response.getAuditReason()));
                    }
                    break;
                // Any other status leaves the server's reason unchanged.
                default:
                    break;
            }
        }
        // pageNum == 1 flags the first page, so the adapter can treat it as a fresh load rather
        // than an extra page.
        adapter.refresh(pageNum == 1, res.getList());
        if (adapter.getItemCount() > 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
        // With res.getPages() == 3, loading page 3 sets no-more to true, and pageNum then becomes
        // 4.
        recyclerView.setNoMore(pageNum >= res.getPages());
        // pageNum only advances here on success, so a failed load-more asks for the same page
        // again.
        pageNum++;
    }

    @Override
    public void handleError(boolean operation, String requestTag, int errorCode, String errorDesc) {
        // Only errors from the list request are handled. Other request tags are ignored.
        if (TextUtils.equals(requestTag, AuthInfoListLogic.class.getName())) {
            // If items are already shown, the list stays visible and the footer spinner is
            // stopped. With no items, the network-error state replaces the list.
            if (adapter.getItemCount() > 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
                recyclerView.refreshComplete(pageSize);
            } else {
                emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void setPresenter(AuthInfoWrapper.Presenter presenter) {

    }

    @Override
    public void initRecyclerView() {
        // Keeps an existing adapter, so re-initialising does not drop loaded items.
        if (adapter == null) {
            adapter = createAdapter();
        }
        adapter.setItemClickListener(this);

        // The LRecyclerViewAdapter wraps the item adapter and adds the refresh header and
        // load-more footer rows.
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        itemDecoration = new DividerDecoration.Builder(activity).setHeight(com.dravator.basic.core.R.dimen.lrecyclerview_divider_height)
                .setPadding(com.dravator.basic.core.R.dimen.lrecyclerview_divider_padding)
                .setColor(ContextCompat.getColor(activity, R.color.common_line))
                .build();
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(com.dravator.basic.core.R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(
                getString(com.dravator.basic.core.R.string.list_footer_loading),
                getString(com.dravator.basic.core.R.string.list_footer_end),
                getString(com.dravator.basic.core.R.string.list_footer_network_error));
        // Refresh and load-more gestures route to onRefresh and loadMoreData through the private
        // hooks.
        recyclerView.setOnLoadMoreListener(this::onLoadMoreRequested);
        recyclerView.setOnRefreshListener(this::onRefreshRequested);
        emptyLayout.setOnLayoutClickListener(this);

        isRecyclerViewInitialized = true;
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Only rows that contain a video_view player are considered when they detach.
                XYVideoPlayer xyVideoPlayer = view.findViewById(com.dravator.basic.core.R.id.video_view);
                if (xyVideoPlayer == null) {
                    return;
                }
                // A row in fullscreen, or any fullscreen player in the activity, is left alone.
                // This way, leaving for fullscreen does not stop playback.
                if (xyVideoPlayer.isIfCurrentIsFullscreen()) {
                    return;
                }

                if (XYVideoManager.hasFullscreenPlayer(getParentActivity(AuthInfoFragment.this))) {
                    return;
                }
                // Release the player when a playing item leaves the list
                if (xyVideoPlayer.isInPlayingState()) {
                    // A static call that ends and releases whatever the shared video manager is
                    // playing.
                    XYVideoManager.completeAndRelease();
                }
            }
        });
        rootView.findViewById(R.id.base_root).setBackgroundColor(ContextCompat.getColor(activity, R.color.color_bg_f6_262628));
    }

    /**
     * Gives the anonymous detach listener access to the fragment's activity.
     */
    public static Activity getParentActivity(AuthInfoFragment fragment) {
        return fragment.activity;
    }
}
