package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.main.fragment.SubstationFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** Job 28: a substation opened by its channel code gets one tab per sub-site channel the server lists under it. */
@RunWith(RobolectricTestRunner.class)
public class SubstationActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void substationShowsATabPerSubSite() throws InterruptedException {
        LogicServiceRun.hostLogicService();
        SubstationActivity station = Robolectric.buildActivity(SubstationActivity.class, new Intent().putExtra("channelCode", "quxian")).setup().get();
        SubstationFragment tabs = (SubstationFragment) station.getSupportFragmentManager().getFragments().get(0);

        LogicServiceRun.waitFor(() -> tabs.pagerAdapter.getCount() == 0 ? null : tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.pagerAdapter.getCount(); i++) titles.add(tabs.pagerAdapter.getPageTitle(i).toString());
        assertEquals(List.of("东城区", "西城区"), titles);
    }
}
