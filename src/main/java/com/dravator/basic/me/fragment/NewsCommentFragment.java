/*
 * Shows the user's news comments in a paged list, and opening a row opens the commented article.
 * In test builds a long press lets the user delete a comment. initRecyclerView creates and starts
 * the CommentListPresenter. loadData, loadMoreData and onRefresh each call requestCommentList3,
 * and results return through handleCommentListResult or handleError. Deletion flows from
 * showDeleteSheet to a confirmation popup to deleteComment, which calls the comment service itself
 * and removes the row when the server reports success.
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
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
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

@Route(path = "/me/activity/NewsCommentFragment")
public class NewsCommentFragment extends BaseLRecyclerViewFragment implements CommentListWrapper.View {
    /**
     * Created in initRecyclerView or supplied through setPresenter. Released and set to null in
     * onDestroy.
     */
    public CommentListPresenter presenter;

    /**
     * Dismisses the bottom sheet immediately and leaves the confirmation popup showing. Only the
     * right-hand "confirm" button leads to deleteComment; the left button closes without action.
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
     * commentId and position are captured by the delete button's lambda, so the later confirmation
     * acts on the row chosen at long-press time.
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
        // The Material sheet container gets a transparent background when present, so only the
        // inflated layout's own background is visible. A null lookup skips this step.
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
        // The request is sent with a map holding only commentId. It subscribes on the IO
        // scheduler, observes on the main thread and is bound to the context's lifecycle.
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
                // On success the row at the captured position is removed; a null or failed
                // response, like onError, only shows a failure toast.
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

    public static NewsCommentFragment newInstance() {
        return new NewsCommentFragment();
    }

    @Override
    public void setPresenter(CommentListWrapper.Presenter presenter) {
        this.presenter = (CommentListPresenter) presenter;
    }

    @Override
    public void handleError(boolean isLoadMore, String name, int errorCode, String errorMsg) {
        // Ends the list's refresh state after the error toast. The empty layout is hidden when
        // rows remain and shown only when the adapter is empty.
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
        // Only status 200 updates the list. Other statuses leave rows, paging and indicators
        // untouched.
        if (resultInfo.status == 200) {
            pageNum = resultInfo.getPageNum();
            // pageNum comes from the server. When it is 1 the list is replaced, otherwise rows are
            // appended, so page 2 of 5 appends and setNoMore stays false.
            adapter.refresh(pageNum == 1, resultInfo.getList());
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            recyclerView.refreshComplete(pageSize, resultInfo.getPages());
            recyclerView.setNoMore(pageNum >= resultInfo.getPages());
            // An empty adapter after a successful load switches the empty layout to the no-comment
            // state.
            if (adapter.getItemCount() == 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_COMMENT);
            }
        }
    }

    @Override
    public void handleMediaCommentListResult(MyMediaComment resultInfo) {

    }

    @Override
    public void handleStraitCircleCommentListResult(CommentListResponse resultInfo) {
        CommentListCallbacks.onCommentListLoaded(this, resultInfo);
    }

    /**
     * Sends the requested page and the base pageSize. pageNum is not changed here;
     * handleCommentListResult sets it from the response.
     */
    public final void requestCommentList3(int pageNum) {
        MyCommentsParams params = new MyCommentsParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        presenter.requestCommentList(params);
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
        // Casts the row to CommentBean and builds a NewsItemBean from its content id, content
        // type, list pattern and original title. That bean is opened together with an AudioBean
        // built from 1.
        CommentBean commentBean = (CommentBean) adapter.getItems().get(position);
        NewsItemBean newsItemBean = new NewsItemBean(commentBean.getContentId(), commentBean.getContentType());
        newsItemBean.setListpattern(commentBean.getmListpattern());
        newsItemBean.setTitle(commentBean.getOriginalTitle());
        AppNavigator.openNewsItem(context, newsItemBean, new AudioBean(1));
    }

    @Override
    public void loadData() {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        requestCommentList3(pageNum);
    }

    @Override
    public void loadMoreData() {
        // Asks for the page after the last one the server confirmed.
        requestCommentList3(pageNum + 1);

    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes handleCommentListResult replace the whole list.
        pageNum = 1;
        requestCommentList3(pageNum);
    }

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        // Unlike the media variant, the adapter's type is left as the default.
        return new CommentAdapter<CommentBean>(getActivity());
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        RouterManager.getInstance().inject(this);
        emptyLayout.setImgBg(R.drawable.ic_no_data);
        recyclerView.removeItemDecoration(itemDecoration);
        // requestCommentList3 calls this presenter directly, so it must be created and started
        // before any load runs.
        presenter = new CommentListPresenter(activity, this);
        presenter.start();
        if (adapter != null && AppConfigHelper.isTestBuild()) {
            adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
                    // The long-press position is shifted down by one for lookup, and the same
                    // shifted index reaches deleteComment's removeAt. Returning false leaves the
                    // long press unconsumed.
                    CommentBean item = (CommentBean) adapter.getItem(position - 1);
                    if (item != null) {
                        showDeleteSheet(item.getId(), position - 1);
                    }
                    return false;
                }
            });
        }
    }
}
