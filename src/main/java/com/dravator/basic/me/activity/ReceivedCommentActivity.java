/*
 * Shows a paged list of received comments from one of three sources. The source is read once from
 * the selectType intent extra and decides both which request is sent and how a click is handled.
 * Views come from ButterKnife fields, and the list is an LRecyclerView that wraps
 * ReceivedCommentAdapter. Pull-to-refresh resets pageIndex to 1 and load-more increments it, then
 * loadCommentList sends pageIndex and pageSize to the presenter method for the chosen source. The
 * presenter replies through one of three list handlers or through handleError, and each of these
 * ends the recycler's refresh state and decides whether the empty layout shows.
 */
package com.dravator.basic.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.R;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.strait.PostCommentData;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.dao.presenter.user.ReceivedCommentPersenter;
import com.dravator.basic.dao.wrapper.user.ReceivedCommentWrapper;

import app.util.ToastUtils2;

import me.adapter.ReceivedCommentAdapter;

import app.ui.adapter.BaseQuickMultiAdapter;

import app.ui.widget.DividerDecoration;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

import router.RouterManager;

@Route(path = "/me/ReceivedCommentActivity")
public class ReceivedCommentActivity extends BaseActivity<ReceivedCommentPersenter> implements ReceivedCommentWrapper.View {
    @BindView(com.dravator.basic.me.R.id.left_btn)
    public ImageButton leftBtn;
    @BindView(com.dravator.basic.me.R.id.title_tv)
    public TextView titleTv;
    @BindView(com.dravator.basic.me.R.id.recycler_view)
    public LRecyclerView recyclerView;
    @BindView(com.dravator.basic.me.R.id.empty_view)
    public EmptyLayout emptyView;
    /**
     * Read from the intent in initViews with 0 as the default, and also handed to the adapter
     * through setType.
     */
    public int selectType;
    public LRecyclerViewAdapter lRecyclerAdapter;
    public ReceivedCommentAdapter commentListAdapter;
    public DividerDecoration commentAdapter;


    @Override
    public int getContentView() {
        return com.dravator.basic.me.R.layout.activity_received_comment;
    }

    @Override
    public void initViews() {
        RouterManager.getInstance().inject(this);
        // Must be read before initRecyclerView, which passes it to the adapter, and before the
        // first load, which branches on it.
        selectType = getIntent().getIntExtra("selectType", 0);


        initTitleBar();
        // The empty layout starts in its loading state, and the first list response hides it.
        emptyView.setErrorType(EmptyLayout.STATE_LOADING);
        initRecyclerView();
        loadCommentList();
        // Tapping the empty layout sends the request for the current pageIndex again, which is how
        // a failed first load is retried.
        emptyView.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCommentList();
            }
        });
    }

    /**
     * Sets up the list once the views are bound: layout manager, pull and footer indicators, empty
     * view, the wrapped adapter, and the refresh, load-more and item-click listeners. The
     * unqualified R in this file is the common module's R, so the arrow drawable and the footer
     * strings come from there, while this module's resources are written fully qualified.
     */
    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
        recyclerView.setEmptyView(emptyView);
        if (commentListAdapter == null) {
            commentListAdapter = new ReceivedCommentAdapter<>(context);
        }

        // The recycler receives the wrapper, but data changes are still made through
        // commentListAdapter.
        lRecyclerAdapter = new LRecyclerViewAdapter(commentListAdapter);
        recyclerView.setAdapter(lRecyclerAdapter);
        commentListAdapter.setType(selectType);
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the handlers pass true as the first argument of the
                // adapter's refresh for this response.
                pageIndex = 1;
                loadCommentList();
            }
        });
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number advances before the request. handleError moves it back on failure.
                pageIndex++;
                loadCommentList();
            }
        });

        commentListAdapter.setItemClickListener(new BaseQuickMultiAdapter.OnItemClickListener2() {
            @Override
            public void itemClick(int position, Object object, View view) {
                // Each branch casts the clicked object to the type held by that source's list, so
                // selectType must match what the adapter was filled with.
                if (selectType == 0) {
                    CommentBean comment = (CommentBean) object;
                    NewsItemBean newsItemBean = new NewsItemBean(comment.getContentId(), comment.getContentType());
                    newsItemBean.setListpattern(comment.getmListpattern());
                    newsItemBean.setTitle(comment.getOriginalTitle());
                    AppNavigator.openNewsItem(context, newsItemBean);
                } else if (selectType == 1) {
                    MediaCommentListResponse item = (MediaCommentListResponse) object;
                    AppNavigator.openNewsItemById(context, item.getContentId(), item.getContentType(), item.getmListpattern(), item.getContentTitle());
                } else {
                    // Only PostCommentData items navigate, passing their content id as
                    // "KEY_POST_ID"; any other object is ignored.
                    if (object instanceof PostCommentData) {
                        Bundle bundle = new Bundle();
                        bundle.putString("KEY_POST_ID", ((PostCommentData) object).getContentId());
                        AppNavigator.navigate("/topics/ScPostDetailActivity", bundle);
                    }
                }
            }
        });
    }

    public final void initTitleBar() {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(getString(com.dravator.basic.me.R.string.my_receiver_comment));

        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(com.dravator.basic.me.R.drawable.ic_left_back_black);


    }

    // 0: news comments, 1: media comments, anything else: strait circle post comments
    public final void loadCommentList() {
        if (selectType == 0) {
            requestReceivedList();
        } else if (selectType == 1) {
            requestMediaList();
        } else {
            requestStraitCircleList();
        }
    }

    /**
     * The three request builders differ only in the presenter method they call; each sends the
     * current pageIndex and pageSize.
     */
    public final void requestStraitCircleList() {
        MyCommentsParams myParams = new MyCommentsParams();
        myParams.setPageNum(pageIndex);
        myParams.setPageSize(pageSize);
        presenter.requestStraitCircleReceivedCommentList(myParams);
    }

    public final void requestMediaList() {
        MyCommentsParams myParams = new MyCommentsParams();
        myParams.setPageNum(pageIndex);
        myParams.setPageSize(pageSize);
        presenter.requestMediaReceivedCommentList(myParams);
    }

    public final void requestReceivedList() {
        MyCommentsParams myParams = new MyCommentsParams();
        myParams.setPageNum(pageIndex);
        myParams.setPageSize(pageSize);
        presenter.requestReceivedCommentList(myParams);
    }


    @Override
    public void setPresenter(ReceivedCommentWrapper.Presenter presenter) {
        // The cast means only a ReceivedCommentPersenter can be installed.
        this.presenter = (ReceivedCommentPersenter) presenter;
    }

    @Override
    public void handleError(boolean erro, String code, int errorType, String msg) {
        ToastUtils2.show(msg);
        // Undoes the load-more increment so the next attempt asks for the same page. For example,
        // a failed request for page 3 leaves pageIndex at 2, and the next load-more asks for page
        // 3 again. Page 1 is never decremented.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // Ends the recycler's refresh or load-more state, whatever the failure was.
        recyclerView.refreshComplete(pageSize);
        // The empty layout shows only when the adapter holds no comments, so a failed later page
        // keeps the earlier rows visible.
        if (commentListAdapter.getItems().size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handleReceivedCommentList(CommentListResult result) {
        // The empty layout is hidden first and set to the no-message state below if the adapter
        // still has nothing.
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
        recyclerView.refreshComplete(pageSize);
        if (result != null) {
            if (result.getList() != null) {
                if (result.getList().size() > 0) {
                    // A null or empty page skips refresh, so existing rows stay. The pageIndex ==
                    // 1 argument tells the adapter whether this is the first page.
                    commentListAdapter.refresh(pageIndex == 1, result.getList());
                }
            }
        }

        if (commentListAdapter.getItemCount() == 0) {
            emptyView.setErrorType(EmptyLayout.STATE_NO_MESSAGE);
        }

    }

    @Override
    public void handleMediaReceivedCommentList(MediaCommentListResponse result) {
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
        recyclerView.refreshComplete(pageSize);
        if (result != null) {
            if (result.getList() != null) {
                if (result.getList().size() > 0) {
                    commentListAdapter.refresh(pageIndex == 1, result.getList());
                }
            }
        }

        if (commentListAdapter.getItemCount() == 0) {
            emptyView.setErrorType(EmptyLayout.STATE_NO_MESSAGE);
        }

    }

    @Override
    public void handleStraitCircleCommentListResult(CommentListResponse response) {
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
        // Unlike the other two handlers, this passes the server's page count to refreshComplete
        // along with pageSize.
        recyclerView.refreshComplete(pageSize, response.getPages());
        // Only a status of 200 updates the list or shows the no-message state; any other status
        // leaves the empty layout hidden, as it was set above.
        if (response.status == 200) {
            if (response.getList().size() > 0) {
                commentListAdapter.refresh(pageIndex == 1, response.getList());
            }
            if (commentListAdapter.getItemCount() == 0) {
                emptyView.setErrorType(EmptyLayout.STATE_NO_MESSAGE);
            }
        }

    }


    @OnClick(com.dravator.basic.me.R.id.left_btn)
    public void onViewClick(View v) {
        if (v.getId() == com.dravator.basic.me.R.id.left_btn) {
            onBackPressed();
        }
    }
}
