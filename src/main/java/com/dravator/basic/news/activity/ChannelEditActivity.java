/*
 * Runs the channel editor: initViews reads the caller's channel list from the intent and sorts it
 * into fixed, subscribed, unsubscribed and coded-unsubscribed groups. It also records a snapshot
 * of each kept channel's alias and subscription flag, then hands the four groups to a routed
 * fragment. The fragment owns the editable list from then on. Meanwhile an EventBus subscription
 * tracks the last channel picked, and finish compares the fragment's list with the snapshot and
 * publishes the result through ChannelUtil before closing.
 */
package com.dravator.basic.news.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.ChannelListChangeEvent;
import com.dravator.basic.dao.model.events.ChannelSelectEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelTempBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.R2;
import com.dravator.basic.news.fragment.BaseChannelFragment;

import app.channel.AppConfig;
import app.channel.ChannelUtil;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/news/changeChannel")
public class ChannelEditActivity extends BaseActivity {


    /**
     * Set only in initViews; it stays null when the intent has no channelList, and then finish
     * publishes nothing and the back key is handled normally.
     */
    public BaseChannelFragment labelFragment;
    /**
     * Holds the last channel reported by a ChannelSelectEvent; if none arrived it is still null
     * when finish builds the change event.
     */
    public ChannelBean selectedChannel;


    public static final String BUNDLE_ALWAYS_SELECTED_LABELS = "always_selected_labels";

    public static final String BUNDLE_SELECTED_LABELS = "selected_labels";

    public static final String BUNDLE_UNSELECTED_LABELS = "unselected_labels";

    public static final String BUNDLE_UNSELECTED_EXPAND_LOCAL_LABELS = "unselected_expand_local_labels";

    public static final String BUNDLE_CHANNEL_ID = "channel_id";

    /**
     * One entry per kept channel, in kept order, so hasChannelChanged can compare it position by
     * position with the fragment's list; skipped live channels have no entry.
     */
    public List<ChannelTempBean> channelTempList = new ArrayList<>();

    @Override
    public void initViews() {
        // EventBus rejects registering the same subscriber twice, so the check keeps a second
        // initViews call from failing.
        if (!EventBus.getDefault().isRegistered(context)) {
            EventBus.getDefault().register(context);
        }
        ARouter.getInstance().inject(this);

        List<ChannelBean> selectedChannels = new ArrayList<>();
        List<ChannelBean> fixedChannels = new ArrayList<>();
        List<ChannelBean> unselectChannels = new ArrayList<>();
        List<ChannelBean> studyLongChannels = new ArrayList<>();

        boolean isStudyLong = AppThemeInstance.getInstance().isAndroidStoreChannel(this);

        List<ChannelBean> cList = getIntent().getParcelableArrayListExtra("channelList");
        int selectIndex = getIntent().getIntExtra("selectIndex", 0);
        String channelId = getIntent().getStringExtra("channelId");
        if (cList == null) return;
        for (int i = 0; i < cList.size(); i++) {
            ChannelBean channel = cList.get(i);
            // The mark uses the index in the full incoming list, counted before any channel is
            // skipped, so it matches the caller's position.
            channel.setMainSelected(selectIndex == i);

            // the live channel is left out of the editor when both switches are on
            if (isStudyLong && AppConfig.isLiveChannelHidden() && TextUtils.equals(channel.getAlias(), "zhibo") && TextUtils.equals(channel.getSourceType(), "live")) {
                continue;
            }

            // Fixed is tested first, so a channel with isFixed 1 and isDefaultSub 0 lands in the
            // fixed group and is still recorded with flag 1.
            if (channel.getIsFixed() == 1) {
                channelTempList.add(new ChannelTempBean(channel.getAlias(), 1));
                fixedChannels.add(channel);
            } else if (channel.getIsDefaultSub() == 1) {
                channelTempList.add(new ChannelTempBean(channel.getAlias(), 1));
                selectedChannels.add(channel);
            } else {
                channelTempList.add(new ChannelTempBean(channel.getAlias(), 0));
                // Unsubscribed channels are split again: those ChannelUtil reports as carrying a
                // code go to their own expandable group.
                if(ChannelUtil.hasStudyLongCode(channel)){
                    studyLongChannels.add(channel);
                }else {
                    unselectChannels.add(channel);
                }
            }
        }

        // The casts hold because each list is an ArrayList, which is Serializable.
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_ALWAYS_SELECTED_LABELS,
                (Serializable) fixedChannels);
        args.putSerializable(BUNDLE_SELECTED_LABELS,
                (Serializable) selectedChannels);
        args.putSerializable(BUNDLE_UNSELECTED_LABELS,
                (Serializable) unselectChannels);
        args.putSerializable(BUNDLE_UNSELECTED_EXPAND_LOCAL_LABELS,
                (Serializable) studyLongChannels);
        args.putString(BUNDLE_CHANNEL_ID, channelId);

        // The fragment reads the groups and channelId through the BUNDLE_ keys above;
        // commitAllowingStateLoss lets the replace go through even after state has been saved.
        labelFragment = (BaseChannelFragment) ARouter.getInstance().build(
                "/news/LabelEerDuoSiFragment").with(args).navigation();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_view, labelFragment).commitAllowingStateLoss();
    }


    // compares the fragment's current order and subscriptions with the initial snapshot
    public final boolean hasChannelChanged() {
        List<ChannelBean> curChannelBeanList = labelFragment.getChannelList();
        // Positions are compared pairwise, so the fragment's list must hold at least as many
        // entries as the snapshot. Example: snapshot [a:1, b:0] and current [b:0, a:1] differ at
        // position 0 by alias and return true, unless the current item there is fixed.
        for (int i = 0; i < channelTempList.size(); i++) {
            ChannelTempBean temp = channelTempList.get(i);
            ChannelBean item = curChannelBeanList.get(i);
            if (item.getIsFixed() == 0 && (!temp.getAlias().equals(item.getAlias()) || temp.getIsDefaultSub() != item.getIsDefaultSub())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void finish() {
        // Only an editor that was fully set up reports a result.
        if (labelFragment != null && channelTempList != null) {
            boolean hasCH = hasChannelChanged();
            // The event carries the last selected channel, whether order or subscriptions changed,
            // and the fragment's current list.
            ChannelUtil.setChannelChangeEvent(new ChannelListChangeEvent(selectedChannel, hasCH, labelFragment.getChannelList()));
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_news_channel;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // While the fragment reports its channel view as shown, back is consumed here and the
        // activity stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (labelFragment != null && labelFragment.isChannelShown()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelSelectEvent(ChannelSelectEvent channel) {
        // Events with no channel keep the previous selection.
        if (channel != null && channel.getChannelBean() != null) {
            selectedChannel = channel.getChannelBean();
        }
    }

    @OnClick({R2.id.toolbar})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // Pairs with the registration in initViews.
        EventBus.getDefault().unregister(context);
    }
}
