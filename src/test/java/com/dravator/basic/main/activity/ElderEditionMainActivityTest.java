/*
 * Builds ElderEditionMainActivity, finds the cloud radio tile by its title's position in the
 * adapter data, clicks the RecyclerView child at that position, and checks that the next started
 * activity is NewsActivity.
 */
package com.dravator.basic.main.activity;

import static com.dravator.basic.dao.presenter.LogicServiceRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.main.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerSetup;

/** The tiles of the elder edition are the columns its taps handle; the cloud radio tile opens the radio channel. */
@RunWith(RobolectricTestRunner.class)
public class ElderEditionMainActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void cloudRadioTileOpensTheRadioChannel() throws Exception {
        LogicServiceRun.hostRouter();
        LogicServiceRun.hostLogicService();
        ElderEditionMainActivity edition = Robolectric.buildActivity(ElderEditionMainActivity.class).setup().get();
        // The tile's index is the index of its title string in the adapter's data, so this relies
        // on the recycler laying out children in data order; the index is -1 if the title is
        // absent.
        int at = edition.adapter.getData().indexOf(edition.getString(R.string.cloud_radio));
        RecyclerView tiles = edition.recyclerView;
        // Yields the child only once the recycler has laid out more than at children; a negative
        // at keeps yielding null.
        View tile = waitFor(() -> at >= 0 && tiles.getChildCount() > at ? tiles.getChildAt(at) : null);
        tile.performClick();
        // The click starts the channel asynchronously, so the started intent is waited for rather
        // than read once.
        Intent channel = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(NewsActivity.class.getName(), channel.getComponent().getClassName());
    }
}
