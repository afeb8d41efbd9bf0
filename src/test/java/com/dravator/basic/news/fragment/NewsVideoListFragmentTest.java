/*
 * Checks that VideoListDarkActivity, opened with only a channel, a position and a page number,
 * starts with an empty NewsVideoListFragment. It then checks that a pull to refresh fetches
 * channel 200 from the stub server. The test finds the fragment among the activity's fragments,
 * calls onRefresh on it directly, and waits until the adapter holds rows.
 */
package com.dravator.basic.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.news.detail.VideoListDarkActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** The dark video list, come back without the list it was handed (as after a recreation), loads the channel on a pull to refresh and draws its rows. */
@RunWith(RobolectricTestRunner.class)
public class NewsVideoListFragmentTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void pullToRefreshLoadsTheChannelWhenNoListWasHandedOver() throws Exception {
        LogicServiceRun.hostLogicService();
        LogicServiceRun.hostRouter();
        ChannelBean channel = new ChannelBean();
        channel.setId("200");
        channel.setName("视频");
        // No list of videos goes into this intent, which matches the page's state after a
        // recreation. The explicit component matches the activity that is built below.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VideoListDarkActivity.class)
                .putExtra("channel", channel).putExtra("position", 0).putExtra("pageNum", 1);
        VideoListDarkActivity page = Robolectric.buildActivity(VideoListDarkActivity.class, open).setup().get();
        // Stays null if no NewsVideoListFragment is attached, and the size check below then throws
        // instead of asserting.
        NewsVideoListFragment list = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsVideoListFragment) list = (NewsVideoListFragment) f;
        }
        // The adapter is empty before the refresh, which shows the rows come only from the server
        // load.
        assertEquals(0, list.adapter.getData().size());

        list.onRefresh(list.refreshLayout);

        // A lambda can only capture an effectively final variable, and list is reassigned in the
        // loop above, so it is copied first.
        NewsVideoListFragment shown = list;
        List<?> rows = LogicServiceRun.waitFor(() -> shown.adapter.getData().isEmpty() ? null : shown.adapter.getData());
        List<String> ids = new ArrayList<>();
        for (Object row : rows) ids.add(((NewsItemBean) row).getId());
        // containsAll allows other rows and any order; only ids 3001, 3002 and 3003 must be
        // present.
        assertTrue(ids.containsAll(List.of("3001", "3002", "3003")));
    }
}
