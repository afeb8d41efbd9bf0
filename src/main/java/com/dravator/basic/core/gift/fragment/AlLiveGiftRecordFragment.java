/*
 * Shows the gift records for one live content item in a paged, pull-to-refresh list, with a total
 * gift count and a sender count above it. `onCreateView` binds the views and creates the presenter
 * and adapter. `loadGiftRecord` builds request parameters from `pageNum`, `pageSize`, `contentId`
 * and the current media id, and the presenter reports back through `handleGiftRecord` or
 * `handleError`. `pageNum` is the shared paging state: it is reset to 1 on refresh and on resume,
 * and advanced after each successful response. `setLiveInfo` has to be called before loading, or
 * the request carries a null content id.
 */
package com.dravator.basic.core.gift.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.R2;
import com.dravator.basic.core.base.BaseFragment2;
import com.dravator.basic.dao.model.params.allive.LiveGiftRecordParams;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.PresentListResponse;
import com.dravator.basic.dao.presenter.allive.ALGiftRecordPresenter;
import com.dravator.basic.dao.wrapper.allive.ALGiftRecordWrapper;

import app.gift2.GiftTypeAdapter;
import app.user2.UserManager;

public class AlLiveGiftRecordFragment extends BaseFragment2 implements ALGiftRecordWrapper.View {

    @BindView(R2.id.recycler_view)
    public LRecyclerView mRecyclerView;
    @BindView(R2.id.iv_no_gift)
    public ImageView noGift;
    @BindView(R2.id.tv_gift_count)
    public TextView tv_gift_count;
    @BindView(R2.id.tv_gift_user_count)
    public TextView tv_gift_user_count;


    /**
     * Either injected through `setPresenter` or created in `initViews`. It is destroyed and nulled
     * in `onDestroy`.
     */
    public ALGiftRecordWrapper.Presenter presenter;
    public LiveGiftRecordParams recordParams;
    public Unbinder unbinder;
    public GiftTypeAdapter adapter;
    public View rootView;
    /**
     * The next page to request, 1-based. A response for page 1 replaces the list; later pages
     * append.
     */
    public int pageNum = 1;
    /**
     * Sent as the request page size and also passed to `refreshComplete` when a response arrives.
     */
    public int pageSize = 100;
    /**
     * Null until `setLiveInfo` is called.
     */
    public String contentId;
    public String extraInfo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_gift_record, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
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
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // `adapter` only exists once `initRecyclerView` has run. Each resume after that reloads
        // from page 1, so records are fresh whenever the fragment returns.
        if (adapter != null) {
            pageNum = 1;
            loadGiftRecord();
        }
    }

    @Override
    public void setPresenter(ALGiftRecordWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleGiftRecord(PresentListResponse response) {
        // Ends the refresh or load-more indicator before the new rows are applied.
        mRecyclerView.refreshComplete(pageSize);
        // `pageNum == 1` is the replace flag. For example, after a refresh `pageNum` is 1, so the
        // list is replaced and `pageNum` becomes 2; the next load-more then appends page 2.
        adapter.refresh(pageNum == 1, response.getList());
        // When the server reports no next page, further load-more is turned off until `onRefresh`
        // re-enables it.
        mRecyclerView.setNoMore(!response.isNextPage());
        pageNum++;
        // The count is wrapped in a font tag, so `Html.fromHtml` shows only the number in colour.
        // For example, a total of 12 becomes `<font color='#F8CC37'>12</font>` between the two
        // labels.
        String giftCount = "本场礼物总数：<font color='#F8CC37'>" + response.getPresentTotal() + "</font>个";
        String userCount = "打赏人数：<font color='#F8CC37'>" + response.getSendUserNum() + "</font>人";
        tv_gift_count.setText(Html.fromHtml(giftCount));
        tv_gift_user_count.setText(Html.fromHtml(userCount));
        // The empty-state image replaces the list when the adapter holds no rows after this page.
        if (adapter.getItemCount() == 0) {
            mRecyclerView.setVisibility(View.INVISIBLE);
            noGift.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            noGift.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleError(boolean isLoadMore, String tips, int rspCode, String rspDescription) {
        // On failure, `pageNum` and the list stay as they were. Rows already loaded remain
        // visible, and the empty image appears only if nothing was ever loaded.
        if (adapter.getItemCount() == 0) {
            mRecyclerView.setVisibility(View.INVISIBLE);
            noGift.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            noGift.setVisibility(View.GONE);
        }
    }

    public void initViews() {

        // A presenter set through `setPresenter` before the view is created is kept; otherwise one
        // is built here around this fragment.
        if (presenter == null) {
            presenter = new ALGiftRecordPresenter(activity, this);
        }

        // Tapping the empty-state image retries the load using the current `pageNum`.
        noGift.setOnClickListener(this::onNoGiftClicked);
        // 初始化礼物记录列表
        initRecyclerView();
    }

    /**
     * Replaces the adapter on every view creation. Paging state in `pageNum` is not reset here.
     */
    public final void initRecyclerView() {
        adapter = new GiftTypeAdapter(activity);
        adapter.setItemType(4);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // `LRecyclerView` takes the adapter wrapped in an `LRecyclerViewAdapter` rather than the
        // plain one.
        mRecyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        mRecyclerView.setOnRefreshListener(this::onRefresh);
        // Load-more calls `loadGiftRecord` directly, relying on `pageNum` having been advanced by
        // the previous successful response.
        mRecyclerView.setOnLoadMoreListener(this::loadGiftRecord);
    }

    public void setLiveInfo(String contentId, String extraInfo) {
        this.contentId = contentId;
        this.extraInfo = extraInfo;
    }

    private void onNoGiftClicked(View v) {
        loadGiftRecord();
    }

    /**
     * Resets paging and clears the no-more flag before reloading, so load-more works again after
     * the list is refreshed.
     */
    private void onRefresh() {
        pageNum = 1;
        mRecyclerView.setNoMore(false);
        loadGiftRecord();
    }

    /**
     * Needs a non-null `presenter`, so it only works between `initViews` and `onDestroy`.
     */
    public final void loadGiftRecord() {
        MyAccountListParams params = new MyAccountListParams();
        params.setClientType(2);
        params.setType(0);
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setContentId(contentId);
        // The media id is read from the `UserManager` singleton at request time, not stored in the
        // fragment.
        params.setMediaId(UserManager.getInstance().getMediaId2());
        presenter.getGiftRecord(params);
    }

}
