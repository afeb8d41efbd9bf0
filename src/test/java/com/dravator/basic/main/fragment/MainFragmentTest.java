package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
    public void homeTabStripShowsDefaultSubscribedChannels() throws InterruptedException {
        LogicServiceRun.hostLogicService();
        MainFragment home = new MainFragment();
        Bundle args = new Bundle();
        args.putInt(MainFragment.FOOT_INDEX, 0);
        home.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        List<String> strip = LogicServiceRun.waitFor(() -> home.channelTitles.isEmpty() ? null : new ArrayList<>(home.channelTitles));
        assertEquals(List.of("推荐", "本地", "图片", "直播"), strip);
        assertEquals(4, home.fragments.size());
    }
}
