/*
 * Starts the location picker under Robolectric with a parent channel and a current area as intent
 * extras. It waits for the area list to arrive from the stub server, then checks the area names in
 * order, that the second one is marked selected, and that both rows are laid out.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dravator.basic.dao.model.response.ChannelBean;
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

/** The location picker lists the areas under the local channel, with the reader's current area marked. */
@RunWith(RobolectricTestRunner.class)
public class SelectLocationActivityTest {

    /**
     * Runs once before any test in the class, so the picker's requests go to the stub server.
     */
    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void areasAreListedWithTheCurrentOneSelected() throws InterruptedException {
        // This is the channel passed under "channel"; the two areas asserted below are what the
        // stub server answers for it.
        ChannelBean areas = new ChannelBean();
        areas.setId("102");
        areas.setAlias("local");
        areas.setName("本地");
        // The current area's alias local_xicheng matches 西城区, so the entry at index 1 is the one
        // expected to be selected.
        ChannelBean current = new ChannelBean();
        current.setId("1022");
        current.setAlias("local_xicheng");
        // the extras LocalFragment passes when the reader taps "select"
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SelectLocationActivity.class)
                .putExtra("channel", areas).putExtra("current_channel", current);
        SelectLocationActivity picker = Robolectric.buildActivity(SelectLocationActivity.class, start).setup().get();
        // setup() returns before the areas arrive. The lambda yields null while the adapter is
        // empty, so the data is read only after it loads.
        LogicServiceRun.waitFor(() -> picker.adapter.getData().isEmpty() ? null : picker);

        List<String> names = new ArrayList<>();
        for (ChannelBean c : picker.adapter.getData()) {
            names.add(c.getName());
        }
        assertEquals(List.of("东城区", "西城区"), names);
        assertTrue(picker.adapter.getData().get(1).isSelected());
        // the areas are laid out as rows of the list
        LogicServiceRun.waitFor(() -> picker.recChannel.getChildCount() == 2 ? picker : null);
    }
}
