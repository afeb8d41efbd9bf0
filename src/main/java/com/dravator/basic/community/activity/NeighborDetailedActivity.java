/*
 * Shows one community post and its comments in a pull-to-refresh list, with controls to praise
 * comments, share the post and open a comment dialog. initViews reads the post key and asks the
 * presenter for the post detail and a read-count increment. The presenter calls back
 * setNeighborDetailedInfo, which stores the post, sets the title, requests the first comment page
 * and attaches the title scroll listener. setNeighborDetailedCommentData then builds the list: a
 * header item (style 0) wrapping the post, comment rows (style 1), and a placeholder (style 2)
 * when there are no comments. An EventBus event of type 1 reloads the first comment page, and
 * closing the screen posts an event of type 6.
 */
package com.dravator.basic.community.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.community.R;
import com.dravator.basic.community.R2;
import com.dravator.basic.community.dilalog.BottomDialog;
import com.dravator.basic.community.utils.OffsetLinearLayoutManager;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.dao.model.events.BaseInfoEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.community.CommunityDetailResponse;
import com.dravator.basic.dao.model.response.community.CommunityListBean;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;
import com.dravator.basic.dao.presenter.community.NeighborDetailedPersenter;
import com.dravator.basic.dao.wrapper.community.NeighborDetailedWrapper;

import app.util.ClickUtils;
import app.util.ToastUtils2;

import app.community.NeighborDetailedAdapter;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.adapter.BaseQuickMultiAdapter;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

@Route(path = "/community/activity/NeighborDetailedActivity")
public class NeighborDetailedActivity extends BaseActivity<NeighborDetailedPersenter> implements NeighborDetailedWrapper.View {
    @BindView(R2.id.iv_back)
    public ImageView iv_back;
    @BindView(R2.id.title_share)
    public ImageView title_share;
    @BindView(R2.id.recyclerView)
    public LRecyclerView recyclerView;
    @BindView(R2.id.title_content_title)
    public TextView title_content_title;
    @BindView(R2.id.empty_view)
    public EmptyLayout empty_view;
    /**
     * Post key from the launching intent. When it is empty, no request is made and no adapter is
     * attached.
     */
    public String detailedKey;
    public NeighborDetailedAdapter adapter;
    public LRecyclerViewAdapter wrapperAdapter;
    /**
     * Post detail, set by setNeighborDetailedInfo. It stays null until the detail arrives, so
     * sharing, commenting and event reloads check it first.
     */
    public CommunityListBean bean;

    @Override
    public void initViews() {
        detailedKey = getIntent().getStringExtra("detailed_key");
        adapter = new NeighborDetailedAdapter(context);
        recyclerView.setLayoutManager(new OffsetLinearLayoutManager(context));
        recyclerView.setPullRefreshEnabled(true);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.setItemViewClickListener((quickAdapter, view, position) -> {
            togglePraise(quickAdapter, view, position);
        });
        // The loading state, both requests and the adapter, which is wrapped in
        // LRecyclerViewAdapter for the list widget, are all set up only when a key is present.
        if (!TextUtils.isEmpty(detailedKey)) {
            empty_view.setErrorType(EmptyLayout.STATE_LOADING);
            presenter.setNeighborDetailedInfo(detailedKey);
            presenter.setAddReadCount(detailedKey);
            wrapperAdapter = new LRecyclerViewAdapter(adapter);
            recyclerView.setAdapter(wrapperAdapter);
        }
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the no-more flag so load-more can fire again. Refreshing refetches the
                // detail, and that chains into a fresh first comment page.
                recyclerView.setNoMore(false);
                if (!TextUtils.isEmpty(detailedKey))
                    presenter.setNeighborDetailedInfo(detailedKey);
            }
        });

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Passing false asks for the next page, which is appended rather than replacing
                // the list.
                presenter.setNeighborDetailedComment(false, detailedKey);
            }
        });
    }

    /**
     * Shows the title text in the toolbar once the list has scrolled past a threshold. Each call
     * adds another listener to the list.
     */
    public final void setupScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Accumulates the negative of each dy, so scrolling down makes it negative. Its
            // absolute value is the net distance scrolled from the top.
            public int scrolledDistance = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrolledDistance -= dy;

                // The threshold is adapter.getMode(), and nothing changes while it is zero or
                // less. Example: with a mode of 200, a scroll of 250 gives 250-30=220>200 and the
                // title shows; a scroll of 220 gives 190 and the title hides.
                if (adapter.getMode() > 0) {

                    if (Math.abs(scrolledDistance) - 30 > adapter.getMode()) {

                        if (title_content_title.getVisibility() != View.VISIBLE) {
                            title_content_title.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (title_content_title.getVisibility() != View.GONE) {
                            title_content_title.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }


    /**
     * Handles only clicks on comment_praise. Item 0 is the header holding the post. The clicked
     * comment's isPraise flips between 0 and 1, its count and the header post's praise count both
     * move by one, the matching add or delete request is sent, and the whole list is redrawn.
     */
    private void togglePraise(BaseQuickMultiAdapter quickAdapter, View view, int position) {
        if (view.getId() == R.id.comment_praise) {
            NeighborDetailedBean totalDetailedBean = adapter.getItems().get(0);
            NeighborDetailedBean detailedBean = adapter.getItems().get(position);
            if (detailedBean.getIsPraise() == 0) {
                CommunityListBean detailBean = totalDetailedBean.getTotalBean();
                if (detailBean != null) {
                    detailBean.setPraiseCount(detailBean.getPraiseCount() + 1);
                }
                // Writes the same post object back into the header, even when it is null.
                adapter.getItems().get(0).setTotalBean(detailBean);
                adapter.getItems().get(position).setPraiseCount(detailedBean.getPraiseCount() + 1);
                adapter.getItems().get(position).setIsPraise(1);
                presenter.setAddCommentPraise(detailedBean.getId());
            } else {
                CommunityListBean detailBean = totalDetailedBean.getTotalBean();
                if (detailBean != null) {
                    detailBean.setPraiseCount(detailBean.getPraiseCount() - 1);
                }
                adapter.getItems().get(0).setTotalBean(detailBean);
                adapter.getItems().get(position).setPraiseCount(detailedBean.getPraiseCount() - 1);
                adapter.getItems().get(position).setIsPraise(0);
                presenter.setDelCommentPraise(detailedBean.getId());
            }
            adapter.notifyDataSetChanged();

        }

    }


    @Override
    public int getContentView() {
        return R.layout.activity_neighbor_detailed;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells other subscribers that this detail screen is closing. The type is 6 and there is
        // no payload.
        EventBus.getDefault().post(new BaseInfoEvent(6, null));
    }

    /**
     * Runs on the main thread. A type 1 event reloads the first comment page using the post id
     * from bean. It is ignored until the detail has loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseInfoEvent event) {
        if (event == null) {
            return;
        }
        if (event.getType() == 1) {
            if (bean == null) {
                return;
            }
            presenter.setNeighborDetailedComment(true, bean.getId());

        }
    }

    @OnClick({R2.id.iv_back, R2.id.title_share, R2.id.tv_bottom_comment})
    public void onViewClicked(View view) {
        // Drops a click that comes too soon after the previous one.
        if (ClickUtils.isQuickClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_bottom_comment) {
            if (bean != null) {
                //需要登录的，检查登录
                if (AppNavigator.needLogin()) {
                    return;
                }
                // Opens the comment dialog for this post, with the other two arguments left empty.
                BottomDialog bottomDialog = BottomDialog.newInstance(bean.getId(),
                        "",
                        "");
                bottomDialog.show(getSupportFragmentManager(), "dialog");
            }


        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.title_share) {
            if (bean != null) {
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setId(bean.getId());
                shareInfo.setShareSummary(bean.getContent());
                shareInfo.setShareTitle(bean.getTitle());
                shareInfo.setShareUrl(bean.getUrl());
                shareInfo.setType(41);
                shareInfo.setPubTime(bean.getPublishTime());
                ShareHelper.getInstance().showShareWithCopy(this, shareInfo, false);

            }


        }
    }


    @Override
    public void setPresenter(NeighborDetailedWrapper.Presenter presenter) {
        this.presenter = (NeighborDetailedPersenter) presenter;
    }

    @Override
    public void setNeighborDetailedCommentData(boolean isRefresh, List<NeighborDetailedBean> data) {
        // Ends the refresh or load-more indicator before the list changes, using the page size
        // from the base class.
        recyclerView.refreshComplete(pageSize);
        if (data != null && data.size() > 0)
            for (int i = 0; i < data.size(); i++) {
                // Tags each fetched row as a comment (style 1), to tell it apart from the header
                // (0) and the empty placeholder (2).
                data.get(i).setStyle(1);
            }
        if (isRefresh) {
            // A refresh clears every item and puts a new header first, so comment rows always
            // start at position 1.
            adapter.clearItems();
            NeighborDetailedBean totalDetailed = new NeighborDetailedBean();
            // Relies on bean set by setNeighborDetailedInfo; the header count is the server's
            // total, not the size of this first page.
            bean.setCommentCount((int) presenter.getTotalSize());
            totalDetailed.setTotalBean(bean);
            totalDetailed.setStyle(0);
            adapter.addFirst(totalDetailed);

        }

        if (data != null)
            adapter.addAll2(data);
        if (!isRefresh) {
            // Subtracting one leaves out the header. Example: with a total of 25 and 25 comments
            // loaded, there are 26 items, 26-1=25>=25, and further loading stops.
            if (adapter.getItemCount() - 1 >= presenter.getTotalSize()) {
                recyclerView.setNoMore(true);

            }
        }
        // If only the header remains, a placeholder row is added straight into the item list and
        // the list is redrawn.
        if (adapter.getItems().size() == 1) {
            NeighborDetailedBean emptyBean = new NeighborDetailedBean();
            emptyBean.setStyle(2);
            adapter.getItems().add(emptyBean);
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public void setNeighborDetailedInfo(CommunityDetailResponse data) {
        // Hides the loading layout, stores the post and shows its title, then asks for the first
        // comment page so the header can be built around this post.
        empty_view.setErrorType(EmptyLayout.STATE_HIDDEN);
        bean = data.getObj();
        title_content_title.setText(bean.getTitle());
        presenter.setNeighborDetailedComment(true, detailedKey);
        setupScrollListener();
    }

    @Override
    public void setNeighborDetailedFailure(String message) {
        // On failure the share button is hidden and the no-data state is shown along with the
        // message.
        title_share.setVisibility(View.GONE);
        empty_view.setErrorType(EmptyLayout.STATE_NO_DATA);
        ToastUtils2.show(message);
    }

    /**
     * Leaves the base error callback without any effect on this screen.
     */
    @Override
    public void handleError(boolean isNetError, String url, int errorCode, String errorMessage) {

    }
}
