/*
 * Opens the Video tab by its router path and attaches it to a bare FragmentActivity. It then waits
 * for the first row's source text to arrive from the stub server.
 */
package com.dravator.basic.news.video;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import router.RouterManager;
import stubserver.StubServerSetup;

/** The Video tab, opened through its route, binds its first row with the video's source. */
@RunWith(RobolectricTestRunner.class)
public class VideoListFragmentTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void videoTabRowShowsTheVideosSource() throws Exception {
        LogicServiceRun.hostLogicService();
        LogicServiceRun.hostRouter();
        // The route gives the fragment back unattached. Adding it under android.R.id.content gives
        // it a view to search.
        Fragment tab = (Fragment) RouterManager.getInstance().build("/news/videoFragment").navigation(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        // Rows are bound only after the list loads, so the lambda returns null while no source
        // view exists or its text is still empty. findViewById returns the first matching view in
        // the tree, which is the first row's source.
        TextView source = LogicServiceRun.waitFor(() -> {
            TextView row = tab.getView().findViewById(R.id.tv_news_source);
            return row != null && row.length() > 0 ? row : null;
        });
        assertEquals("示例融媒", source.getText().toString());
    }
}
