/*
 * Checks the programme guide at two levels. The first test calls EPGPresenter directly for one
 * channel and day. The tab tests open the radio/TV tabs through the router inside a bare activity
 * and wait on the main thread for them to load. They then feed guides to the tab's handleEPGResult
 * or watch which channel it plays. These tests read fragment fields directly (epgList,
 * channelAdapter, currentLiveBean, refreshTimer), so they rely on those fields staying visible to
 * test code.
 */
package com.dravator.basic.dao.presenter.rtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.channel.DateUtil;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.rtf.EPGWrapper;
import com.dravator.basic.rft.fragment.RtfAywFragment;
import com.dravator.basic.rft.fragment.RtfLiveFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import router.RouterManager;
import stubserver.StubServerSetup;

/** The programme guide of a radio channel on a chosen day; the radio/TV tabs with a looping channel carousel take the guide of, and play, the channel on their page, and take a guide whose programmes overlap more than once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class EPGPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void guideListsTheChannelsProgrammesOfTheDay() throws InterruptedException {
        EPGParams params = new EPGParams();
        params.setChannelId("r2");
        // The day is sent as a yyyy-MM-dd string and is expected back unchanged in the result.
        params.setDateTime("2024-06-03");
        List<Object[]> calls = LogicServiceRun.viewCalls(EPGWrapper.View.class, EPGPresenter::new,
                presenter -> presenter.requestEPG(params));

        assertEquals("handleEPGResult", calls.get(0)[0]);
        EPGResult epg = (EPGResult) calls.get(0)[1];
        assertEquals("示例交通广播", epg.getChannelName());
        assertEquals("2024-06-03", epg.getDateTime());
        List<String> titles = new ArrayList<>();
        for (EPGBean programme : epg.getList()) {
            titles.add(programme.getTitle());
        }
        // The titles must match in this exact order, the order of the guide for that day.
        assertEquals(List.of("早高峰路况", "音乐时间", "晚高峰路况", "夜听"), titles);
    }

    @Test
    public void loopingChannelCarouselTakesTheGuideOfItsChannel() throws Exception {
        // The logic service is hosted before the fragment is attached, since the tab makes its
        // requests once it is running.
        LogicServiceRun.hostLogicService();
        // setup() takes the activity through its lifecycle to resumed, so the fragment added below
        // runs its own lifecycle at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle type = new Bundle();
        type.putInt("type", 1);
        // The tab is created from its router path with type 1 in its arguments; the cast fails if
        // the path maps to another class.
        RtfAywFragment tab = (RtfAywFragment) RouterManager.getInstance().build("/rft/rftAYWFragment").with(type).navigation();
        // commitNow attaches the fragment synchronously, so its views exist and its first requests
        // have started before the wait.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Polls until the tab's own guide request has filled epgList; a null from the lambda means
        // not yet.
        LogicServiceRun.waitFor(() -> tab.epgList.isEmpty() ? null : tab);

        EPGParams params = new EPGParams();
        // The guide is asked for the channel the carousel has selected, for today as formatted in
        // the default time zone.
        params.setChannelId(tab.channelAdapter.getSelectedId());
        params.setDateTime(DateUtil.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd"));
        List<Object[]> calls = LogicServiceRun.viewCalls(EPGWrapper.View.class, EPGPresenter::new,
                presenter -> presenter.requestEPG(params));
        // The presenter's answer is passed to the tab by hand, so the test checks how the tab
        // applies a guide as well as what the server sends.
        tab.handleEPGResult((EPGResult) calls.get(0)[1]);
        // The tab's first programme must be the first of that channel's guide for today.
        assertEquals("早间新闻", tab.epgList.get(0).getTitle());
    }

    @Test
    public void loopingChannelCarouselPlaysTheChannelOnItsPage() throws Exception {
        LogicServiceRun.hostLogicService();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle type = new Bundle();
        type.putInt("type", 1);
        // This router path yields RtfLiveFragment, the live tab, also given type 1.
        RtfLiveFragment tab = (RtfLiveFragment) RouterManager.getInstance().build("/rft/rftEEDSFragment").with(type).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // the player is put into the carousel's page 200 ms after the channels arrive
        String playing = LogicServiceRun.waitFor(() -> {
            // Each poll moves the paused main looper on by 100 ms and runs what falls due, so the
            // task delayed after the channels arrive runs within a few polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // currentLiveBean stays null until the player is set up, so the wait ends with the
            // name of the first channel played.
            return tab.currentLiveBean == null ? null : tab.currentLiveBean.getChannelName();
        });
        assertEquals("示例综合频道", playing);
    }

    @Test
    public void loopingChannelCarouselTakesAGuideWhoseProgrammesOverlapAgain() throws Exception {
        LogicServiceRun.hostLogicService();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle type = new Bundle();
        type.putInt("type", 1);
        RtfLiveFragment tab = (RtfLiveFragment) RouterManager.getInstance().build("/rft/rftEEDSFragment").with(type).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        LogicServiceRun.waitFor(() -> tab.epgList.isEmpty() ? null : tab);

        // the programme after the one on air has already started, so the next switch is the one after it
        long now = System.currentTimeMillis(), hour = 3_600_000L;
        // Every time below is relative to the single now read above; hour is in milliseconds.
        EPGResult guide = new EPGResult();
        // The guide is built in the test rather than parsed from a response, so its status is set
        // to 200 directly.
        guide.status = 200;
        // With now as zero, the programmes run from -2h to +1h, from -0.5h to +2h, and from +2h to
        // +3h. The first two both cover now, and the second starts before the first ends.
        guide.setList(List.of(programme("早间新闻", now - 2 * hour, now + hour), programme("直播连线", now - hour / 2, now + 2 * hour),
                programme("午间新闻", now + 2 * hour, now + 3 * hour)));
        // This replaces the guide the tab loaded itself; the same guide is then handled a second
        // time.
        tab.handleEPGResult(guide);
        // the guide answers again, as on a pull-to-refresh
        tab.handleEPGResult(guide);
        // Three programmes given and three held, so the second call replaced the list instead of
        // appending to it.
        assertEquals(3, tab.epgList.size());
        // A refresh timer must still be set after the overlapping guide has been handled twice.
        assertNotNull(tab.refreshTimer);
    }

    /**
     * The start time doubles as the id, so programmes with distinct start times get distinct ids.
     */
    private static EPGBean programme(String title, long start, long end) {
        EPGBean programme = new EPGBean();
        programme.setId(String.valueOf(start));
        programme.setTitle(title);
        programme.setStartTime(start);
        programme.setEndTime(end);
        return programme;
    }
}
