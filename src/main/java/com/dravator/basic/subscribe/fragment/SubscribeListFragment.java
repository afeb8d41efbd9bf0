/*
 * Shows a paged list of media items for a keyword and style card, and lets the user follow or
 * unfollow each one. Loads run through the presenter in pages of 15, and each result sets the
 * current page number and the empty state. A follow button click goes through followSubscribe to
 * the presenter. The add or delete callback then updates the flag on every item with that media
 * id. The keyword, type and style card id come from the fragment arguments, and search can replace
 * them later.
 */
package com.dravator.basic.subscribe.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.SearchMediaItemLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.subscribe.SubscribeSearchKeywordPresenter;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeSearchKeywordWrapper;
import com.dravator.basic.subscribe.R;

import app.util.ViewUtils2;

import app.util.ToastUtils2;

import router.RouterManager;

import subscribe.ui.SubscribeMoreAdapter2;

import app.ui.adapter.BaseQuickMultiAdapter;

import app.user2.UserManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

/**
 * This route path is the same string that newInstance builds, so the two must change together.
 */
@Route(path = "/subscribe/fragment/SubscribeListFragment")
public class SubscribeListFragment extends BaseLRecyclerViewFragment implements SubscribeSearchKeywordWrapper.View, BaseQuickMultiAdapter.ItemViewClickListener {
    /**
     * Created on first use in loadStyleCardMedia, or assigned through setPresenter.
     * followSubscribe calls it without a null check, so a load must run before the first follow
     * click.
     */
    public SubscribeSearchKeywordPresenter presenter;
    public static final String KEY_TYPE = "type";
    /**
     * TYPE_SEARCH makes an empty list show the no-search state; any other type shows the no-data
     * state.
     */
    public static final int TYPE_SEARCH = 1;
    public static final int TYPE_NORMAL = 2;
    public static final String KEY_KEYWORD = "keyword";
    public static final String KEY_STYLE_CARD_ID = "styleCardId";
    /**
     * These three fields are filled from the arguments in initRecyclerView, and search overwrites
     * keyword and type.
     */
    public int type;
    public String keyword;
    public String styleCardId;

    /**
     * The keys passed here are the ones initRecyclerView reads back, and the router's navigation
     * result is cast to this class.
     */
    public static SubscribeListFragment newInstance(int type, String keyword, String styleCardId) {
        return (SubscribeListFragment) RouterManager.getInstance().build("/subscribe/fragment/SubscribeListFragment").withString(KEY_KEYWORD, keyword).withInt(KEY_TYPE, type).withString(KEY_STYLE_CARD_ID, styleCardId).navigation();
    }

    /**
     * Both keyword and styleCardId go into every request. The page size is fixed at 15, and
     * pageNum is not stored here; it is taken from the response.
     */
    public final void loadStyleCardMedia(int pageNum) {
        if (presenter == null) {
            presenter = new SubscribeSearchKeywordPresenter(context2, this);
        }
        SearchMediaItemParams params = new SearchMediaItemParams();
        params.setKeyword(keyword);
        params.setPageNum(pageNum);
        params.setPageSize(15);
        params.setStyleCardId(styleCardId);
        presenter.requestStyleCardMedia(params);

    }

    /**
     * The adapter is built once and then reused, so later calls return the same instance.
     */
    @Override
    public BaseQuickMultiAdapter createAdapter() {
        if (adapter == null) {
            adapter = new SubscribeMoreAdapter2(context2, 0);
        }
        return adapter;
    }

    /**
     * Swaps the base divider for a 0.5dp line with 12dp padding; removing the old one first keeps
     * two dividers from stacking. The keyword is handed to the adapter as its category id, and
     * this fragment becomes the item-view click listener, only when the adapter already exists.
     */
    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        recyclerView.removeItemDecoration(itemDecoration);
        itemDecoration = new DividerDecoration
                .Builder(activity).setHeight(ViewUtils2.dpToPx(0.5f))
                .setColor(ContextCompat.getColor(activity, R.color.theme_small_bg_color))
                .setPadding(ViewUtils2.dpToPx(12f)).build();
        recyclerView.addItemDecoration(itemDecoration);

        if (getArguments() != null) {
            keyword = getArguments().getString(KEY_KEYWORD);
            type = getArguments().getInt(KEY_TYPE);
            styleCardId = getArguments().getString(KEY_STYLE_CARD_ID);
            if (adapter != null) {
                ((SubscribeMoreAdapter2) adapter).setCategoryId(keyword);
                adapter.setItemViewClickListener(this);
            }
        }
    }

    /**
     * Starts a fresh search from page 1 and shows the loading state. Setting the type to
     * TYPE_SEARCH makes an empty result show the no-search state.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        type = TYPE_SEARCH;
        pageNum = 1;
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        loadStyleCardMedia(pageNum);
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        loadStyleCardMedia(pageNum);
    }

    /**
     * Asks for the page after the current one without advancing pageNum. pageNum only moves when
     * handleStyleCardMediaResult copies it from the response, so after a failed load the next
     * attempt asks for the same page again.
     */
    @Override
    public void loadMoreData() {
        loadStyleCardMedia(pageNum + 1);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * The cast means only a SubscribeSearchKeywordPresenter can be set here.
     */
    @Override
    public void setPresenter(SubscribeSearchKeywordWrapper.Presenter presenter) {
        this.presenter = (SubscribeSearchKeywordPresenter) presenter;
    }

    @Override
    public void loadData() {
        pageNum = 1;
        loadStyleCardMedia(pageNum);
    }

    /**
     * The page number comes from the server, and no-more is set once it reaches the total; for
     * example, page 3 of 3 stops paging. The first argument to refresh is true only for page 1.
     * When the list is null the adapter is left as it was and only the empty state is recomputed.
     */
    @Override
    public void handleStyleCardMediaResult(NewsContentResult result) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        pageNum = result.getPageNum();
        recyclerView.refreshComplete(result.getPageSize());
        recyclerView.setNoMore(result.getPageNum() >= result.getPages());

        if (result.getList() != null) {
            adapter.refresh(result.getPageNum() == 1, result.getList());
            updateEmptyState();
        } else {
            updateEmptyState();
        }
    }

    /**
     * Shows the follow or unfollow toast, then walks every item and sets isSubscribe to 1 or 0
     * wherever the item id matches. The loop does not stop at the first match, so duplicate ids
     * are all updated and redrawn.
     */
    public final void updateSubscribeState(String id, boolean follow) {
        ToastUtils2.show(getString(follow ? R.string.string_focus : R.string.cancle_focus));
        if (adapter.getItems() != null && !adapter.getItems().isEmpty()) {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                NewsItemBean newsItemBean = (NewsItemBean) adapter.getItems().get(i);
                if (newsItemBean != null) {
                    SubscribeBean subscribeBean = newsItemBean.getSubscribeBean();
                    if (id.equals(newsItemBean.getId())) {
                        subscribeBean.setIsSubscribe(follow ? 1 : 0);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * This runs after the server confirms an unfollow; the item flags change only then, not when
     * the button is pressed.
     */
    @Override
    public void handleDelSubscribe(CommonResponse response, FollowMediaParams params) {
        updateSubscribeState(params.getMediaId(), false);
    }

    @Override
    public void handleAddSubscribe(CommonResponse response, FollowMediaParams params) {
        updateSubscribeState(params.getMediaId(), true);
    }

    @Override
    public void handleMediaList(SubscribeRecommendListResult mediaListResult) {

    }

    /**
     * The loading state is hidden for every error. Errors are told apart by comparing the method
     * name with each logic class name. Search errors go to the base handler, while follow and
     * unfollow errors show a toast with the code appended, for example "failed" and 500 give
     * "failed500".
     */
    @Override
    public void handleError(boolean netError, String method, int errorCode, String message) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        if (SearchMediaItemLogic.class.getName().equals(method)) {
            super.handleError(errorCode, message);
        } else if (FollowMediaLogic.class.getName().equals(method)) {
            ToastUtils2.show(message + errorCode);
        } else if (DelFollowMediaLogic.class.getName().equals(method)) {
            ToastUtils2.show(message + errorCode);
        }

    }

    /**
     * An empty adapter shows the no-search or the no-data state, depending on type.
     */
    public final void updateEmptyState() {
        if (adapter.getItemCount() <= 0) {
            emptyLayout.setErrorType(type == TYPE_SEARCH ? EmptyLayout.STATE_NO_SEARCH : EmptyLayout.STATE_NO_DATA);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        }
    }


    /**
     * Items without a SubscribeBean are ignored.
     */
    @Override
    public void itemClick(int position, Object item, View view) {
        if (item instanceof NewsItemBean) {
            NewsItemBean newsItemBean = (NewsItemBean) item;
            SubscribeBean subscribeBean = newsItemBean.getSubscribeBean();
            if (subscribeBean != null) {
                AppNavigator.openSubscribeDetail(subscribeBean);
            }
        }
    }

    /**
     * Only clicks on btn_subs do anything. A user without a valid id gets the login prompt
     * instead. An isSubscribe of 1 means the item is already followed, so true is passed and
     * followSubscribe unfollows it.
     */
    @Override
    public void itemViewClick(BaseQuickMultiAdapter adapter, View view, int position) {
        NewsItemBean bean = (NewsItemBean) adapter.getItems().get(position);
        if (bean != null) {
            SubscribeBean subscribeBean = bean.getSubscribeBean();
            if (subscribeBean != null) {
                int viewId = view.getId();
                if (viewId == R.id.btn_subs) {
                    if (UserManager.getInstance().isIdValid()) {
                        followSubscribe(bean.getId(), subscribeBean.getIsSubscribe() == 1);
                    } else {
                        AppNavigator.promptLogin(activity);
                    }
                }
            }
        }
    }

    /**
     * A true isSelected sends a delete request and false sends an add request. The result comes
     * back in handleDelSubscribe or handleAddSubscribe.
     */
    public final void followSubscribe(String subscribeId, boolean isSelected) {
        FollowMediaParams followMediaParams = new FollowMediaParams();
        followMediaParams.setMediaId(subscribeId);
        followMediaParams.setUserId(UserManager.getInstance().getUserId());
        if (isSelected) {//取消关注
            presenter.requestDelSubscribe(followMediaParams);
        } else {//关注
            presenter.requestAddSubscribe(followMediaParams);
        }
    }

}
