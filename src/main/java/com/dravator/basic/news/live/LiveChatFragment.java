/*
 * Shows a live event's comment list and keeps it current. loadData reads the arguments once,
 * builds the request params and asks LiveGetCommontPresenter for a page, unless the shield flag is
 * 1. The presenter answers through handleCommentList or handleError, which fill the adapter and
 * switch the empty layout on or off. Pages come either from a JSON path (the jsonPath argument,
 * then each response's nextJsonUrl) or, when no path is given, from a paged request keyed by
 * liveId and version. Pull-to-refresh increments pageNum to fetch further pages, EventBus events
 * reload from jsonPath, and pushed chat messages are appended at the end of the list.
 */
package com.dravator.basic.news.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.CommentSuccessEvent;
import com.dravator.basic.dao.model.events.LiveChatReceiveMsgEvent;
import com.dravator.basic.dao.model.events.LiveChatRefreshEvent;
import com.dravator.basic.dao.model.others.XYMsgBean;
import com.dravator.basic.dao.model.params.live.LiveCommentListParams;
import com.dravator.basic.dao.model.response.live.ActivityInfoBean;
import com.dravator.basic.dao.model.response.live.GiftRecordEntity;
import com.dravator.basic.dao.model.response.live.LiveCommentBean;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.presenter.news.LiveGetCommontPresenter;
import com.dravator.basic.dao.wrapper.news.LiveGetCommentWrapper;
import com.dravator.basic.news.R;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.LiveCommentAdapter;

import app.channel.DateUtil;

@Route(path = "/news/LiveChatFragment")
public class LiveChatFragment extends BaseLRecyclerViewFragment implements LiveGetCommentWrapper.View {


    /**
     * Shown together with the empty-state layout and hidden whenever the list has items; bound by
     * LiveChatFragment_ViewBinding.
     */
    @BindView(R.id.nestedScrollView)
    public NestedScrollView nestedScrollView;

    public String liveId;
    /**
     * Initial JSON path from the arguments; event-driven reloads restart from it, while onRefresh
     * follows nextJsonUrl instead.
     */
    public String jsonPath;
    /**
     * Set from each JSON-mode response; when it is null or empty, onRefresh falls back to a
     * non-JSON paged request.
     */
    public String nextJsonUrl;

    /**
     * Version from the last first page loaded in JSON mode. It is sent with non-JSON requests, and
     * it decides on the next JSON first page whether items keep server order or are reversed.
     */
    public String version;
    /**
     * Read from the arguments; when it is 1, no comments are requested and pushed chat messages
     * are dropped.
     */
    public int isShield;
    public int pageType;

    /**
     * Created in loadData; until then requestComments does nothing. One instance serves every
     * request, so fields set in one mode stay set after switching to the other.
     */
    public LiveCommentListParams commentListParams;
    public LiveGetCommentWrapper.Presenter presenter;

    /**
     * Makes loadData run only once per fragment instance, even if it is called again.
     */
    public boolean loaded;

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        return new LiveCommentAdapter(context2);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_base_list_l;
    }

    /**
     * On a failed request, an already filled list stays visible and the refresh is ended; with an
     * empty list the no-data state is shown instead. The error details are not used.
     */
    @Override
    public void handleError(boolean success, String message, int code, String method) {
        if (adapter.getItemCount() > 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            nestedScrollView.setVisibility(View.GONE);
            recyclerView.refreshComplete(0);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
            nestedScrollView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handleCommentList(LiveCommentListResult listResult) {
        // The empty state is hidden up front; the end of this method shows it again if the list
        // ends up empty. pageNum is taken from the response, so it follows what the server
        // reports.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        nestedScrollView.setVisibility(View.GONE);
        recyclerView.refreshComplete(pageSize);
        pageNum = listResult.getPageNum();
        if (commentListParams.isRequestJson()) {
            // JSON responses carry their items in data; copying them into list lets the rest of
            // this branch read getList.
            listResult.setList(listResult.getData());
            nextJsonUrl = listResult.getNextJsonUrl();
            if (listResult.getList() == null || listResult.getList().size() <= 0) {
                if (adapter.getItemCount() > 0) {
                    recyclerView.refreshComplete(0);
                } else {
                    emptyLayout.showState(EmptyLayout.STATE_NO_CHAT, getString(R.string.string_no_comment));
                    nestedScrollView.setVisibility(View.VISIBLE);
                }

            } else {
                // Item count before this page is merged, used below to scroll to the boundary of
                // the new items.
                int count = adapter.getItemCount();
                if (pageNum == 1) {
                    // With no stored version or a different one, the list is rebuilt in server
                    // order; with the same version each item is inserted at index 0, so [a, b, c]
                    // becomes [c, b, a].
                    if (TextUtils.isEmpty(version) || !version.equals(listResult.getVersion())) {
                        adapter.clearItems();
                        for (LiveCommentBean liveCommentBean : listResult.getList()) {
                            adapter.add(liveCommentBean);
                        }
                        recyclerView.scrollToPosition(adapter.getItemCount());
                        recyclerView.setPullRefreshEnabled(listResult.getHasNext());
                    } else {
                        adapter.clearItems();
                        for (LiveCommentBean liveCommentBean : listResult.getList()) {
                            adapter.addAt(0, liveCommentBean);
                        }
                        // After the clear, the list holds exactly this page, so this position is
                        // the end of the list.
                        recyclerView.scrollToPosition(listResult.getList().size());
                        recyclerView.setPullRefreshEnabled(listResult.getHasNext());
                    }
                    version = listResult.getVersion();
                } else {
                    // Later pages skip items already present; contains compares with
                    // LiveCommentBean.equals.
                    for (LiveCommentBean liveCommentBean : listResult.getList()) {
                        if (!adapter.getItems().contains(liveCommentBean)) {
                            adapter.add(liveCommentBean);
                        }
                    }
                    recyclerView.setPullRefreshEnabled(listResult.getHasNext());
                    // The check holds whenever the list had more than one item before, e.g. count
                    // 20 with 15 new items gives 35, and the view scrolls to position 35 - 20 + 1
                    // = 16.
                    if (adapter.getItemCount() - count + 1 < adapter.getItemCount()) {
                        recyclerView.scrollToPosition(adapter.getItemCount() - count + 1);
                    }
                }
            }
        } else {
            // Non-JSON mode: the first page replaces the whole list and scrolls to its end.
            if (pageNum == 1) {
                adapter.clearItems();
                for (LiveCommentBean liveCommentBean : listResult.getList()) {
                    adapter.add(liveCommentBean);
                }
                recyclerView.scrollToPosition(adapter.getItemCount());
                // Pull-to-refresh stays enabled only while the list holds fewer than the server's
                // total.
                recyclerView.setPullRefreshEnabled(adapter.getItemCount() < listResult.getTotal());
            } else if (listResult.getList() != null && listResult.getList().size() > 0) {
                int count = adapter.getItemCount();
                for (LiveCommentBean liveCommentBean : listResult.getList()) {
                    if (!adapter.getItems().contains(liveCommentBean)) {
                        adapter.add(liveCommentBean);
                    }
                }
                // Another page is assumed only when this one was full: with pageSize 20, a page of
                // 20 keeps pull-refresh on and a page of 7 turns it off.
                recyclerView.setPullRefreshEnabled(listResult.getList().size() == pageSize);
                if (adapter.getItemCount() - count + 1 < adapter.getItemCount()) {
                    recyclerView.scrollToPosition(adapter.getItemCount() - count + 1);
                }
            }
        }

        // Final state for both modes: any items end the refresh, and an empty list shows the
        // no-comment state.
        if (adapter.getItemCount() > 0) {
            recyclerView.refreshComplete(0);
        } else {
            emptyLayout.showState(EmptyLayout.STATE_NO_CHAT, getString(R.string.string_no_comment));
            nestedScrollView.setVisibility(View.VISIBLE);
        }
        // pageNum keeps the page just loaded; onRefresh increments it to request the next page.
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // pageSize is fixed before the first request, so requestComments sends 20.
        pageSize = 20;
        // Loads only when the view exists, the fragment is visible and nothing is shown yet;
        // loadData also guards against a second run.
        if (isViewCreated2 && getUserVisibleHint() && adapter != null && adapter.getItemCount() <= 0) {
            // 绑定数据
            loadData();
        }
    }

    @Override
    public void itemClick(int position, Object item, View v) {
    }


    @Override
    public void onRefresh() {
        // An empty list restarts at page 1; otherwise the page after pageNum is asked for, e.g. 1
        // becomes 2. The request follows nextJsonUrl and falls back to the paged request when that
        // is empty.
        if (adapter.getItemCount() == 0) {
            pageNum = 0;
        }
        pageNum++;
        requestComments(nextJsonUrl);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void loadData() {
        if (loaded) {
            return;
        }
        loaded = true;
        rootView.setBackgroundColor(ContextCompat.getColor(context2, R.color.color_bg_f6_1d1d1e));
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        nestedScrollView.setVisibility(View.VISIBLE);
        if (presenter == null) {
            presenter = new LiveGetCommontPresenter(context2, this);
        }
        // Requires arguments: getArguments must not be null when loadData runs.
        liveId = getArguments().getString("liveId");
        jsonPath = getArguments().getString("jsonPath");

        isShield = getArguments().getInt("isShield");
        pageType = getArguments().getInt("pageType");


        // Comments are drawn without the base list's item decoration, and load-more is off, so
        // further pages come only through pull-to-refresh and onRefresh.
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.setLoadMoreEnabled(false);
        commentListParams = new LiveCommentListParams();
        // A shielded live shows its own empty state and never requests comments.
        if (isShield == 1) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_MEDIA_COMMENT);
            nestedScrollView.setVisibility(View.VISIBLE);
        } else {
            requestComments(jsonPath);
        }
    }


    /**
     * Fills the shared params and hands them to the presenter; it does nothing before loadData
     * creates the params or after onDestroy clears the presenter. An empty path selects the paged
     * request with liveId, pageSize and version, and a non-empty one selects JSON mode with that
     * path. pageNum and pageType are sent in both modes.
     */
    public final void requestComments(String path) {
        if (commentListParams != null && presenter != null) {
            if (TextUtils.isEmpty(path)) {
                commentListParams.setLiveId(liveId);
                commentListParams.setPageSize(pageSize);
                commentListParams.setVersion(version);
                commentListParams.setRequestJson(false);
            } else {
                commentListParams.setRequestJson(true);
                commentListParams.setJsonPath(path);
            }
            commentListParams.setPageNum(pageNum);
            commentListParams.setPageType(pageType);
            presenter.requestCommentList(commentListParams);
        }
    }

    @Override
    public void setPresenter(LiveGetCommentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * After a posted comment, reloads from jsonPath with the current pageNum, unlike
     * onChatRefreshEvent and refreshComment, which reset it to 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerComment(CommentSuccessEvent event) {
        requestComments(jsonPath);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }


    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check avoids a second registration when onStart runs again while still
        // registered; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatReceiveMsgEvent(LiveChatReceiveMsgEvent event) {
        // Messages are routed by msgType to the gift, comment or activity builder; other types are
        // ignored, as are all messages while isShield is 1.
        if (isShield == 1 || event.getMsgBean() == null) {
            return;
        }
        int msgType = event.getMsgBean().getMsgType();

        if (msgType == 100) {
            addGiftMessage(event.getMsgBean());
        }
        if (msgType == 0) {
            addCommentMessage(event.getMsgBean());
        }
        if (msgType == 101) {
            addActivityMessage(event.getMsgBean());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        rootView.setBackgroundColor(ContextCompat.getColor(context2, R.color.color_bg_f6_1d1d1e));
        recyclerView.removeItemDecoration(itemDecoration);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatRefreshEvent(LiveChatRefreshEvent event) {
        pageNum = 1;
        requestComments(jsonPath);
    }

    /**
     * Turns a pushed gift message into a list item stamped with the current time and appends it at
     * the end of the list.
     */
    public final void addGiftMessage(XYMsgBean msgBean) {
        XYMsgBean.DetailBean.ExtendBean extendBean = msgBean.getDetail().getExtend();
        GiftRecordEntity giftRecord = new GiftRecordEntity();
        int giftCount = extendBean.getPresentNum();
        // A present count of zero or less is shown as 1, e.g. 0 becomes 1.
        if (giftCount <= 0) {
            giftCount = 1;
        }
        giftRecord.setGiftCount(giftCount);
        giftRecord.setGiftName(extendBean.getPresentName());
        giftRecord.setPresentIcon(extendBean.getIconUrl());
        giftRecord.setUsername(extendBean.getUserName());

        LiveCommentBean liveCommentBean = new LiveCommentBean();
        liveCommentBean.setSiteId(AppThemeInstance.getInstance().getAppTheme().getSiteId());
        liveCommentBean.setUserId(extendBean.getUserId());
        liveCommentBean.setGiftRecord(giftRecord);
        liveCommentBean.setCreatetime(DateUtil.formatMillis(System.currentTimeMillis(), null));
        liveCommentBean.setGiftRecordId(extendBean.getPresentId());
        liveCommentBean.setType(3);
        // addAt with getItemCount appends; afterwards the empty state is hidden and the list
        // scrolls to its end.
        adapter.addAt(adapter.getItemCount(), liveCommentBean);
        if (adapter.getItemCount() > 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            nestedScrollView.setVisibility(View.GONE);
        }
        recyclerView.scrollToPosition(adapter.getItemCount());
    }

    /**
     * Copies the activity fields from the message extension into an ActivityInfoBean, storing the
     * numeric activity and content types as strings, then appends the item like addGiftMessage.
     */
    public final void addActivityMessage(XYMsgBean msgBean) {
        XYMsgBean.DetailBean.ExtendBean extendBean = msgBean.getDetail().getExtend();
        ActivityInfoBean activityInfoBean = new ActivityInfoBean();
        activityInfoBean.setActName(extendBean.getActName());
        activityInfoBean.setActText(extendBean.getActText());
        activityInfoBean.setActivityType(String.valueOf(extendBean.getActivityType()));
        activityInfoBean.setContentType(String.valueOf(extendBean.getContentType()));
        activityInfoBean.setSource(extendBean.getSource());
        activityInfoBean.setCreatetime(extendBean.getCreatetime());
        activityInfoBean.setCoverImg(extendBean.getCoverImg());
        activityInfoBean.setId(extendBean.getId());
        activityInfoBean.setTitle(extendBean.getTitle());
        activityInfoBean.setUrl(extendBean.getUrl());
        activityInfoBean.setHeadImg(extendBean.getUserhead());
        activityInfoBean.setApplication(extendBean.getApplication());

        LiveCommentBean liveCommentBean = new LiveCommentBean();
        liveCommentBean.setSiteId(AppThemeInstance.getInstance().getAppTheme().getSiteId());
        liveCommentBean.setUserId(extendBean.getUserId());
        liveCommentBean.setActivityInfo(activityInfoBean);
        liveCommentBean.setCreatetime(DateUtil.formatMillis(System.currentTimeMillis(), null));
        liveCommentBean.setGiftRecordId(extendBean.getPresentId());
        liveCommentBean.setUserHead(extendBean.getHeadImg());
        liveCommentBean.setUserName(extendBean.getUserName());
        liveCommentBean.setType(4);
        adapter.addAt(adapter.getItemCount(), liveCommentBean);
        if (adapter.getItemCount() > 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            nestedScrollView.setVisibility(View.GONE);
        }
        recyclerView.scrollToPosition(adapter.getItemCount());
    }

    /**
     * Builds a comment item from the message text and sender details; both id and userId take the
     * sender's user id.
     */
    public final void addCommentMessage(XYMsgBean msgBean) {
        XYMsgBean.DetailBean.ExtendBean extendBean = msgBean.getDetail().getExtend();
        LiveCommentBean liveCommentBean = new LiveCommentBean();
        liveCommentBean.setContent(msgBean.getMsg());
        liveCommentBean.setId(extendBean.getUserId());
        liveCommentBean.setLiveId(liveId);
        liveCommentBean.setCreatetime(DateUtil.formatMillis(System.currentTimeMillis(), null));
        liveCommentBean.setUserName(extendBean.getUserName());
        liveCommentBean.setUserHead(extendBean.getHeadImg());
        liveCommentBean.setUserId(extendBean.getUserId());
        liveCommentBean.setSiteId(AppThemeInstance.getInstance().getAppTheme().getSiteId());
        liveCommentBean.setType(2);
        adapter.addAt(adapter.getItemCount(), liveCommentBean);

        if (adapter.getItemCount() > 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            nestedScrollView.setVisibility(View.GONE);
        }
        recyclerView.scrollToPosition(adapter.getItemCount());
    }

    @Override
    public void loadMoreData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onStart.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Reloads page 1 from jsonPath; public so code outside the fragment can trigger it.
     */
    public void refreshComment() {
        pageNum = 1;
        requestComments(jsonPath);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released and nulled, so any later requestComments call does nothing.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }
}
