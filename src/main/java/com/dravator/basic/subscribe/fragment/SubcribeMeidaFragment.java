/*
 * Searches media by the keyword passed in as searchKey and lists the results with follow buttons.
 * onCreateView binds the views, registers on EventBus, reads the keyword, creates the presenter
 * and calls loadData, which sends the search and sets up the list. A follow or unfollow can start
 * from either of two paths: the row button handler onSubscribeClick, or a SubscribeEvent with
 * target 2. Both send presenter requests, and the success callbacks then update the matching rows.
 * onDestroy releases the presenter and unregisters from the bus.
 */
package com.dravator.basic.subscribe.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment2;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.PageInfoReporter;
import com.dravator.basic.dao.logic.subscribe.SearchMediaItemLogic;
import com.dravator.basic.dao.model.events.SubscribeEvent;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.subscribe.SubscribeSearchKeywordPresenter;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeSearchKeywordWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.R2;

import app.media.XYVideoManager;

import app.util.ToastUtils2;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import router.RouterManager;

import subscribe.ui.FollowMoreAdapter;

import app.ui.adapter.BaseQuickMultiAdapter;

import app.user2.UserManager;

@Route(path = "/subscribe/fragment/SubcribeMeidaFragment")
public class SubcribeMeidaFragment extends BaseFragment2 implements SubscribeSearchKeywordWrapper.View
        , BaseQuickMultiAdapter.OnItemClickListener2 {

    public static SubcribeMeidaFragment getNewInstance(String searchKey) {
        return (SubcribeMeidaFragment) RouterManager.getInstance().build("/subscribe/fragment/SubcribeMeidaFragment")
                .withString("searchKey", searchKey)
                .navigation();
    }

    @BindView(R2.id.news_recyclerView)
    public LRecyclerView recyclerView;
    @BindView(R2.id.empty_view)
    public EmptyLayout mEmptyLayout;


    public LRecyclerViewAdapter lRecyclerAdapter;
    public FollowMoreAdapter adapter;
    public SubscribeSearchKeywordPresenter presenter;

    public String searchKey;
    public List<SubscribeBean> subscribeList;
    public int position;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_list, container, false);
        ButterKnife.bind(this, view);
        // The check avoids registering twice, which EventBus rejects with an exception, for
        // example when the view is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            searchKey = bundle.getString("searchKey");
        }
        // The presenter is kept across view re-creation and is only built when none exists.
        if (presenter == null) {
            presenter = new SubscribeSearchKeywordPresenter(getContext(), this);
        }
        // Must come after ButterKnife.bind and presenter creation, because loadData uses both the
        // bound views and the presenter.
        loadData();

        return view;
    }


    private void onEmptyClick(View view) {
        searchMedia();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubscribeHandle(SubscribeEvent event) {
        // Only events with target 2 are handled. isSubs true sends an add request and false sends
        // a delete, keyed by the event's item id.
        if (event.getTarget() == 2) {
            position = event.getPosition();
            FollowMediaParams followMediaParams = new FollowMediaParams();
            followMediaParams.setMediaId(String.valueOf(event.getItemId()));
            if (event.isSubs()) {
                presenter.requestAddSubscribe(followMediaParams);
            } else {
                presenter.requestDelSubscribe(followMediaParams);
            }
        }

    }

    private void onSubscribeClick(BaseQuickMultiAdapter clickedAdapter, View view, int position) {
        SubscribeBean item = adapter.getItemAt(position);
        // Only taps on the btn_subs child react. A user without a valid id is sent to the login
        // prompt instead.
        if (view.getId() == R.id.btn_subs) {
            if (UserManager.getInstance().isIdValid()) {
                // isSubscribe == 1 means the media is followed now, so a delete is sent. The
                // report gets the new state: for isSubscribe 0 it sends an add and reports true.
                followSubscribe(item.getId(), item.getIsSubscribe() == 1);
                PageInfoReporter.reportStatus(item.getIsSubscribe() != 1, 1, item.getId());
            } else {
                AppNavigator.promptLogin(activity);
            }
        }
    }

    public final void followSubscribe(String mediaId, boolean isSubscribed) {
        FollowMediaParams followMediaParams = new FollowMediaParams();
        followMediaParams.setMediaId(mediaId);
        followMediaParams.setUserId(UserManager.getInstance().getUserId());
        if (isSubscribed) {
            presenter.requestDelSubscribe(followMediaParams);
        } else {
            presenter.requestAddSubscribe(followMediaParams);
        }
    }

    /**
     * Runs once the server confirms. It shows a toast, then sets isSubscribe to 1 or 0 on every
     * row whose id matches and redraws each such row, so duplicate rows are all updated.
     */
    public final void updateSubscribeState(String mediaId, boolean isSubscribed) {
        ToastUtils2.show(getString(isSubscribed ? R.string.string_focus : R.string.cancle_focus));
        // With no items, only the toast is shown.
        if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
            return;
        }
        for (int i = 0; i < adapter.getItems().size(); i++) {
            SubscribeBean subscribeBean = adapter.getItems().get(i);
            if (mediaId.equals(subscribeBean.getId())) {
                subscribeBean.setIsSubscribe(isSubscribed ? 1 : 0);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    public final void loadData() {
        // The search starts before the adapter exists. handleMediaList uses adapter, so it depends
        // on the reply arriving after this method has finished setting it up.
        searchMedia();
        mEmptyLayout.setOnClickListener(this::onEmptyClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FollowMoreAdapter(getContext(), 2);
        lRecyclerAdapter = new LRecyclerViewAdapter(adapter);
        // Taps on a whole row go to itemClick, while taps on child views go to onSubscribeClick.
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(lRecyclerAdapter);
        recyclerView.setPullRefreshEnabled(false);
        adapter.setItemViewClickListener(this::onSubscribeClick);

    }

    @Override
    public void handleMediaList(SubscribeRecommendListResult subscribeListResult) {
        // The empty layout is hidden first. A null list leaves the earlier items in place, and the
        // no-search state appears only if the adapter ends up empty.
        mEmptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        subscribeList = subscribeListResult.getList();
        if (subscribeList != null) {
            adapter.refresh(true, subscribeListResult.getList());
        }
        if (adapter.getItems().isEmpty()) {
            mEmptyLayout.setErrorType(EmptyLayout.STATE_NO_SEARCH);
        }
    }

    @Override
    public void handleStyleCardMediaResult(NewsContentResult newsContentResult) {

    }

    @Override
    public void setPresenter(SubscribeSearchKeywordWrapper.Presenter presenter) {

    }

    @Override
    public void itemClick(int position, Object item, View view) {
        // position indexes the adapter's item list directly.
        SubscribeBean countBean = adapter.getItems().get(position);
        AppNavigator.openSubscribeDetail(countBean);
    }

    @Override
    public void handleAddSubscribe(CommonResponse commonResponse, FollowMediaParams followMediaParams) {
        updateSubscribeState(followMediaParams.getMediaId(), true);

    }

    @Override
    public void handleDelSubscribe(CommonResponse commonResponse, FollowMediaParams followMediaParams) {
        updateSubscribeState(followMediaParams.getMediaId(), false);
    }

    @Override
    public void handleError(boolean userMethod, String method, int code, String msg) {
        // Only a failed media search changes the empty state. Follow and unfollow errors leave the
        // screen unchanged.
        if (TextUtils.equals(method, SearchMediaItemLogic.class.getName())) {
            mEmptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Playback is paused when the page stops being visible to the user.
        if (!isVisibleToUser) {
            XYVideoManager.pauseVideoIfNotAudio();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    public final void searchMedia() {
        SearchMediaItemParams searchMediaItemParams = new SearchMediaItemParams();
        // searchKey stays null if the fragment was created without arguments.
        searchMediaItemParams.setKeyword(searchKey);
        presenter.requestMediaList(searchMediaItemParams);
    }
}
