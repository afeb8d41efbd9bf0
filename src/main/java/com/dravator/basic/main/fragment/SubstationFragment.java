/*
 * Shows a substation's top-level channels as pager tabs under a header image, with a search button
 * and an optional back button. The channels either arrive ready-made in the "KEY_DATA" argument or
 * are fetched from a channel JSON address built from the channel code. After a network load, each
 * top-level channel's sub-channels are fetched separately and stored on that channel's bean.
 * flattenSubChannels gathers those sub-lists into subChannels, which the search button rebuilds on
 * each tap and passes to the search screen. showTabs depends on pagerAdapter, which initWidget
 * creates.
 */
package com.dravator.basic.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseTitleFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.FragmentSubstationBinding;
import com.dravator.rmcb.common.widget.EmptyLayout;

import image.loader.ImageHelper;

import app.home.adapter.ChannelFragmentPagerAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.api.MainApi;

import app.channel.ChannelUtil;
import app.channel.LifecycleBinder;

import io.reactivex.Observer;

@Route(path = "/main/SubstationFragment")
public class SubstationFragment extends BaseTitleFragment<FragmentSubstationBinding> {

    public ChannelFragmentPagerAdapter pagerAdapter;
    public List<ChannelBean> channels;
    public String channelCode;
    public String imageSrc;
    /**
     * Created in the constructor so that flattenSubChannels can already add to it from initBundle.
     * The list accumulates across calls until it is cleared.
     */
    public ArrayList<ChannelBean> subChannels;
    public boolean showBackButton;
    public int startColor;

    public SubstationFragment() {
        subChannels = new ArrayList<>();
    }

    /**
     * The intent's extras become the arguments as they are, so initBundle reads the same keys the
     * caller put on the intent.
     */
    public static SubstationFragment newInstance(Intent intent) {
        SubstationFragment fragment = new SubstationFragment();
        final Bundle args = intent.getExtras();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initBundle(Bundle args) {
        super.initBundle(args);
        if (args != null) {
            channelCode = args.getString("channelCode");
            showBackButton = args.getBoolean("needBackBtn", false);
            imageSrc = args.getString("photo_detail_imgsrc");
            // For a ready-made list, only sub-channel lists already attached to the beans are
            // collected here.
            channels = args.getParcelableArrayList("KEY_DATA");
            if (channels != null) {
                flattenSubChannels();
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Any earlier error state is cleared before either path runs.
        viewBinding.emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        if (channels != null) {
            showTabs(channels);
        } else {
            String channelAddress = String.format("https://channels.example/json/channel/%s.channeljson", channelCode);
            RetrofitManager.getInstance().createService(MainApi.class).getBaseChannelListRx(channelAddress)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(LifecycleBinder.bindContext(context))
                    .subscribe(new Observer<ChannelListResult>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ChannelListResult listResult) {
                            viewBinding.emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
                            if (listResult != null) {
                                // The response list replaces channels. loadSubChannels later
                                // matches aliases against this same list.
                                channels = listResult.getList();
                                if (channels != null) {
                                    showTabs(channels);
                                    for (ChannelBean channel : channels) {
                                        // Each channel gets its own request. The callbacks can
                                        // finish in any order, because each one attaches its
                                        // result by alias.
                                        loadSubChannels(channel.getAlias());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            viewBinding.emptyLayout.setErrorType(EmptyLayout.STATE_REQUEST_ERROR);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The theme color starts the tab indicator's gradient, and the fixed light color set below
        // ends it.
        startColor = AppThemeInstance.getInstance().getThemeColor2();
        viewBinding.ivSearch.setOnClickListener(v -> {
            // The list is cleared before it is rebuilt, so repeated taps do not duplicate entries.
            // Each rebuild also picks up sub-channel lists that finished loading since the last
            // tap.
            subChannels.clear();
            //每次都重新拿所有的子栏目
            flattenSubChannels();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("KEY_DATA", subChannels);
            AppNavigator.navigate("/main/GovernmentServiceSearchActivity", bundle);
        });
        ImageHelper.newBuilder(context).placeholder(R.drawable.vc_default_image_4_3).tag(imageSrc).into(viewBinding.ivMainColumnBg);
        titleBar.setVisibility(View.GONE);
        // A failed channel list shows the request error, whose tap loads it again.
        viewBinding.emptyLayout.setOnLayoutClickListener(v -> initData(savedInstanceState));
        pagerAdapter = new ChannelFragmentPagerAdapter(getChildFragmentManager());
        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.slidingTab.setViewPager(viewBinding.viewPager);
        viewBinding.slidingTab.setIndicatorStartColor(startColor);
        viewBinding.slidingTab.setIndicatorEndColor(Color.parseColor("#FFF2F4F8"));
        if (showBackButton) {
            viewBinding.ivBack.setVisibility(View.VISIBLE);
            viewBinding.ivBack.setOnClickListener(this::onBackClick);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.ivBack.getLayoutParams();
            // The back button is pushed down by the status bar height so that it sits below the
            // status bar.
            layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(context);
        } else {
            // INVISIBLE keeps the button's space in the layout, whereas GONE would remove it.
            viewBinding.ivBack.setVisibility(View.INVISIBLE);
        }
    }

    public void loadSubChannels(String alias) {
        final ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setCode(alias);
        ChannelUtil.loadChannelList(context, channelListParams, new ChannelUtil.ChannelCallback() {
            @Override
            public void onChannelsLoaded(ChannelListResult listResult) {
                // Only the first bean whose alias matches receives the result. If no bean matches,
                // the result is dropped.
                if (listResult != null) {
                    if (channels != null) {
                        for (ChannelBean bean : channels) {
                            if (TextUtils.equals(bean.getAlias(), alias)) {
                                bean.setSubChannelList(listResult.getList());
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    private void onBackClick(View v) {
        getActivity().finish();
    }

    public final void flattenSubChannels() {
        // Nothing is collected until channels has been set.
        if (channels == null) {
            return;
        }
        for (ChannelBean channelBean : channels) {
            List<ChannelBean> list = channelBean.getSubChannelList();
            if (list != null) {
                subChannels.addAll(list);
            }
        }
    }

    public final void showTabs(List<ChannelBean> list) {
        if (list != null) {
            // More than three tabs turn off equal tab spacing. Three or fewer leave the strip's
            // setting as it was.
            if (list.size() > 3) {
                viewBinding.slidingTab.setTabSpaceEqual(false);
            }
            pagerAdapter.addChannels(list);
            viewBinding.slidingTab.notifyDataSetChanged();
        }
    }

}
