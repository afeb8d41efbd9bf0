/*
 * Shows the user's burst submissions as a paged list and opens the detail or submit screens from
 * it. Paging uses the inherited pageNum and pageSize. loadData, onRefresh and loadMoreData all go
 * through loadBurstPage, which creates the presenter on first use and sends a page request. The
 * presenter answers through handleBurstListResult or handleError. Returning from the submit screen
 * with request code 1 and RESULT_OK reloads from page 1, and onDestroy destroys and clears the
 * presenter.
 */
package com.dravator.basic.me.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.response.burst.BurstBean;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;
import com.dravator.basic.dao.presenter.burst.BurstListPresenter;
import com.dravator.basic.dao.wrapper.burst.BurstListWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;

import app.util.ToastUtils2;

import router.RouterManager;

import me.adapter.BurstShotAdapter;

import app.ui.adapter.BaseQuickMultiAdapter;

@Route(path = "/me/burstFragment")
public class BurstListFragment extends BaseLRecyclerViewFragment implements BurstListWrapper.View {


    @BindView(R2.id.btn_burst)
    public Button btnBurst;
    /**
     * Host activity, captured in onAttach and used in onClick to start the submit screen for a
     * result.
     */
    public Activity activity2;
    public BurstListWrapper.Presenter presenter;

    public static BurstListFragment newInstance() {
        Bundle args = new Bundle();
        BurstListFragment fragment = new BurstListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getContentView() {
        return R.layout.fragment_burst_list;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        // Reads the id from the adapter's own list at position rather than from item. It posts a
        // read-option AddCountEvent for that id before opening the detail screen with the id under
        // BURST_ID.
        final String id = ((BurstBean) adapter.getItems().get(position)).getId();
        EventBus.getDefault().post(new AddCountEvent(id, 42, AddCountEvent.OPT_READ));
        Bundle b = new Bundle();
        b.putString("BURST_ID", id);
        AppNavigator.navigate("/me/BurstDetailActivity", b);
    }

    /**
     * Builds a new request for the given page with the inherited pageSize. The presenter is
     * created here on first use, and again if onDestroy has cleared it.
     */
    public void loadBurstPage(int pageNum) {
        if (null == presenter) {
            presenter = new BurstListPresenter(getContext(), this);
        }
        MyBurstParams myBurstParams = new MyBurstParams();
        myBurstParams.setPageSize(pageSize);
        myBurstParams.setPageNum(pageNum);
        presenter.requestBurstList(myBurstParams);
    }

    @Override
    public void handleBurstListResult(MyBurstResult myBurstResult) {
        // The page number comes from the response, not the request, so pageNum only advances once
        // a page has arrived. adapter.refresh gets true only for page 1.
        pageNum = myBurstResult.getPageNum();
        adapter.refresh(pageNum == 1, myBurstResult.getList());
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        recyclerView.refreshComplete(pageSize, myBurstResult.getPages());
        // Stops further loading at the last page. For example, pageNum 3 of 3 pages sets no-more,
        // while 2 of 3 leaves loading on.
        recyclerView.setNoMore(pageNum >= myBurstResult.getPages());
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
    }

    @Override
    public void handleError(boolean isNetError, String reqType, int errCode, String errMsg) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        recyclerView.refreshComplete(pageNum);
        // When nothing is listed, the error takes over the screen. When items are already shown,
        // they stay and only a toast reports errMsg.
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        } else {
            ToastUtils2.show(errMsg);
        }
    }

    @Override
    public void loadData() {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        loadBurstPage(pageNum);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one onClick passes when opening the submit screen. The list
        // is reset to page 1 and reloaded behind the loading state.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            pageNum = 1;
            loadData();
        }
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        loadBurstPage(pageNum);
    }

    @Override
    public void setPresenter(BurstListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity2 = (Activity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
    }

    @OnClick(R2.id.btn_burst)
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_burst) {
            RouterManager.getInstance().build("/me/BurstSubmitActivity")
                    .navigation(activity2, 1);
        }
    }

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        return new BurstShotAdapter(getContext());
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        RouterManager.getInstance().inject(this);
        // The button background must be a GradientDrawable or the cast throws. Its fill is a fixed
        // color while the theme feature is on, and the theme's second color otherwise.
        if (AppThemeInstance.getInstance().hasFeatureEnabled()) {
            ((GradientDrawable) btnBurst.getBackground()).setColor(Color.parseColor("#888888"));
        } else {
            ((GradientDrawable) btnBurst.getBackground()).setColor(AppThemeInstance.getInstance().getThemeColor2());
        }
    }

    @Override
    public void loadMoreData() {
        // Copies pageNum so the next page is requested without changing pageNum itself. With
        // pageNum 2 this asks for page 3, and pageNum becomes 3 only when handleBurstListResult
        // stores the returned page.
        int index = pageNum;
        loadBurstPage(++index);
    }
}
