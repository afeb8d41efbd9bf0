/*
 * Opens the order-pay mini-program page with no one logged in, and checks that the next activity
 * started in the Robolectric application is the phone login page.
 */
package com.dravator.basic.core.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerSetup;

/** A mini-program page (the order-pay page) opened by a reader who is not logged in asks for a login first. */
@RunWith(RobolectricTestRunner.class)
public class UniAppUtilsTest {

    @Test
    public void miniProgramAsksForLoginFirst() throws ReflectiveOperationException, InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Points the router at this test's Application, so the activity it starts is recorded
        // where shadowOf(app) looks.
        LogicServiceRun.hostRouter();
        StubServerSetup.logOut();
        UniAppUtils.INSTANCE.openMiniAppWithParams(app, "__UNI__B130001", "pages/scan-result/order-pay?orderNum=T1001");

        // waitFor keeps idling the main looper and polling until an activity start is recorded,
        // and fails after 15 s.
        assertEquals("com.dravator.basic.me.activity.LoginByPhoneActivity",
                LogicServiceRun.waitFor(() -> shadowOf(app).getNextStartedActivity()).getComponent().getClassName());
    }
}
