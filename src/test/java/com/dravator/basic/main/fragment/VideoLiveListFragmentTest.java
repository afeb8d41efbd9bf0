/*
 * Drives the column tab and the live shop fragments inside bare Robolectric FragmentActivity
 * hosts, with the app's HTTP calls pointed at the stub server once per class. Each test builds a
 * host and puts the column id into the fragment's arguments. It attaches the fragment with
 * commitNow so its view exists at once, then polls until the asynchronous load has filled an
 * adapter or laid out a view. The tab tests check the ids loaded for column lc1 and the Intent a
 * tapped row starts. The shop tests check the live rows, the lives-above-video layout and the
 * child video fragment's list.
 */
package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.main.R;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.shortvideo.ShortVideoFullscreenFragment;
import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** A column tab of the full-screen live page and the live shop list that column's lives (/liveapi/live/getColumnLiveList); a tapped live opens its room (its shareUrl). */
@RunWith(RobolectricTestRunner.class)
public class VideoLiveListFragmentTest {

    @BeforeClass
    public static void stubServer() {
        // Runs once before any test in the class, so every fragment built below already sends its
        // requests to the stub server.
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void columnTabListsTheColumnsLives() throws InterruptedException {
        // Done before columnTab builds the fragment, so the service is in place when the tab's
        // load runs.
        LogicServiceRun.hostLogicService();
        VideoLiveListFragment tab = columnTab(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        List<String> ids = new ArrayList<>();
        // getData() holds untyped items, so each is cast to LiveNewBean to read its id.
        for (Object live : tab.adapter.getData()) {
            ids.add(((LiveNewBean) live).getId());
        }
        // The lists are compared in order, so the lives for lc1 must arrive as 4001 then 4003 with
        // nothing in between.
        assertEquals(List.of("4001", "4003"), ids);
    }

    @Test
    public void tappedLiveOpensItsRoom() throws Exception {
        LogicServiceRun.hostLogicService();
        // The router is hosted as well because the tap starts an activity, which is then read back
        // from the application's shadow.
        LogicServiceRun.hostRouter();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoLiveListFragment tab = columnTab(host);

        // Position 0 is the first loaded live, 4001, the id the expected room URL ends with.
        tab.onItemClick(tab.adapter, host.getWindow().getDecorView(), 0);
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started Intent carries a WebBean under "web_bean"; its URL must be the base URL
        // joined with the room path for live 4001.
        WebBean page = room.getParcelableExtra("web_bean");
        assertEquals(RetrofitManager.getBaseUrl() + "xhmm-live-h5/room/4001.html", page.getUrl());
    }

    /** Column lc1's tab in host, once its lives are loaded. */
    private static VideoLiveListFragment columnTab(FragmentActivity host) throws InterruptedException {
        VideoLiveListFragment tab = new VideoLiveListFragment();
        Bundle args = new Bundle();
        args.putString(LiveExplorationShopFragment.COLUMN_ID, "lc1");
        tab.setArguments(args);
        // commitNow attaches synchronously into android.R.id.content, so the fragment is created
        // before the wait below starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The supplier returns null while the adapter is empty and the tab once it holds at least
        // one live.
        LogicServiceRun.waitFor(() -> tab.adapter.getData().isEmpty() ? null : tab);
        return tab;
    }

    @Test
    public void shopListsTheColumnsLivesOnAir() throws InterruptedException {
        LiveExplorationShopFragment shop = shop("lc1");

        // getView() can be read here because shop() attached the fragment with commitNow.
        RecyclerView lives = shop.getView().findViewById(R.id.rl_live);
        // The supplier yields the RecyclerView only once an adapter has been set on it.
        LogicServiceRun.waitFor(() -> lives.getAdapter() == null ? null : lives);
        // The list is measured and laid out by hand at exactly 720 by 320 pixels so it binds rows,
        // and getChildAt(0) then returns the first row.
        lives.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY));
        lives.layout(0, 0, 720, 320);
        assertEquals("直播：城市公园开园仪式", ((TextView) lives.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    /** The shop opens with its lives at the top and the video moved down under them; the rest of the page is what the reader touches to open the video full-screen. */
    @Test
    public void shopOpensWithItsLivesAboveTheVideo() throws InterruptedException {
        View page = shop("lc1").getView(), lives = page.findViewById(R.id.rl_live), video = page.findViewById(R.id.fc_video), touch = page.findViewById(R.id.touch_view);
        // Polls until the lives list has a height and the video container is translated down by
        // exactly that height, which puts the video under the lives.
        LogicServiceRun.waitFor(() -> lives.getHeight() > 0 && video.getTranslationY() == lives.getHeight() ? video : null);
        assertEquals(0, lives.getTop());
        // The touch view must span from the bottom of the lives list to the bottom of the page;
        // putting both edges in one list reports them together if either is wrong.
        assertEquals(List.of(lives.getBottom(), page.getHeight()), List.of(touch.getTop(), touch.getBottom()));
    }

    /** The shop's video half lists the short videos of the channel it hands on (alias dgzhubotandian). */
    @Test
    public void shopVideoHalfListsItsChannelsShortVideos() throws InterruptedException {
        // The video half is the child fragment in R.id.fc_video of the shop's child
        // FragmentManager, here for column lc2.
        ShortVideoFullscreenFragment videos = (ShortVideoFullscreenFragment) shop("lc2").getChildFragmentManager().findFragmentById(R.id.fc_video);
        // Polls until the video adapter holds at least one item.
        LogicServiceRun.waitFor(() -> videos.adapter.getData().isEmpty() ? null : videos);
        assertEquals("探店：老街里的百年面馆", ((NewsItemBean) videos.adapter.getData().get(0)).getTitle());
    }

    /** The shop of a column, shown in a host. */
    private static LiveExplorationShopFragment shop(String columnId) {
        // Hosts the logic service inside the helper, because the shop tests call nothing else
        // before building the shop.
        LogicServiceRun.hostLogicService();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveExplorationShopFragment shop = new LiveExplorationShopFragment();
        Bundle args = new Bundle();
        args.putString(LiveExplorationShopFragment.COLUMN_ID, columnId);
        shop.setArguments(args);
        // Attached with commitNow so callers can read getView() as soon as this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        return shop;
    }
}
