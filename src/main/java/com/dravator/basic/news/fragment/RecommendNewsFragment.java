/*
 * Shows the recommended-news feed in its own inflated layout, and shows a tip after each load with
 * the count of recommended items. It handles dislike and feedback on items and shows channel popup
 * and float ads. onBindViewBefore swaps the base content for the recommend layout.
 * setRefreshListWidget and initWidget then read recommendListBinding, so they rely on that swap
 * having run first. The refresh layout is also held as a RecommendSmartRefreshLayout, whose
 * recommend flag and tip text are updated from each result. A dislike is sent to the server. When
 * confirmed, the item is removed from the locally cached channel list and then from the adapter.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.recommend.RecommendSmartRefreshLayout;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.params.news.RecommendNewsDislikeParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.common.ObjResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.FragmentRecommendNewsListBinding;

import java.util.Iterator;
import java.util.List;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.NewsListAdapter;
import app.api.NewsApi;
import app.channel.AdvertManager;
import app.dialog.RecommendDeletePopup;
import io.reactivex.functions.Function;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import app.repository.LocalDataManager;
import io.reactivex.schedulers.Schedulers;
import app.user2.UserManager;
import app.util.ToastUtils2;

@Route(path = "/news/fragment/RecommendNewsFragment")
public class RecommendNewsFragment extends FirstNewsFragment {

    /**
     * Inflated in onBindViewBefore and then the source of the refresh layout, recycler view, empty
     * view and root.
     */
    public FragmentRecommendNewsListBinding recommendListBinding;
    /**
     * The same object as the inherited refreshLayout, kept with its recommend type.
     */
    public RecommendSmartRefreshLayout recommendRefreshLayout;

    @Override
    public void setRefreshListWidget() {
        super.setRefreshListWidget();
        // Inherited fields are repointed after super so inherited list code works on this layout's
        // views.
        refreshLayout = recommendListBinding.refreshLayout;
        recyclerView = recommendListBinding.recyclerView;

        // The cast requires this layout's refresh layout to be a RecommendSmartRefreshLayout; the
        // recommend flag starts true and is reset from each result.
        recommendRefreshLayout = (RecommendSmartRefreshLayout) refreshLayout;
        recommendRefreshLayout.setRecommend(true);
    }

    @Override
    public void showLoading() {
        // Loading and no-content states both live inside nestedScrollView; hideEmptyLayout hides
        // the whole container.
        recommendListBinding.nestedScrollView.setVisibility(View.VISIBLE);
        recommendListBinding.emptyView.setErrorType(EmptyLayout.STATE_LOADING);
    }

    @Override
    public void hideEmptyLayout() {
        recommendListBinding.nestedScrollView.setVisibility(View.GONE);
    }

    @Override
    public void showNoContent() {
        recommendListBinding.nestedScrollView.setVisibility(View.VISIBLE);
        recommendListBinding.emptyView.showState(EmptyLayout.STATE_NO_DATA, getString(R.string.news_refresh_no_content));
    }


    @Override
    public void getData() {
        // Returns without requesting when there is no presenter or channel; the last argument is
        // true while the fragment is not resume-loaded.
        if (presenter == null) {
            return;
        }
        ChannelBean channel = getChannel();
        if (channel == null) {
            return;
        }
        presenter.requestNewsData(channel, pageNum, !isResumeLoaded());
    }

    @Override
    public void onBindViewBefore() {
        super.onBindViewBefore();
        // The base content view is removed before the recommend layout is added, so only one list
        // is shown.
        baseTitleBinding.layContent.removeView(viewBinding.getRoot());
        recommendListBinding = FragmentRecommendNewsListBinding.inflate(getLayoutInflater());
        baseTitleBinding.layContent.addView(recommendListBinding.getRoot());
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // rootView points at the new root, which showFloatDialog and restoreFloatPopup check
        // before showing ads.
        rootView = recommendListBinding.baseRoot;

        recommendListBinding.emptyView.setOnLayoutClickListener(v -> {
            // A tap on the empty view refreshes only when no refresh is running.
            if (refreshLayout.getState() == RefreshState.None) {
                hideEmptyLayout();
                refreshLayout.autoRefresh();
            }
        });

        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).setListMode(107);
            ((NewsListAdapter) adapter).setItemViewClickListener(this);
        }
    }

    @Override
    public void itemViewClick(BaseQuickMultiAdapter adapter, View view, int position) {
        super.itemViewClick(adapter, view, position);
        if (view.getId() == R.id.iv_news_close) {
            NewsItemBean newsItem = (NewsItemBean) adapter.getItem(position);
            RecommendDeletePopup popup = new RecommendDeletePopup(context);
            popup.setListener(new RecommendDeletePopup.FeedbackListener() {
                @Override
                public void onFeedback(String content, boolean isFeedback) {
                    // The adapter position is captured when the popup opens and is reused when the
                    // response arrives.
                    sendDislike(newsItem.getContentId(), position, content, isFeedback);
                }
            });
            popup.showAnchoredTo(view, position);
        }
    }

    public final void sendDislike(String contentId, int position, String content, boolean isFeedback) {
        RecommendNewsDislikeParams params = new RecommendNewsDislikeParams(contentId, content);
        // The user's M2oId is attached only when the user id is valid, so anonymous dislikes go
        // without it.
        if (UserManager.getInstance().isIdValid()) {
            params.setM2oId(UserManager.getInstance().getUserInfo().getM2oId());
        }
        RetrofitManager.getInstance().createService(NewsApi.class)
                .dislikeRecommend(params)
                .map(new Function<ObjResponse, ObjResponse>() {
                    @Override
                    public ObjResponse apply(ObjResponse response) throws Exception {
                        // Only a confirmed dislike, not feedback, changes the cache: the first
                        // cached item with the same contentId is removed and the list is saved
                        // back. This work runs before observeOn, so off the main thread.
                        if (response.isObj() && !isFeedback) {
                            // 从本地缓存的列表中移除该条内容
                            LocalDataManager manager = new LocalDataManager(context);
                            NewsContentResult newsContent = manager.getNewsContent(channel.getId());
                            if (newsContent != null && newsContent.getList() != null) {
                                Iterator<NewsItemBean> it = newsContent.getList().iterator();
                                while (it.hasNext()) {
                                    if (TextUtils.equals(it.next().getContentId(), contentId)) {
                                        it.remove();
                                        break;
                                    }
                                }
                                manager.saveNewsContent(channel.getId(), newsContent);
                            }
                        }
                        return response;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObjResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(ObjResponse response) {
                        // The adapter removal mirrors the cache condition; the toast shows for
                        // every response, and errors are dropped silently.
                        if (response.isObj() && !isFeedback) {
                            adapter.removeAt(position);
                        }
                        ToastUtils2.show(isFeedback ? "感谢您的吐槽" : "将减少类似内容推荐");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    @Override
    public void handleNewsListResult(NewsContentResult data) {
        // 推荐新闻是否成功
        recommendRefreshLayout.setRecommend(data.isSuccess());
        super.handleNewsListResult(data);

        // Recommended items are counted for the tip. For example, 3 flagged items out of 10 give
        // the completion tip with the app name and 3. No flagged items, or a null list, give the
        // no-content tip.
        int count = 0;
        List<NewsItemBean> list = data.getList();
        if (list != null && !list.isEmpty()) {
            for (NewsItemBean bean : list) {
                if (bean.isRecommend()) {
                    count++;
                }
            }
        }

        String str;
        if (count == 0) {
            str = getString(R.string.news_refresh_recommend_no_content);
        } else {
            str = getString(R.string.news_refresh_complete, getString(R.string.app_name), count);
        }
        recommendRefreshLayout.setTips(str);
        // 刷新完成后滚动列表到首页
        if (isRefresh) {
            // Posted so the jump to the top runs after the adapter has taken the refreshed list.
            recyclerView.post(this::scrollToTop2);
        }
    }

    private void scrollToTop2() {
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void refreshEvent(RefreshEvent event) {
        // Returns unless the fragment is resume-loaded and visible. Otherwise it scrolls to the
        // top, then starts a refresh 200 ms later.
        if (!isResumeLoaded() || !isResumeLoaded() || !isVisible()) {
            return;
        }
        recyclerView.smoothScrollToPosition(0);
        recyclerView.postDelayed(() -> refreshLayout.autoRefresh(), 200);
    }

    @Override
    public void showFloatDialog() {
        ChannelBean channel = getChannel();
        if (channel == null) {
            return;
        }
        // The popup ad is looked up by channel id; it is shown only when rootView exists and no
        // float dialog is set.
        PopDataBean data = AdvertManager.getInstance().getPopupAd(channel.getId());
        if (data == null) {
            return;
        }
        if (rootView != null && floatDialog == null) {
            // 弹窗大图广告
            PopNewsDialogFragment.newInstance(data).show(getChildFragmentManager(), PopNewsDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void restoreFloatPopup() {
        ChannelBean channel = getChannel();
        if (channel == null) {
            return;
        }
        // The float ad is shown and then cleared from popData; without a rootView it stays stored
        // in popData.
        popData = AdvertManager.getInstance().getFloatAd(channel.getId());
        if (popData != null && rootView != null) {
            showFloatView(popData);
            popData = null;
        }
    }

    public boolean isFirstChannel() {
        // True when the channel's index is 0.
        return getChannel().getIndex() == 0;
    }

}
