/*
 * Shows the user's media comments in a paged list and opens the commented content on tap. In test
 * builds only, a long press offers deletion. initRecyclerView creates and starts a
 * CommentListPresenter. loadData, loadMoreData and onRefresh all go through requestCommentList2,
 * and the presenter answers through handleMediaCommentListResult or handleError. Deletion runs
 * from showDeleteSheet to a confirmation popup to deleteComment, which calls the comment service
 * directly and removes the row on success.
 */
package com.dravator.basic.me.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.widget.ConfirmPopView2;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.presenter.user.CommentListPresenter;
import com.dravator.basic.dao.wrapper.user.CommentListWrapper;
import com.dravator.basic.me.R;

import me.adapter.CommentAdapter;

import app.api.CommentApi;

import app.ui.adapter.BaseQuickMultiAdapter;

import app.login.CommentListCallbacks;

import app.channel.AppConfigHelper;
import app.channel.LifecycleBinder;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import router.RouterManager;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import app.util.FeatureToggle;
import app.util.ToastUtils2;

@Route(path = "/me/activity/MediaCommentFragment")
public class MediaCommentFragment extends BaseLRecyclerViewFragment implements CommentListWrapper.View {
    /**
     * Assigned in initRecyclerView and also through setPresenter. onDestroy destroys it and sets
     * it to null.
     */
    public CommentListPresenter presenter;

    /**
     * The bottom sheet closes at once while the confirmation popup stays up. Only the right-hand
     * button goes on to deleteComment; the left one does nothing.
     */
    private void onDeleteConfirmed(String commentId, int position, BottomSheetDialog dialog, View view) {
        new ConfirmPopView2(context, "删除评论后将不可恢复，确认删除？", "再想想", "确定", new ConfirmPopView2.Callback2() {
            @Override
            public void onRightClick() {
                deleteComment(commentId, position);
            }

            @Override
            public void onLeftClick() {

            }
        }).showPopupWindow();
        dialog.dismiss();
    }

    /**
     * position arrives already shifted by the long-click handler and is passed through unchanged
     * to removeAt after a successful delete.
     */
    public final void showDeleteSheet(String commentId, int position) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.Theme_Dialog_BottomSheet);
        View view = activity.getLayoutInflater().inflate(R.layout.bottom_delete, null);
        view.findViewById(R.id.share_btn).setOnClickListener(v -> onDeleteConfirmed(commentId, position, dialog, v));
        view.findViewById(R.id.share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        FeatureToggle.getInstance().applyTransparentWindow(dialog.getWindow());
        // When the Material bottom-sheet container is found, its background is made transparent so
        // only the inflated layout's own background shows. If the container is absent, its default
        // background stays.
        View layout = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (layout != null) {
            layout.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        }
        dialog.show();
    }

    public final void deleteComment(String commentId, int position) {
        BaseParam baseParam = new BaseParam();
        HashMap<String, String> params = baseParam.getMap();
        params.put("commentId", commentId);
        // The call runs on the IO scheduler, delivers on the main thread and is tied to the
        // context's lifecycle through LifecycleBinder.
        RetrofitManager.getInstance().createService(CommentApi.class).deleteMyComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindContext(context))
                .subscribe(new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // A null or unsuccessful response is handled like a network error: a failure
                // toast, with the list left unchanged.
                if (baseResponse != null && baseResponse.isSuccess()) {
                    ToastUtils.showShort("删除成功！");
                    adapter.removeAt(position);
                } else {
                    ToastUtils.showShort("删除失败！");
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("删除失败！");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void setPresenter(CommentListWrapper.Presenter presenter) {
        this.presenter = (CommentListPresenter) presenter;
    }

    @Override
    public void handleError(boolean isLoadMore, String name, int errorCode, String errorMsg) {
        // After base handling and an error toast, the refresh state ends. The empty layout shows
        // only when the adapter holds no items, so a failed load-more keeps existing rows visible.
        super.handleError(errorCode, errorMsg);
        ToastUtils2.showError(errorMsg);
        recyclerView.refreshComplete(pageSize);
        if (adapter.getItems().size() > 0) {
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handleCommentListResult(CommentListResult resultInfo) {

    }

    @Override
    public void handleMediaCommentListResult(MyMediaComment resultInfo) {
        // Responses whose status is not 200 are ignored, leaving the list and indicators as they
        // were.
        if (resultInfo.status == 200) {
            pageNum = resultInfo.getPageNum();
            // Page 1 replaces the list and later pages append. For example, pageNum 3 with 3 pages
            // appends the rows, then setNoMore(true) stops further load-more calls.
            adapter.refresh(pageNum == 1, resultInfo.getList());
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            recyclerView.refreshComplete(pageSize, resultInfo.getPages());
            recyclerView.setNoMore(pageNum >= resultInfo.getPages());
            // Checked after the layout is hidden, so an empty first page switches to the
            // no-comment view.
            if (adapter.getItemCount() == 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_COMMENT);
            }
        }
    }

    @Override
    public void handleStraitCircleCommentListResult(CommentListResponse resultInfo) {
        CommentListCallbacks.onCommentListLoaded(this, resultInfo);
    }

    /**
     * The argument is only the page requested; pageNum itself changes when the result arrives in
     * handleMediaCommentListResult.
     */
    public final void requestCommentList2(int pageNum) {
        CommentListParams params = new CommentListParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        presenter.requestMediaCommentList(params);
    }

    @Override
    public boolean onBackPressed() {
        return false;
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
    public void itemClick(int position, Object itemInfo, View view) {
        MyMediaComment comment = (MyMediaComment) adapter.getItems().get(position);
        AppNavigator.openNewsItemById(context, comment.getContentId(), comment.getContentType(), comment.getmListpattern(), comment.getContentTitle());
    }

    @Override
    public void loadData() {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        requestCommentList2(pageNum);
    }

    @Override
    public void loadMoreData() {
        // Requests the page after the last confirmed one, for example 2 when pageNum is 1.
        requestCommentList2(pageNum + 1);

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the result replace the whole list instead of appending.
        pageNum = 1;
        requestCommentList2(pageNum);
    }

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        CommentAdapter commentAdapter = new CommentAdapter<MyMediaComment>(getActivity());
        commentAdapter.setType(1);
        return commentAdapter;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        RouterManager.getInstance().inject(this);
        emptyLayout.setImgBg(R.drawable.ic_no_data);
        recyclerView.removeItemDecoration(itemDecoration);
        // requestCommentList2 dereferences the presenter created and started here, so no load may
        // run before this point.
        presenter = new CommentListPresenter(activity, this);
        presenter.start();
        if (adapter != null && AppConfigHelper.isTestBuild()) {
            adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
                    // The long-press position is shifted down by one before lookup. The same
                    // shifted index goes to showDeleteSheet, so the row removed later matches the
                    // item looked up here. Returning false leaves the long press unconsumed.
                    MyMediaComment item = (MyMediaComment) adapter.getItem(position - 1);
                    if (item != null) {
                        showDeleteSheet(item.getId(), position - 1);
                    }
                    return false;
                }
            });
        }
    }
}
