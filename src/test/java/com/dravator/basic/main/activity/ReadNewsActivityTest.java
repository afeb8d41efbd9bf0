/*
 * Checks ReadNewsFragment in both places it appears: inside ReadNewsActivity, and as the fragment
 * the router builds for the paper path, attached to a bare AppCompatActivity. Both tests wait
 * until the issue name view has text, which shows the issue list answer has been applied. The
 * first test then checks the period list and the header's drawables, and fetches the web view's
 * URL with OkHttp. The second test checks the header's height against its padding.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.main.fragment.ReadNewsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import router.RouterManager;

import stubserver.StubServerSetup;

/** The e-paper screen opens the newest issue the server lists (ReadNewsPaperPresenter -> PaperRepository), whose page the server serves. */
@RunWith(RobolectricTestRunner.class)
public class ReadNewsActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void ePaperShowsTheNewestIssue() throws Exception {
        LogicServiceRun.hostLogicService();
        ReadNewsActivity epaper = Robolectric.buildActivity(ReadNewsActivity.class, new Intent().putExtra("openList", false)).setup().get();
        // The activity's first fragment is the paper, and its views are read directly.
        ReadNewsFragment paper = (ReadNewsFragment) epaper.getSupportFragmentManager().getFragments().get(0);

        String issue = LogicServiceRun.waitFor(() -> paper.tvName.getText().length() == 0 ? null : paper.tvName.getText().toString());
        assertEquals("示例日报 2024年06月03日", issue);
        // Two entries in the period list: the issues the server lists.
        assertEquals(2, paper.periodList.size());
        // the header wears the theme colour with its share and issue icons (applyHeaderStyle)
        assertTrue(paper.rlHead.getBackground() instanceof android.graphics.drawable.ColorDrawable);
        assertNotNull(paper.ivShare.getBackground());
        assertNotNull(paper.ivReadPic.getDrawable());
        // the issue's page the screen loads is served
        try (okhttp3.Response page = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(paper.webView.getUrl()).build()).execute()) {
            assertTrue(page.body().string().contains("<h1>示例日报 2024年06月03日</h1>"));
        }
    }

    /** The e-paper bottom tab (MainFragment's epaper page: no back button) sizes its header under the status bar. */
    @Test
    public void ePaperTabOpensWithItsHeader() throws InterruptedException {
        LogicServiceRun.hostLogicService();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The router resolves the path to a fragment instance, which is cast to Fragment here.
        Fragment tab = (Fragment) RouterManager.getInstance().buildPostcard("/main/paperFragment").navigation();
        // commitNow attaches the fragment synchronously, so its views exist before the wait
        // starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ReadNewsFragment paper = (ReadNewsFragment) tab;

        String issue = LogicServiceRun.waitFor(() -> paper.tvName.getText().length() == 0 ? null : paper.tvName.getText().toString());
        assertEquals("示例日报 2024年06月03日", issue);
        // The expected height is the top padding plus 49dp in pixels; for example, at density 1.0
        // with 24px of top padding the header is 73px tall.
        assertEquals(paper.rlHead.getPaddingTop() + Math.round(49 * host.getResources().getDisplayMetrics().density), paper.rlHead.getLayoutParams().height);
    }
}
