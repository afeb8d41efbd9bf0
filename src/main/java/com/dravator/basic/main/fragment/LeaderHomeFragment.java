/*
 * Hosts the leader-activity section. When a lazy load resumes, the fragment asks
 * LeaderHomePresenter for the first leader channel list. The presenter answers through
 * handleFirstLeaderChannel or handleError, and each of these fills fl_leader_fragment_container in
 * the parent fragment manager with either a LeaderParentFragment of sub-channels or a plain
 * LeaderListFragment. Separately, a RefreshLeaderEvent runs loadTopNews, which fetches the
 * channel's JSON list and shows its top-marked items in rvTopNews. getData depends on presenter
 * having been set by initData or setPresenter beforehand.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FragmentUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseTitleFragment;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.RefreshLeaderEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.main.LeaderHomePresenter;
import com.dravator.basic.dao.wrapper.main.LeaderHomeWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.FragmentLeaderHomeBinding;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui.adapter.ChannelHeaderAdapter;

import app.api.NewsApi;

import app.channel.LifecycleBinder;

import app.channel.ResponseParser;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;

/**
 * 领导活动
 */
@Route(path = "/main/LeaderParentFragment")
public class LeaderHomeFragment extends BaseTitleFragment<FragmentLeaderHomeBinding> implements LeaderHomeWrapper.View {

    /**
     * Created in initData. setPresenter also assigns it, but casts to LeaderHomePresenter, so any
     * other Presenter implementation passed there throws ClassCastException.
     */
    public LeaderHomePresenter presenter;

    /**
     * Read from the "channel" bundle entry. While it is null, loadTopNews returns at once;
     * otherwise its id, alias and name label the top-news header.
     */
    public ChannelBean channel;

    /**
     * Asynchronous: the result comes back later through handleFirstLeaderChannel or handleError,
     * not as a return value.
     */
    public void getData() {
        presenter.requestFirstLeaderChannel();
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Runs on every lazy resume, so the container content is requested and replaced again each
        // time.
        getData();
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Stays null when the bundle has no "channel" entry, which turns loadTopNews into a no-op.
        channel = bundle.getParcelable("channel");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter = new LeaderHomePresenter(context, this);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setVisibility(View.GONE);
        viewDivider.setVisibility(View.GONE);
        // Style 0 gets the dark background plus the top image, 1 the dark background only, 3 the
        // light background plus a background on rvTopNews, and any other value (for example 2) the
        // light background alone.
        int leaderStyle = AppThemeInstance.getInstance().getLeaderStyle();
        if (leaderStyle == 0) {
            viewBinding.container.setBackgroundResource(R.color.color_bg_ff_141415);
            viewBinding.ivBgTop.setImageResource(R.drawable.ic_government_platform_bg);
        } else if (leaderStyle == 1) {
            viewBinding.container.setBackgroundResource(R.color.color_bg_ff_141415);
        } else if (leaderStyle == 3) {
            viewBinding.container.setBackgroundResource(R.color.color_bg_f6_262628);
            viewBinding.rvTopNews.setBackgroundResource(R.color.login_register_bg);
        } else {
            viewBinding.container.setBackgroundResource(R.color.color_bg_f6_262628);
        }
    }

    /**
     * The channel alias is formatted into the JSON path with %s. The response is parsed by
     * ResponseParser::parseNewsContent on an io thread, handed to the main thread, and tied to
     * this fragment's lifecycle through LifecycleBinder before the observer sees it.
     */
    public final void loadTopNews() {
        if (channel == null) return;
        RetrofitManager.getInstance().createService(NewsApi.class)
                .fetchBaseUrlNav(String.format("https://assets.example/json/channel/%s/list.json", channel.getAlias()))
                .subscribeOn(Schedulers.io())
                .map(ResponseParser::parseNewsContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindViewOrFragment(null, this))
                .subscribe(new Observer<NewsContentResult>() {

                    // The Disposable is not stored, so this observer never cancels the request
                    // itself.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult newsContentResult) {
                        // Only items whose isTop is greater than 0 are kept; for example, items
                        // with isTop 0, 1 and 2 yield two top items. A null list yields none.
                        List<NewsItemBean> info = newsContentResult.getList();
                        List<NewsItemBean> top = new ArrayList<>();
                        if (info != null) {
                            for (NewsItemBean itemBean : info) {
                                if (itemBean.getIsTop() > 0) {
                                    top.add(itemBean);
                                }
                            }
                        }
                        // With no top items, rvTopNews is left untouched, so a header shown by an
                        // earlier call stays on screen.
                        if (!top.isEmpty()) {
                            // A fresh adapter is built on every successful call, so the old header
                            // data is replaced rather than merged.
                            ChannelHeaderAdapter headerAdapter = new ChannelHeaderAdapter(context);
                            headerAdapter.setChannel(channel);
                            viewBinding.rvTopNews.setAdapter(headerAdapter);
                            List<TopNewsInfo.SyChannelBean> beanList = new ArrayList<>();
                            // All top items of this one channel are wrapped in a single
                            // SyChannelBean, and the header receives a one-element list.
                            TopNewsInfo.SyChannelBean bean = new TopNewsInfo.SyChannelBean();
                            bean.setChannelId(channel.getId());
                            bean.setChannelCode(channel.getAlias());
                            bean.setChannelName(channel.getName());
                            bean.setNewsItemBeans(top);
                            beanList.add(bean);
                            headerAdapter.addOrUpdate(new ChannelHeaderData(20000, beanList));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void setPresenter(LeaderHomeWrapper.Presenter presenter) {
        this.presenter = (LeaderHomePresenter) presenter;
    }

    @Override
    public void handleFirstLeaderChannel(LeaderChannelListResult value) {
        // The presenter can answer after the fragment is detached, and getParentFragmentManager
        // throws when the fragment is not attached, so the replace runs only while added.
        if (isAdded()) {
            List<LeaderChannelBean> channens = value.getList();
            // A null or empty sub-channel list falls back to LeaderListFragment.getInstance(0). A
            // non-empty list goes to LeaderParentFragment.
            if (channens == null || channens.size() == 0) {//没有子频道，就显示当前频道的列表页
                LeaderListFragment leaderListFragment = LeaderListFragment.getInstance(0);
                FragmentUtils.replace(getParentFragmentManager(), leaderListFragment, R.id.fl_leader_fragment_container);
            } else {
                LeaderParentFragment leaderParentFragment = LeaderParentFragment.getInstance(channens);
                // Marks the parent fragment as the first level of the channel tree.
                leaderParentFragment.setFirstLevel(true);
                FragmentUtils.replace(getParentFragmentManager(), leaderParentFragment, R.id.fl_leader_fragment_container);
            }
        }
    }

    @Override
    public void handleError(boolean networkRelated, String requestIdentity, int errorCode, String errorMsg) {
        // Any request error shows the same list fragment as the empty-channel case, so the
        // container still gets content.
        if (isAdded()) {
            LeaderListFragment leaderListFragment = LeaderListFragment.getInstance(0);
            FragmentUtils.replace(getParentFragmentManager(), leaderListFragment, R.id.fl_leader_fragment_container);
        }
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver this on the main thread, where loadTopNews can bind
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshLeaderEvent event) {
        loadTopNews();
    }

    /**
     * Returns false, reporting the back press as not consumed by this fragment.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

}
