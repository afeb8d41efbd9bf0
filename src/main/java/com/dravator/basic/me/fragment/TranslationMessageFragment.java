/*
 * Shows the user's paged translation messages and opens a message's detail screen when a row is
 * tapped. Every load, whether first, refresh or load-more, goes through requestMessageList. That
 * method asks the presenter for the current pageNum using the stored phone number, or shows the
 * empty layout when the user profile is not complete. Results come back through
 * handleTranslationMsgList, which replaces rows on a refresh and appends them otherwise, and
 * errors fall back to the empty layout.
 */
package com.dravator.basic.me.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.ListFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.params.user.UserPhoneListParams;
import com.dravator.basic.dao.model.response.user.TranslationMsgListBean;
import com.dravator.basic.dao.presenter.user.TranslationMsgPresenter;
import com.dravator.basic.dao.wrapper.user.TranslationMsgWrapper;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.adapter.TranslationMessageAdapter;

import app.user2.UserManager;

@Route(path = "/me/TranslationMessageFragment")
public class TranslationMessageFragment extends ListFragment<FragmentBaseRecyclerViewBinding> implements TranslationMsgWrapper.View {

    /**
     * Created on first use by requestMessageList or set through setPresenter; stays null until the
     * first request made with a complete profile.
     */
    public TranslationMsgPresenter presenter;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        requestMessageList();
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(context)
                .sizeResId(R.dimen.size_0_5)
                .colorResId(R.color.theme_small_bg_color)
                .showLastDivider()
                .build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new TranslationMessageAdapter();
    }

    public final void requestMessageList() {
        // Without a complete profile no request is made; the refresh spinner is stopped and the
        // empty layout is shown instead.
        if (UserManager.getInstance().isProfileComplete()) {
            if (presenter == null) {
                presenter = new TranslationMsgPresenter(context, this);
            }
            UserPhoneListParams userPhoneListParams = new UserPhoneListParams();
            userPhoneListParams.setPhone(UserManager.getInstance().getPhone());
            // Uses the current pageNum, so the same method serves the first page, a refresh and a
            // load-more.
            userPhoneListParams.setPageNum(pageNum);
            presenter.getTranslationMsgList(userPhoneListParams);
        } else {
            finishRefreshLayout();
            emptyLoad.showEmpty();
        }
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        requestMessageList();
    }


    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        requestMessageList();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        TranslationMsgListBean item = (TranslationMsgListBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        // The detail screen receives only the message id, under the key id.
        bundle.putString("id", item.getId());
        AppNavigator.navigate("/me/MyCKXXMsgDetailActivity", bundle);
    }

    @Override
    public void setPresenter(TranslationMsgWrapper.Presenter presenter) {
        // Only a TranslationMsgPresenter can be stored here, because of the cast.
        this.presenter = (TranslationMsgPresenter) presenter;
    }

    @Override
    public void handleError(boolean isRequestError, String message, int pageType, String what) {
        // Any error ends the refresh and shows the empty layout; rows already in the adapter are
        // not removed here.
        finishRefreshLayout();
        emptyLoad.showEmpty();
    }

    @Override
    public void handleTranslationMsgList(List<TranslationMsgListBean> mList) {
        // An empty page shows the empty layout whether refreshing or loading more, and leaves the
        // adapter data unchanged.
        if (mList == null || mList.isEmpty()) {
            emptyLoad.showEmpty();
        } else {
            if (isRefresh) {
                adapter.setList(mList);
            } else {
                adapter.addData(mList);
            }
        }
        // Runs on every path, so the refresh or load-more spinner always stops.
        finishRefreshLayout();
    }
}
