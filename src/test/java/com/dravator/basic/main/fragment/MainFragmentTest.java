package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.main.activity.SearchActivity;
import com.dravator.basic.news.fragment.LocalFragment;
import com.dravator.basic.rft.activity.RftLiveDetailActivity;
import com.dravator.basic.rft.fragment.RFTFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** Job 13: the home tab's channel strip holds the server's channels of that tab that are subscribed by default, fixed ones first. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void homeTabStripShowsDefaultSubscribedChannels() throws ReflectiveOperationException, InterruptedException {
        MainFragment home = tab(0);
        List<String> strip = LogicServiceRun.waitFor(() -> home.channelTitles.isEmpty() ? null : new ArrayList<>(home.channelTitles));
        assertEquals(List.of("推荐", "本地", "图片", "直播"), strip);
        assertEquals(4, home.fragments.size());
        // job 80, entry: the local channel is the page whose header opens the location picker
        assertTrue(home.fragments.get(1) instanceof LocalFragment);
    }

    /** Job 25, entry: the home tab's top bar gives search a slot, whose tap opens the search screen. */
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

    /** Jobs 39 and 40, entry: the radio/TV tab is the radio/TV page, and a tap on one of the server's channels opens its live detail. */
    @Test
    public void radioTvTabChannelOpensItsLiveDetail() throws ReflectiveOperationException, InterruptedException {
        MainFragment rft = tab(2);
        RFTFragment page = (RFTFragment) rft.fragments.get(0);
        RecyclerView channels = LogicServiceRun.waitFor(() -> page.getLiveAdapter() != null && page.liveRecyclerView.getChildCount() > 0 ? page.liveRecyclerView : null);
        channels.getChildAt(0).performClick();
        Intent next = LogicServiceRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(RftLiveDetailActivity.class.getName(), next.getComponent().getClassName());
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
