/*
 * Shows a paged comment list in a pull-to-refresh recycler view, backed by a CommentListPresenter
 * created in initRecyclerView. loadData, onRefresh and loadMoreData all go through
 * requestCommentPage, which sends a page number and the inherited pageSize to the presenter.
 * Results arrive through handleStraitCircleCommentListResult or handleError. The inherited pageNum
 * field is the shared cursor: it is reset to 1 on refresh and overwritten from each successful
 * response, so loading more asks for the page after the last one actually received. Tapping a
 * PostCommentData item opens its post detail route with the content id.
 */
package com.dravator.basic.me.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.strait.PostCommentData;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.presenter.user.CommentListPresenter;
import com.dravator.basic.dao.wrapper.user.CommentListWrapper;
import com.dravator.basic.me.R;

import app.util.ToastUtils2;

import router.RouterManager;

import me.adapter.CommentAdapter;

import app.ui.adapter.BaseQuickMultiAdapter;

@Route(path = "/me/activity/StraitCircleCommentFragment")
public class StraitCircleCommentFragment extends BaseLRecyclerViewFragment implements CommentListWrapper.View {
    public CommentListPresenter commentListPresenter;

    public static StraitCircleCommentFragment newInstance() {
        return new StraitCircleCommentFragment();
    }

    @Override
    public void setPresenter(CommentListWrapper.Presenter presenter) {
        commentListPresenter = (CommentListPresenter) presenter;
    }

    /**
     * Builds a fresh params object per request; commentListPresenter must already be set, so
     * initRecyclerView has to run before any request.
     */
    public final void requestCommentPage(int pageNum) {
        MyCommentsParams params = new MyCommentsParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        commentListPresenter.requestStraitCircleCommentList(params);
    }

    @Override
    public void handleStraitCircleCommentListResult(CommentListResponse response) {
        // Responses with any other status are ignored here, which leaves the list and the loading
        // state as they were.
        if (response.status == 200) {
            // The cursor comes from the server's answer, not the requested value, so a response
            // for page 3 sets pageNum to 3 and the next loadMoreData asks for 4.
            pageNum = response.getPageNum();
            // The first argument is true only for page 1, which separates a reload from a
            // following page.
            adapter.refresh(pageNum == 1, response.getList());
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            recyclerView.refreshComplete(pageSize, response.getPages());
            // With 5 pages in total, reaching page 5 turns off further loading; with 0 pages any
            // non-negative pageNum also counts as no more.
            recyclerView.setNoMore(pageNum >= response.getPages());
            // The empty state is set after the hidden state above, so an empty result ends showing
            // the no-comment state.
            if (adapter.getItemCount() == 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_COMMENT);
            }
        }
    }

    @Override
    public void handleError(boolean requestId, String method, int errorCode, String throwable) {
        super.handleError(errorCode, throwable);
        ToastUtils2.show(throwable);
        // Stops the refresh indicator; the empty layout stays hidden while earlier items are still
        // shown and appears only when the list is empty.
        recyclerView.refreshComplete(pageSize);
        if (adapter.getItems().size() > 0) {
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Other result callbacks of the shared CommentListWrapper.View contract have no use on this
     * screen.
     */
    @Override
    public void handleCommentListResult(CommentListResult result) {

    }

    @Override
    public void handleMediaCommentListResult(MyMediaComment response) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        CommentAdapter commentAdapter = new CommentAdapter<>(getActivity());
        commentAdapter.setType(2);
        return commentAdapter;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        RouterManager.getInstance().inject(this);
        emptyLayout.setImgBg(R.drawable.ic_no_data);
        // Drops the base class's item divider for this list.
        recyclerView.removeItemDecoration(itemDecoration);
        // The presenter is created here with this fragment as its view; setPresenter can later
        // replace the field with the cast instance it receives.
        commentListPresenter = new CommentListPresenter(activity, this);
        commentListPresenter.start();
    }

    @Override
    public void loadData() {
        // Shows the loading state, then requests whatever pageNum the base class currently holds.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        requestCommentPage(pageNum);
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        requestCommentPage(pageNum);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initRecyclerView ran; clearing the field
        // releases the presenter.
        if (null != commentListPresenter) {
            commentListPresenter.destroy();
            commentListPresenter = null;
        }
    }

    @Override
    public void itemClick(int position, Object obj, View view) {
        // Items of any other type are ignored on click.
        if ((obj instanceof PostCommentData)) {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_POST_ID", ((PostCommentData) obj).getContentId());
            AppNavigator.navigate("/topics/ScPostDetailActivity", bundle);
        }
    }

    @Override
    public void loadMoreData() {
        requestCommentPage(pageNum + 1);
    }
}
