/*
 * Adds a top-news header above the leader list inherited from LeaderListFragment. getData drives
 * the work. It creates the presenter once. On a refresh it calls loadTopNews and requests the
 * first leader channel, and otherwise it requests the next leader page. loadTopNews fetches the
 * channel's list JSON and keeps the items whose isTop is positive. It then inflates the header
 * once into the shared headerView, topNewsRecyclerView and topNewsAdapter fields, or removes it
 * when nothing qualifies. channel is read from the arguments in onPresenterStarted, and
 * loadTopNews does nothing until it is set.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.utils.NewsPropertiesUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.presenter.main.LeaderListPresenter;
import com.dravator.basic.dao.wrapper.main.LeaderWrapper;
import com.dravator.basic.main.R;

import app.api.NewsApi;
import app.channel.LifecycleBinder;
import app.channel.ResponseParser;
import app.home.adapter.LeaderMultiAdapter;
import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.ChannelHeaderAdapter;
import ui.decoration.BaseItemDecoration;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.functions.Function1;

@Route(path = "/main/LeaderListNthhFragment")
public class LeaderListNthhFragment extends LeaderListFragment {

    public RecyclerView topNewsRecyclerView;
    public ChannelHeaderAdapter topNewsAdapter;
    public ChannelBean channel;
    public View headerView;

    /**
     * Stores only the type under "TYPE". With no "channel" entry in the arguments, channel stays
     * null and no top-news header is ever loaded.
     */
    public static LeaderListNthhFragment getInstance(int type) {
        LeaderListNthhFragment fragment = new LeaderListNthhFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        // Assigns adapter2 as well as returning it, because loadTopNews later adds and removes
        // header views through adapter2.
        return adapter2 = new LeaderMultiAdapter(getContext());
    }

    /**
     * Runs only on a refresh, from getData. A null channel ends the call before any request is
     * made.
     */
    public final void loadTopNews() {
        if (channel == null) {
            return;
        }
        // The channel alias fills the %s in the URL. Parsing runs on the io scheduler, results are
        // delivered on the main thread, and the binder ties the subscription to this fragment's
        // lifecycle.
        RetrofitManager.getInstance().createService(NewsApi.class)
                .fetchBaseUrlNav(String.format("https://portal.example/json/channel/%s/list.json", channel.getAlias()))
                .subscribeOn(Schedulers.io())
                .map(ResponseParser::parseNewsContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindViewOrFragment(null, this))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onNext(NewsContentResult parsedData) {
                        // The parsed list may be null. In that case tops stays empty and the
                        // header is removed below.
                        List<NewsItemBean> list = parsedData.getList();
                        // Keep only the items flagged as top news
                        List<NewsItemBean> tops = new ArrayList<>();
                        if (list != null) {
                            for (NewsItemBean bean : list) {
                                // Any positive isTop counts as top news. For example, values 1 and
                                // 3 are kept, while 0 or -1 are dropped.
                                if (bean.getIsTop() > 0) {
                                    tops.add(bean);
                                }
                            }
                        }
                        if (!tops.isEmpty()) {
                            // The header is inflated, attached and given its adapter only on the
                            // first non-empty result. Later refreshes reuse it and only replace
                            // its data.
                            if (headerView == null) {
                                headerView = LayoutInflater.from(context).inflate(R.layout.header_nthh_top_news, null);
                                topNewsRecyclerView = headerView.findViewById(R.id.rv_top_news);
                                adapter2.addHeaderView(headerView);
                                topNewsAdapter = new ChannelHeaderAdapter(context);
                                topNewsAdapter.setChannel(channel);
                                topNewsRecyclerView.setAdapter(topNewsAdapter);
                            }
                            // Wraps this round's top items so addOrUpdate can refresh the existing
                            // header adapter instead of building a new one.
                            ChannelHeaderData newsHeaderData = new ChannelHeaderData(20012, tops);
                            topNewsAdapter.addOrUpdate(newsHeaderData);
                            // Extra properties are fetched only when the base fragment's flag
                            // allows it. The callback returns null to satisfy the Kotlin
                            // Unit-returning function type.
                            if (BaseNewsListFragment.isRequestNewsProperties()) {
                                NewsPropertiesUtils.loadNewsProperties(tops, (Function1<NewsPropertiesResult, Unit>) props -> {
                                    topNewsAdapter.setProperties(props);
                                    return null;
                                });
                            }
                        } else {
                            // Removes every header view from adapter2 and clears headerView, so
                            // the next non-empty result inflates and attaches a fresh header.
                            adapter2.removeAllHeaderView();
                            headerView = null;
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    // Errors are ignored, so a failed request leaves any header from an earlier
                    // refresh on screen.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void initViews() {
        super.initViews();
        // Runs after the base view setup so the background set here is applied on top of it.
        setBgColor();
    }

    @Override
    public void onPresenterStarted() {
        super.onPresenterStarted();
        // If the arguments carry no "channel" Parcelable, channel is null and loadTopNews skips
        // its request.
        channel = getArguments().getParcelable("channel");
    }

    @Override
    public void getData() {
        // The presenter is built and started only the first time, and is reused on later calls.
        if (presenter4 == null) {
            presenter4 = new LeaderListPresenter(getContext(), this);
            presenter4.start();
        }
        // A refresh reloads the top-news header and the first leader channel. Other calls load the
        // next leader page using pageStatus and the current type.
        if (isRefresh) {
            loadTopNews();
            presenter4.requestFirstLeaderChannel();
        } else {
            presenter4.requestLeaderList(pageStatus, type);
        }
    }

    @Override
    public void setPresenter(LeaderWrapper.Presenter presenter) {
        this.presenter4 = (LeaderListPresenter) presenter;
    }

    @Override
    public void handleChannelType(int type) {
        // Saves the type in the parent's field first, so later page requests from getData use the
        // same type.
        super.type = type;
        presenter4.requestLeaderList(pageStatus, type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_leader_list_4;
    }

    public void setBgColor() {
        // List style 2 gets the card background color; every other style gets login_register_bg.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            contentView.setBackgroundResource(com.dravator.basic.core.R.color.color_card_bg);
        } else {
            contentView.setBackgroundResource(com.dravator.basic.core.R.color.login_register_bg);
        }
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new BaseItemDecoration() {
            // The divider size is resolved once, when the decoration is created, and reused for
            // every item.
            public final int dividerSize = context.getResources().getDimensionPixelSize(com.dravator.basic.core.R.dimen.list_item_card_divider);

            @Override
            public ItemOffsets getOffsets(int position, RecyclerView rv) {
                RecyclerView.Adapter adapter = rv.getAdapter();
                // Position relative to the first item after the header rows
                if (adapter instanceof LeaderMultiAdapter) {
                    // Shifts adapter positions past the header rows. With one header, position 0
                    // becomes -1, position 1 becomes 0 and position 2 becomes 1.
                    position = position - ((LeaderMultiAdapter) adapter).getHeaderLayoutCount();
                }
                ItemOffsets offset = new DefaultItemOffsets();
                // Header rows, at negative positions, get no spacing.
                if (position < 0) {
                    offset.top = 0;
                    offset.bottom = 0;
                } else if (position == 0) {
                    // The first list item gets a divider above and below it, so the list starts
                    // with a gap under the header.
                    offset.top = offset.bottom = dividerSize;
                } else {
                    // Every later item gets a divider only below it, so there is exactly one gap
                    // between neighbouring items.
                    offset.top = 0;
                    offset.bottom = dividerSize;
                }
                return offset;
            }
        };
    }
}
