/*
 * Shows a paged ranking list under a collapsing app bar, loading pages of 20 through the
 * presenter. initViews builds the request object and adapter, asks for page 1, then sets the
 * toolbar margin, the app-bar scroll listener and the refresh/load-more listener. handleRankList
 * takes pageNum from each response, replaces the list on page 1 and appends otherwise, then ends
 * whichever refresh or load-more is running. As the bar collapses, the title fades in and the
 * status bar and back icon switch between a transparent look and a coloured one.
 */
package com.dravator.module_politics.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.politics.GetQaIndexListParams;
import com.dravator.basic.dao.model.response.politics.GetQaIndexListResponse;
import com.dravator.basic.dao.presenter.politics.PoliticRankListPresenter;
import com.dravator.basic.dao.wrapper.politics.PoliticRankListWrapper;
import com.dravator.luck.picture.lib.tools.ScreenUtils;
import com.dravator.module_politics.R;

import com.dravator.basic.core.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.politics.ui.RankAdapter;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

@Route(path = "/politics/PoliticsRankListActivity")
public class PoliticsRankListActivity extends BaseActivity<PoliticRankListPresenter> implements PoliticRankListWrapper.View {

  @BindView(R.id.toolbar)
  public Toolbar            toolbar;
  @BindView(R.id.appbar)
  public AppBarLayout       appbar;
  @BindView(R.id.iv_back)
  public ImageView          ivBack;
  @BindView(R.id.tv_title)
  public TextView           tvTitle;
  @BindView(R.id.refresh_layout)
  public SmartRefreshLayout refreshLayout;
  @BindView(R.id.rl_rank_list)
  public RecyclerView       rlRankList;
  @BindView(R.id.empty_view)
  public EmptyLayout        emptyView;

  public RankAdapter adapter;
  /**
   * Shared with the adapter from construction and passed to setItems after every change; it is
   * cleared only when a response reports page 1.
   */
  public List<GetQaIndexListResponse.PoliticIndexBean> indexList = new ArrayList<>();
  public GetQaIndexListParams                          requestParams;
  /**
   * The last page number reported by the server, not the last one requested; load-more asks for
   * pageNum + 1.
   */
  public int pageNum = 1;

  @Override
  public int getContentView() {
    // Runs before the layout is returned, so the content draws behind a transparent status bar;
    // setupViews then pushes the toolbar down by the status-bar height.
    StatusBarUtils.setStatusBarColor(PoliticsRankListActivity.this, 0);
    StatusBarUtils.setTransparentStatusBar(PoliticsRankListActivity.this);
    return R.layout.activity_politics_rank_list;
  }

  @Override
  public void setPresenter(PoliticRankListWrapper.Presenter presenter) {

  }

  @Override
  public void initViews() {
    // Order matters: requestRankList needs requestParams and setupViews sets a listener on
    // adapter, so both are created before those calls.
    requestParams = new GetQaIndexListParams();
    rlRankList.setLayoutManager(new LinearLayoutManager(PoliticsRankListActivity.this));
    adapter = new RankAdapter(PoliticsRankListActivity.this, indexList);
    rlRankList.setAdapter(adapter);
    pageNum = 1;
    requestRankList(pageNum);
    setupViews();

    ivBack.setOnClickListener(this::onBackClicked);
  }

  public final void disableToolbarScroll() {
    AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) appbar.getChildAt(0).getLayoutParams();
    // 设置为0：关闭toolbar的滚动
    params.setScrollFlags(0);
  }


  private void onBackClicked(View view) {
    finish();
  }

  public final void setupViews() {
    // The cast requires the toolbar to sit directly in a CollapsingToolbarLayout; the top margin
    // equals the status-bar height so the toolbar is not drawn under the transparent status bar.
    CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
    layoutParams.setMargins(0, (ScreenUtils.getStatusBarHeight(activity)), 0, 0);
    toolbar.setLayoutParams(layoutParams);
    setupAppBarListener();
    setupRefreshListener();
    adapter.setOnItemClickListener(new RankAdapter.OnRankClickListener() {
      @Override
      public void onRankClick(int position, GetQaIndexListResponse.PoliticIndexBean data) {
        // Item clicks are not handled.
      }
    });
  }

  public final void setupRefreshListener() {
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNum is updated from the response
        requestRankList(pageNum + 1);
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh resets to page 1 so handleRankList replaces the list instead of appending to it.
        pageNum = 1;
        requestRankList(pageNum);
      }
    });
  }

  public final void setupAppBarListener() {
    appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when the bar is fully expanded and goes negative as it collapses, so
        // a magnitude at or past the total range means fully collapsed; offsets in between match
        // neither branch and keep the last look.
        if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
          ivBack.setImageResource(R.drawable.ic_left_back_black);
          Window window = getWindow();
          window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
          View decorView = window.getDecorView();
          int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
          decorView.setSystemUiVisibility(option);
          window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
          window.setStatusBarColor(getResources().getColor(R.color.login_register_bg));
          toolbar.setBackgroundColor(getResources().getColor(R.color.login_register_bg));
        } else if (verticalOffset == 0) {
          ivBack.setImageResource(R.mipmap.icon_close_left_white);
          Window window = getWindow();
          window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
          View decorView = window.getDecorView();
          int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
          decorView.setSystemUiVisibility(option);
          window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
          window.setStatusBarColor(Color.parseColor("#00000000"));
          toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        // Example: with a scroll range of 300, an offset of -150 gives alpha 0.5, and -280 gives
        // 0.93, which the 0.9 threshold turns into fully opaque.
        float dY = ((float) Math.abs(verticalOffset)) / ((float) appbar.getTotalScrollRange());
        //透明 0~1 不透明
        tvTitle.setAlpha(dY > 0.9f ? 1.0f : dY);
      }
    });
  }

  public final void requestRankList(int pn) {
    requestParams.setPageNum(pn);
    // Page size 20 is the same number handleRankList compares against to decide that there is no
    // more data.
    requestParams.setPageSize(20);
    presenter.getRankList(requestParams);
  }

  @Override
  public void handleRankList(GetQaIndexListResponse response) {
    // Empty only when nothing is loaded yet and the response has no items, so an empty later page
    // leaves the existing list on screen.
    boolean isEmpty = indexList.isEmpty() && (null == response || null == response.getList() || response.getList().size() == 0);
    refreshLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    emptyView.setErrorType(isEmpty ? EmptyLayout.STATE_NO_DATA : EmptyLayout.STATE_HIDDEN);
    if (null != response && null != response.getList()) {
      // A short page, such as 7 items, is taken as the last one and stops further load-more;
      // exactly 20 items leaves load-more enabled.
      if (response.getList().size() < 20) {
        refreshLayout.finishLoadMoreWithNoMoreData();
      }
      // Example: a load-more answered with page 2 and 20 items appends them after the first 20,
      // giving 40; a page-1 answer replaces everything.
      pageNum = response.getPageNum();
      if (pageNum == 1) {
        indexList.clear();
      }
      indexList.addAll(response.getList());
      adapter.setItems(indexList);
    }
    // Reached even when response is null, so the spinner is stopped in every case.
    finishRefreshing();
  }

  public final void finishRefreshing() {
    // A load-more in progress is finished as a load-more; anything else is finished as a refresh.
    if (refreshLayout.getState() != RefreshState.Loading) {
      refreshLayout.finishRefresh();
    } else {
      refreshLayout.finishLoadMore();
    }
  }

  /**
   * Every error, whatever isRefresh or errorCode, sets the empty layout to its no-data state
   * without changing refreshLayout's visibility or the loaded list.
   */
  @Override
  public void handleError(boolean isRefresh, String errorMsg, int errorCode, String errorData) {
    // After an error pageNum keeps its previous value; the finish call follows the layout's
    // current state rather than the page number.
    emptyView.setErrorType(EmptyLayout.STATE_NO_DATA);
    finishRefreshing();
  }
}
