/*
 * Lists questions and their answers for one media id, fetched page by page through a
 * QueryQuestionByMediaPresenter into a MediaChangeAdapter. newInstance builds the fragment through
 * ARouter with the media id under FLAG and a type under TYPE, which loadData reads before
 * requesting. A NestedScrollView acts as the placeholder: it is shown and the list hidden while
 * there are no items, and the reverse once items arrive. Tapping a paid question from another site
 * opens OherSitePayActivity, other questions open QuestionDetailActivity, and the recording views
 * play the question's or the first reply's audio. Recordings are paused when the page is hidden
 * and released when the view is destroyed.
 */
package com.dravator.basic.subscribe.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.events.QuestionPraiseEvent;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.dao.presenter.subscribe.QueryQuestionByMediaPresenter;
import com.dravator.basic.dao.wrapper.subscribe.QueryQuestionByMediaWrapper;
import com.dravator.basic.subscribe.R;

import app.media.XYVideoManager;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.ThreadMode;

import subscribe.ui.MediaChangeAdapter;

import app.ui.adapter.BaseQuickMultiAdapter;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

@Route(path = "/subscribe/fragment/QueryQuestionByMediaFragment")
public class QueryQuestionByMediaFragment extends BaseLRecyclerViewFragment implements QueryQuestionByMediaWrapper.View {

    public static final String FLAG = "QueryQuestionByMediaFragment";
    public static final String TYPE = "type";
    public MediaChangeAdapter adapter7;
    public QueryQuestionByMediaWrapper.Presenter presenter;
    public int selectedPosition = -1;
    public String mediaId;
    public NestedScrollView scrollView;
    /**
     * Type from the arguments, forwarded unchanged to QuestionDetailActivity.
     */
    public int questionFrom;


    @Override
    public void initRecyclerView() {
        // May be null if the layout lacks this id; every use below checks for null.
        scrollView = rootView.findViewById(R.id.nestedscrollview);
        super.initRecyclerView();
        // 6 dp dividers in a light grey with 0x33 alpha.
        recyclerView.addItemDecoration(new DividerDecoration.Builder(context2)
                .setHeight(R.dimen.dp_6)
                .setColor(Color.parseColor("#33E5E5E5"))
                .build());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pauses playback when the page becomes hidden, for example when swiped away in a pager.
        if (!getUserVisibleHint()) {
            XYVideoManager.pauseVideoIfNotAudio();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_not_matche_list;
    }


    /**
     * For a fragment route, ARouter's navigation() returns the fragment instance with these values
     * already in its arguments.
     */
    public static QueryQuestionByMediaFragment newInstance(int type, String code) {
        return (QueryQuestionByMediaFragment) ARouter.getInstance().build("/subscribe/fragment/QueryQuestionByMediaFragment")
                .withString(FLAG,
                        code).withInt(TYPE, type).navigation();
    }

    @Override
    public void loadData() {
        // Created and started only once, even if loadData runs again.
        if (presenter == null) {
            presenter = new QueryQuestionByMediaPresenter(activity, this);
            presenter.start();
        }
        if (adapter7 != null) {
            adapter7.setType(111);
        }
        // Without arguments there is no media id, so nothing is requested and the empty view is
        // shown.
        if (getArguments() != null) {
            mediaId = getArguments().getString(FLAG);
            questionFrom = getArguments().getInt(TYPE);
            if (scrollView != null) {
                scrollView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            showLoading();
            requestQuestions();

        } else {
            showEmptyView();
        }

        if (scrollView != null) {
            scrollView.setOnClickListener(this::onRetryClick);
        }

        // Handles taps on child views inside a row, while itemClick handles the row itself.
        adapter7.setItemViewClickListener(this::onItemChildClick);
    }


    private void onItemChildClick(BaseQuickMultiAdapter adapter, View view, int position) {
        SubscribeQABean item = (SubscribeQABean) adapter.getItems().get(position);
        if (view.getId() == R.id.qa_status) {
            // Goes to the pay screen only when the price is above 0 and the site id differs from
            // the app's; a free question from another site, or a paid one from this site, opens
            // the detail screen.
            if (item.getPrice() > 0 && !TextUtils.equals(item.getSiteId(), AppThemeInstance.getInstance().getSiteId2())) {
                Bundle bundle = new Bundle();
                bundle.putString("otherSite", item.getSiteId());
                AppNavigator.navigate("/news/OherSitePayActivity", bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                bundle.putString("mediaId", item.getMediaId());
                bundle.putInt("media_position", position);
                bundle.putInt("questionFrom", questionFrom);
                AppNavigator.navigate("/subscribe/QuestionDetailActivity", bundle);

                // The integral event is posted only when the detail screen opens, not for the pay
                // screen.
                EventBus.getDefault().post(new AddIntegralEvent("", 0, AddIntegralEvent.OPT_CQA));
            }
        } else if (view.getId() == R.id.rpv_question) {
            XYRecordPlayer recordPlayer = ((XYRecordPlayer) view);
            // Plays the question's own recording in the tapped player.
            recordPlayer.setUp(item.getFileUrl(), false, "");
            recordPlayer.startPlayLogic();
        } else if (view.getId() == R.id.rpv_replay) {
            XYRecordPlayer recordPlayer = ((XYRecordPlayer) view);
            // Plays the first reply's recording; the request sets hasChild to 1 so that replies
            // come back, and the list must hold at least one.
            recordPlayer.setUp(item.getList().get(0).getFileUrl(), false, "");
            recordPlayer.startPlayLogic();
        }
    }


    @Override
    public void itemClick(int position, Object item, View view) {
        // Stops any playing recording before leaving for another screen.
        XYVideoManager.completeAndReleaseRecord();
        SubscribeQABean newsItemBean = (SubscribeQABean) item;
        if (newsItemBean.getPrice() > 0 && !TextUtils.equals(newsItemBean.getSiteId(), AppThemeInstance.getInstance().getSiteId2())) {
            Bundle bundle = new Bundle();
            bundle.putString("otherSite", newsItemBean.getSiteId());
            AppNavigator.navigate("/news/OherSitePayActivity", bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("id", newsItemBean.getId());
            bundle.putString("mediaId", newsItemBean.getMediaId());
            bundle.putInt("media_position", position);
            bundle.putInt("questionFrom", questionFrom);
            AppNavigator.navigate("/subscribe/QuestionDetailActivity", bundle);
            // Unlike the child-view path, a row tap also posts a read count event for the
            // question.
            EventBus.getDefault().post(new AddCountEvent(newsItemBean.getId(), 42, AddCountEvent.OPT_READ
            ));

            EventBus.getDefault().post(new AddIntegralEvent("", 0, AddIntegralEvent.OPT_CQA));
        }
    }

    @Override
    public void setPresenter(QueryQuestionByMediaWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    public void showLoading() {
        if (emptyLayout != null) {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        }
    }


    /**
     * Shows loading first, but requests again only when a media id is known.
     */
    private void onRetryClick(View v) {
        showLoading();
        if (!TextUtils.isEmpty(mediaId)) {
            onRefresh();
        }
    }

    public final void requestQuestions() {
        if (presenter != null) {
            QueryQuestionByMediaParams params = new QueryQuestionByMediaParams();
            params.mediaId = mediaId;
            // Sends the current page; handleQueryQuestionByMedia advances it.
            params.pageNum = pageNum;
            //是否获取子节点数据（1：是，0：否）
            params.hasChild = 1;
            presenter.queryQuestionByMedia(params);

        }
    }

    @Override
    public void handleQueryQuestionByMedia(QueryQuestionByCodeBean queryQuestionByCodeBean) {
        // Compared before pageNum is advanced: with 2 pages and pageNum 2, no further load-more is
        // offered.
        recyclerView.setNoMore(pageNum >= queryQuestionByCodeBean.getPages());
        recyclerView.refreshComplete(pageSize);
        // The first argument is true only for page 1, which onRefresh resets to.
        adapter7.refresh(pageNum == 1, queryQuestionByCodeBean.getList());
        // Advanced after every successful response, even an empty one.
        pageNum++;
        // Swaps the placeholder and the list depending on whether any item is loaded.
        if (adapter7.getItemCount() > 0) {
            if (scrollView != null) {
                scrollView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            if (scrollView != null) {
                scrollView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changePraiseCount(QuestionPraiseEvent event) {
        // The position comes from the event; it is bounds-checked and the question id must match,
        // so an event for a list that has since changed is ignored.
        int p = event.position;
        if (p < adapter7.getItems().size()) {

            SubscribeQABean subscribeQABean = (SubscribeQABean) adapter7.getItems().get(p);
            if (TextUtils.equals(subscribeQABean.getId(), event.questionId)) {
                subscribeQABean.setPraiseCount((event.count));
                subscribeQABean.setIsPraise(event.praiseState);
                adapter7.notifyItemChanged(p);
            }

        }
    }


    @Override
    public void onRefresh() {
        // Restarts paging at page 1.
        pageNum = 1;
        requestQuestions();
    }

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        // Kept as a typed reference so the rest of the class can use MediaChangeAdapter methods.
        adapter7 = new MediaChangeAdapter(activity);
        return adapter7;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroyed and cleared so no response reaches this fragment after it is gone.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    /**
     * 失败时点击重试，填充上次请求的数据
     */
    private void retryLoadMore() {
        loadMoreData();
    }


    @Override
    public void loadMoreData() {
        requestQuestions();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the recording player together with the view it plays into.
        XYVideoManager.completeAndReleaseRecord();
    }

    @Override
    public void handleError(boolean isRefresh, String tag, int code, String msg) {
        recyclerView.refreshComplete(pageSize);
        // With nothing loaded, the placeholder and error message are shown; otherwise the list
        // stays and the network-error retry reloads the same page, since pageNum did not advance.
        if (adapter7.getItemCount() <= 0) {

            if (scrollView != null) {
                scrollView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }


            showErrorMessage(msg);
        } else {

            if (scrollView != null) {
                scrollView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }

            recyclerView.setOnNetWorkErrorListener(this::retryLoadMore);

        }
    }
}
