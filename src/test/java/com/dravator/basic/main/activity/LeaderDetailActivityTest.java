package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerSetup;

/** Job 24: a leader opened from the leaders list gets the server's detail (job description and detail tabs). */
@RunWith(RobolectricTestRunner.class)
public class LeaderDetailActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void leaderPageShowsTheServersDetail() throws InterruptedException {
        LogicServiceRun.hostLogicService();
        LeaderBean listed = new LeaderBean();
        listed.setId("L1");
        listed.setLeaderName("王明");
        LeaderDetailActivity page = Robolectric.buildActivity(LeaderDetailActivity.class, new Intent().putExtra("LEADER_DATA", listed)).setup().get();

        String job = LogicServiceRun.waitFor(() -> page.tvSign.getText().length() == 0 ? null : page.tvSign.getText().toString());
        assertEquals("主持市政府全面工作。", job);
        assertEquals("市长", page.tvPost.getText().toString());
        assertEquals(1, page.viewPager.getCurrentItem());
    }
}
