package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.utils.AppSplashUtil;
import com.dravator.basic.dao.model.events.ChannelListChangeEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.SearchActivity;
import com.dravator.basic.main.widget.Main2ChannelTitleView;
import com.dravator.basic.news.fragment.LocalFragment;
import com.dravator.basic.news.fragment.NewsFragment;
import com.dravator.basic.rft.activity.RftLiveDetailActivity;
import com.dravator.basic.rft.activity.RftVodDetailActivity;
import com.dravator.basic.rft.activity.RftWithOutLiveActivity;
import com.dravator.basic.rft.fragment.RFTFragment;
import com.dravator.basic.rft.fragment.RtfLiveFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.channel.AdvertManager;
import app.media.XYVideoManager;
import app.ui.adapter.NewsListAdapter;
import net.dravator.priralor.ui.activity.PriraLorMyPoliticsActivity;

import stubserver.StubServerSetup;

/** The home tab's channel strip holds the server's channels of that tab that are subscribed by default, fixed ones first. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    /** A player that an earlier test class left in the static manager belongs to another Robolectric run: start each test with a fresh manager. */
    @org.junit.Before
    public void freshVideoManager() {
        XYVideoManager.setInstance(new XYVideoManager());
    }

    @Test
    public void homeTabStripShowsDefaultSubscribedChannels() throws ReflectiveOperationException, InterruptedException {
        MainFragment home = tab(0);
        List<String> strip = LogicServiceRun.waitFor(() -> home.channelTitles.isEmpty() ? null : new ArrayList<>(home.channelTitles));
        assertEquals(List.of("推荐", "本地", "图片", "直播", "小视频", "广播电视", "政务", "直播秀"), strip);
        assertEquals(8, home.fragments.size());
        // the local channel is the page whose header opens the location picker
        assertTrue(home.fragments.get(1) instanceof LocalFragment);
        // the chosen channel's title (推荐, the first) takes the selected colour, the others the normal colour
        Main2ChannelTitleView recommend = (Main2ChannelTitleView) titled(home.getView(), "推荐"), local = (Main2ChannelTitleView) titled(home.getView(), "本地");
        LogicServiceRun.waitFor(() -> recommend.getCurrentTextColor() == recommend.getSelectedColor() ? recommend : null);
        assertEquals(local.getNormalColor(), local.getCurrentTextColor());
    }

    /** Channel management: a channel chosen there with the list unchanged is the page shown, though 文化 (not subscribed by default, so not in the strip) comes before it in the server's list. */
    @Test
    public void channelChosenInManagementIsThePageShown() throws ReflectiveOperationException, InterruptedException {
        MainFragment home = tab(0);
        LogicServiceRun.waitFor(() -> home.fragments.size() == 8 ? home : null);
        // what the channel management screen leaves when 广播电视 is tapped and nothing is moved
        home.onChannelListChangeEvent(new ChannelListChangeEvent(home.channels.get(5), false, new ArrayList<>(home.channelListResult.getList())));
        assertEquals("广播电视", home.channelTitles.get(home.viewPager.getCurrentItem()));
    }

    /** Entry: the home tab's top bar gives search a slot, whose tap opens the search screen. */
    @Test
    public void homeTopBarSearchIconOpensSearch() throws ReflectiveOperationException, InterruptedException {
        MainFragment home = tab(0);
        View search = LogicServiceRun.waitFor(() -> {
            for (RelativeLayout slot : home.customTitleBar.navLayouts) {
                if ("search".equals(slot.getTag()) && slot.getVisibility() == View.VISIBLE) return slot;
            }
            return null;
        });
        search.performClick();
        Intent next = LogicServiceRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Entry: the radio/TV tab is the radio/TV page, and a tap on one of the server's channels opens its live detail. */
    @Test
    public void radioTvTabChannelOpensItsLiveDetail() throws ReflectiveOperationException, InterruptedException {
        MainFragment rft = tab(2);
        RFTFragment page = (RFTFragment) rft.fragments.get(0);
        RecyclerView channels = LogicServiceRun.waitFor(() -> page.getLiveAdapter() != null && page.liveRecyclerView.getChildCount() > 0 ? page.liveRecyclerView : null);
        channels.getChildAt(0).performClick();
        Intent next = LogicServiceRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(RftLiveDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Entry: the home strip's short-video, radio/TV and full-screen live channels are those pages; the latter's 主播探店 tab lists the live of its column. */
    @Test
    public void stripChannelsAreTheShortVideoRadioTvAndLivePages() throws ReflectiveOperationException, InterruptedException {
        MainFragment home = tab(0);
        LogicServiceRun.waitFor(() -> home.fragments.size() == 8 ? home : null);
        assertTrue(home.fragments.get(4) instanceof VerticalShortVideoFragment);
        assertTrue(home.fragments.get(5) instanceof RFTFragment);
        LiveFullscreenFragment live = (LiveFullscreenFragment) home.fragments.get(7);
        home.viewPager.setCurrentItem(7);
        RecyclerView shop = LogicServiceRun.waitFor(() -> {
            for (Fragment f : live.getChildFragmentManager().getFragments()) {
                if (f instanceof LiveExplorationShopFragment && f.getView() != null) return f.getView().findViewById(R.id.rl_live);
            }
            return null;
        });
        BaseQuickAdapter<?, ?> lives = LogicServiceRun.waitFor(() -> shop.getAdapter() instanceof BaseQuickAdapter ? (BaseQuickAdapter<?, ?>) shop.getAdapter() : null);
        assertEquals("4004", ((LiveNewBean) lives.getItem(0)).getId());
    }

    /** The 主播探店 tab moves the full-screen live page's column tabs down below the title bar; their row grows with them, so the tabs stay in view to be tapped. */
    @Test
    public void liveShopTabKeepsTheColumnTabsInTheirRow() throws ReflectiveOperationException, InterruptedException {
        MainFragment home = tab(0);
        LogicServiceRun.waitFor(() -> home.fragments.size() == 8 ? home : null);
        LiveFullscreenFragment live = (LiveFullscreenFragment) home.fragments.get(7);
        home.viewPager.setCurrentItem(7);
        LogicServiceRun.waitFor(() -> titled(live.getView(), "主播探店")).performClick();
        View row = live.getView().findViewById(R.id.fl_magic_indicator_container), tabs = live.getView().findViewById(R.id.magic_indicator);
        LogicServiceRun.waitFor(() -> tabs.getTop() > 57 * tabs.getResources().getDisplayMetrics().density ? tabs : null);
        assertTrue(row.getHeight() + " < " + tabs.getBottom(), row.getHeight() >= tabs.getBottom());
    }

    private static View titled(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = titled(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Entry: the 推荐 list holds the flash card, the sub-sites card (its districts filled in), a topic, a vote, an entry and a media article. */
    @Test
    public void recommendListHoldsCardsTopicActivitiesAndMediaArticle() throws ReflectiveOperationException, InterruptedException {
        MainFragment home = tab(0);
        NewsFragment first = LogicServiceRun.waitFor(() -> home.fragments.isEmpty() ? null : (NewsFragment) home.fragments.get(0));
        NewsListAdapter list = LogicServiceRun.waitFor(() -> first.adapter != null && first.adapter.getData().size() > 8 ? (NewsListAdapter) first.adapter : null);
        Map<String, NewsItemBean> items = new HashMap<>();
        for (Object o : list.getData()) items.put(((NewsItemBean) o).getId(), (NewsItemBean) o);
        assertEquals(201, list.getTypeOf(items.get("9001")));
        assertEquals(20103, list.getTypeOf(items.get("9002")));
        List<String> districts = LogicServiceRun.waitFor(() -> {
            List<ChannelBean> beans = items.get("9002").getStyleCardBean().getChannelBeans();
            List<String> names = new ArrayList<>();
            if (beans != null) for (ChannelBean b : beans) names.add(b.getName());
            return names.isEmpty() ? null : names;
        });
        assertEquals(List.of("东城区", "西城区"), districts);
        assertEquals(List.of(6, 8, 9, 11), List.of(items.get("tp1").getContentType(), items.get("v1").getContentType(), items.get("e1").getContentType(), items.get("1101").getContentType()));
    }

    /** Entry: the 推荐 list's leader card shows its more button, whose tap opens the leaders channel. */
    @Test
    public void homeLeaderCardMoreOpensLeadersChannel() throws ReflectiveOperationException, InterruptedException {
        View more = recommendRowView(6000, R.id.fl_more);
        more.performClick();
        Intent next = LogicServiceRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("mmpoliticalleader", next.getStringExtra("channelCode"));
    }

    /** The 推荐 list places the site's feed advert (信息流 space) as a picture row with its 广告 tag under the picture. */
    @Test
    public void recommendListShowsFeedAdvertWithItsTag() throws ReflectiveOperationException, InterruptedException {
        // the advert spaces load with the site config at the start, as the splash asks for them
        AppSplashUtil.INSTANCE.requestConfig(RuntimeEnvironment.getApplication(), site -> null);
        LogicServiceRun.waitFor(() -> AdvertManager.getInstance().getContentListAds("101").isEmpty() ? null : true);
        TextView label = (TextView) recommendRowView(40000, R.id.tv_label);
        View picture = ((View) label.getParent()).findViewById(R.id.iv_news_pic);
        assertEquals("广告", label.getText().toString());
        assertTrue(picture.getHeight() > 0 && label.getTop() >= picture.getBottom());
    }

    /** Entry: the 政务 channel lists the leaders channel and the QMP home, publish and my-politics channels, with no loading view over them; a tap on the last opens the reader's politics. */
    @Test
    public void governmentChannelListsLeadersAndQmpPages() throws ReflectiveOperationException, InterruptedException {
        StubServerSetup.logIn("13800000001", "stub123456");
        try {
            MainFragment home = tab(0);
            LogicServiceRun.waitFor(() -> home.fragments.size() == 8 ? home : null);
            home.viewPager.setCurrentItem(6);
            com.dravator.basic.news.fragment.ChildChannelFragment group = (com.dravator.basic.news.fragment.ChildChannelFragment) home.fragments.get(6);
            List<String> aliases = LogicServiceRun.waitFor(() -> {
                List<String> out = new ArrayList<>();
                if (group.adapter != null) for (Object c : group.adapter.getData()) out.add(((ChannelBean) c).getAlias());
                return out.isEmpty() ? null : out;
            });
            assertEquals(List.of("mmpoliticalleader", "xinhua_priralor", "qmppublish", "qmpmy"), aliases);
            assertEquals(View.GONE, LogicServiceRun.waitFor(() -> group.isResumed() ? group : null).viewBinding.nestedScrollView.getVisibility());
            group.adapter.getOnItemClickListener().onItemClick(group.adapter, group.getView(), 3);
            Intent next = LogicServiceRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertEquals(PriraLorMyPoliticsActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            StubServerSetup.logOut();
        }
    }

    /** Entry: a radio/TV channel without a stream opens the screen whose all-programmes list marks the programme on air in the template's colour. */
    @Test
    public void channelWithoutStreamListsAllProgrammes() throws ReflectiveOperationException, InterruptedException {
        MainFragment rft = tab(2);
        RFTFragment page = (RFTFragment) rft.fragments.get(0);
        RecyclerView channels = LogicServiceRun.waitFor(() -> page.getLiveAdapter() != null && page.liveRecyclerView.getChildCount() > 1 ? page.liveRecyclerView : null);
        channels.getChildAt(1).performClick();
        Intent next = LogicServiceRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RftWithOutLiveActivity screen = Robolectric.buildActivity(RftWithOutLiveActivity.class, next).setup().get();
        LogicServiceRun.waitFor(() -> screen.programList == null || screen.programList.isEmpty() ? null : screen);
        screen.findViewById(R.id.tv_more_program).performClick();
        View programmes = screen.allProgramPopup.getContentView();
        TextView onAir = LogicServiceRun.waitFor(() -> {
            programmes.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            programmes.layout(0, 0, 720, 1000);
            for (int i = 0; i < screen.allProgramList.getChildCount(); i++) {
                TextView title = screen.allProgramList.getChildAt(i).findViewById(R.id.tv_news_title);
                if (title != null && "纪录片时间".contentEquals(title.getText())) return title;
            }
            return null;
        });
        assertEquals(Color.parseColor("#E02717"), onAir.getCurrentTextColor());
    }

    /** Broadcast flavor: the 广播电视 channel's 精选节目 list lays out its programmes, and a tap on one not on air (p1 is from 19:00 to 19:30) opens its replay page. */
    @Test
    public void broadcastChannelFeaturedProgrammesOpen() throws ReflectiveOperationException, InterruptedException {
        System.setProperty("app.feature.isBroadcastFlavor", "true");
        try {
            MainFragment home = tab(0);
            LogicServiceRun.waitFor(() -> home.fragments.size() == 8 ? home : null);
            home.viewPager.setCurrentItem(5);
            RtfLiveFragment page = (RtfLiveFragment) home.fragments.get(5);
            RecyclerView programmes = LogicServiceRun.waitFor(() -> page.programAdapter != null && page.viewBinding.programRecyclerview.getChildCount() > 1 ? page.viewBinding.programRecyclerview : null);
            int offAir = page.programAdapter.getItem(0).getIsLiving() == 0 ? 0 : 1;
            programmes.getChildAt(offAir).performClick();
            Intent next = LogicServiceRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertEquals(RftVodDetailActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            System.clearProperty("app.feature.isBroadcastFlavor");
        }
    }

    /** The view with this id in the home 推荐 list's first row of this content type, once that row is scrolled to and laid out. */
    private static View recommendRowView(int contentType, int viewId) throws ReflectiveOperationException, InterruptedException {
        MainFragment home = tab(0);
        NewsFragment first = LogicServiceRun.waitFor(() -> home.fragments.isEmpty() ? null : (NewsFragment) home.fragments.get(0));
        return LogicServiceRun.waitFor(() -> {
            NewsListAdapter list = (NewsListAdapter) first.adapter;
            if (list != null) for (int i = 0; i < list.getData().size(); i++) {
                if (((NewsItemBean) list.getData().get(i)).getContentType() != contentType) continue;
                list.getRecyclerView().scrollToPosition(i + list.getHeaderLayoutCount());
                View v = list.getViewByPosition(i + list.getHeaderLayoutCount(), viewId);
                return v != null && v.getHeight() > 0 ? v : null;
            }
            return null;
        });
    }

    private static MainFragment tab(int footIndex) throws ReflectiveOperationException {
        LogicServiceRun.hostRouter();
        LogicServiceRun.hostLogicService();
        MainFragment tab = new MainFragment();
        Bundle args = new Bundle();
        args.putInt(MainFragment.FOOT_INDEX, footIndex);
        tab.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }
}
