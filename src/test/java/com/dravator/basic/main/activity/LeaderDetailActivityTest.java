/*
 * Opens LeaderDetailActivity with a LeaderBean extra that carries only an id, plus a name in one
 * test, so anything else shown must come from the server's detail answer. The first two tests wait
 * for the header text and for a LeaderNewsContentFragment whose adapter has filled. The third test
 * points the base and static URL properties at a local JDK HttpServer that answers every path with
 * an error body, triggers one load-more, and waits for pageNum to read 1. Its finally block
 * restores both properties and stops the server.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.fragment.LeaderNewsContentFragment;
import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.sun.net.httpserver.HttpServer;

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
        // Only id and name are set, as a list row would carry them, so the job text and post
        // checked below can only have come from the detail request.
        LeaderBean listed = new LeaderBean();
        listed.setId("L1");
        listed.setLeaderName("王明");
        LeaderDetailActivity page = Robolectric.buildActivity(LeaderDetailActivity.class, new Intent().putExtra("LEADER_DATA", listed)).setup().get();

        // An empty sign view means the detail has not arrived yet; the wait returns the text once
        // it is set.
        String job = LogicServiceRun.waitFor(() -> page.tvSign.getText().length() == 0 ? null : page.tvSign.getText().toString());
        assertEquals("主持市政府全面工作。", job);
        assertEquals("市长", page.tvPost.getText().toString());
        // Once the detail is shown, the pager is expected to sit on its second tab, index 1.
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
                // The fragment manager also holds the other tabs' fragments, so the news one is
                // picked by type, and only after its adapter has items.
                if (f instanceof LeaderNewsContentFragment && !((LeaderNewsContentFragment) f).adapter.getData().isEmpty()) {
                    List<String> found = new ArrayList<>();
                    for (Object item : ((LeaderNewsContentFragment) f).adapter.getData()) found.add(((NewsItemBean) item).getId());
                    return found;
                }
            }
            return null;
        });
        // Ids in adapter order: the articles tagged for L2, as the server returns them.
        assertEquals(List.of("1004", "1006"), ids);
    }

    /** A next page of the news tab that the server answers with an error is asked for again on the next pull. */
    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() throws Exception {
        LogicServiceRun.hostLogicService();
        LeaderBean listed = new LeaderBean();
        listed.setId("L2");
        LeaderDetailActivity page = Robolectric.buildActivity(LeaderDetailActivity.class, new Intent().putExtra("LEADER_DATA", listed)).setup().get();
        LeaderNewsContentFragment news = LogicServiceRun.waitFor(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof LeaderNewsContentFragment && !((LeaderNewsContentFragment) f).adapter.getData().isEmpty()) return (LeaderNewsContentFragment) f;
            }
            return null;
        });
        // Requests left over from the first load are let finish against the normal server before
        // the URLs are switched, so only the load-more reaches the error server.
        StubServerSetup.settle();
        // Port 0 lets the system pick a free port, which getAddress reads back for the URLs below.
        HttpServer busy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        busy.createContext("/", ex -> {
            byte[] answer = "{\"status\":500,\"msg\":\"服务繁忙\"}".getBytes(StandardCharsets.UTF_8);
            // The reply is HTTP 200 with status 500 inside the JSON, so the failure arrives as the
            // app's own error body rather than as a transport error.
            ex.sendResponseHeaders(200, answer.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(answer);
            }
        });
        busy.start();
        // The current values are kept so that finally can put them back for the tests that follow.
        String base = System.getProperty(RetrofitManager.BASE_URL_PROPERTY);
        String statics = System.getProperty(RetrofitManager.STATIC_URL_PROPERTY);
        // Both the base and static URLs point at the error server, so the next-page request meets
        // the error whichever of the two it uses.
        System.setProperty(RetrofitManager.BASE_URL_PROPERTY, "http://127.0.0.1:" + busy.getAddress().getPort() + "/");
        System.setProperty(RetrofitManager.STATIC_URL_PROPERTY, "http://127.0.0.1:" + busy.getAddress().getPort() + "/");
        try {
            news.onLoadMore(news.refreshLayout); // pulled up for page 2
            // After the failed page-2 request pageNum is expected to be 1 again, so the next pull
            // asks for page 2 once more.
            LogicServiceRun.waitFor(() -> news.pageNum == 1 ? news : null);
        } finally {
            // Restored even when the wait throws, because the properties are shared by the whole
            // JVM.
            System.setProperty(RetrofitManager.BASE_URL_PROPERTY, base);
            System.setProperty(RetrofitManager.STATIC_URL_PROPERTY, statics);
            busy.stop(0);
        }
    }
}
