/*
 * Checks that ServiceActivity still holds exactly one fragment in its content container after it
 * is recreated. The logic service and router are hosted before the screen is built.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import androidx.fragment.app.Fragment;

import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.main.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** The service screen hosts one service list, also after it is recreated (rotation or process restore). */
@RunWith(RobolectricTestRunner.class)
public class ServiceActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void recreatedScreenKeepsItsOneRestoredList() throws ReflectiveOperationException, InterruptedException {
        LogicServiceRun.hostLogicService();
        LogicServiceRun.hostRouter();
        ActivityController<ServiceActivity> screen = Robolectric.buildActivity(ServiceActivity.class).setup();

        // recreate() tears the activity down and rebuilds it from its saved state. A screen that
        // added a new list on creation, besides the restored one, would hold two fragments here.
        screen.recreate();
        StubServerSetup.settle(); // the lists' answers land in this test

        List<Fragment> lists = new ArrayList<>();
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            // Only fragments placed in fl_content are counted, so other fragments in the manager
            // do not change the result.
            if (f.getId() == R.id.fl_content) lists.add(f);
        }
        assertEquals(1, lists.size());
    }
}
