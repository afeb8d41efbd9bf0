package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.fragment.LeaderNewsContentFragment;
import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** A leader opened from the leaders list gets the server's detail (job description and detail tabs) and the articles tagged with the leader. */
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

    /** Its news tab lists the contents tagged with the leader's code (getLabelContentListForApp). */
    @Test
    public void leaderNewsTabListsTheLeadersArticles() throws InterruptedException {
        LogicServiceRun.hostLogicService();
        LeaderBean listed = new LeaderBean();
        listed.setId("L2");
        LeaderDetailActivity page = Robolectric.buildActivity(LeaderDetailActivity.class, new Intent().putExtra("LEADER_DATA", listed)).setup().get();

        List<String> ids = LogicServiceRun.waitFor(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof LeaderNewsContentFragment && !((LeaderNewsContentFragment) f).adapter.getData().isEmpty()) {
                    List<String> found = new ArrayList<>();
                    for (Object item : ((LeaderNewsContentFragment) f).adapter.getData()) found.add(((NewsItemBean) item).getId());
                    return found;
                }
            }
            return null;
        });
        assertEquals(List.of("1004", "1006"), ids);
    }
}
