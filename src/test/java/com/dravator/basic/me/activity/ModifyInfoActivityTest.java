package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.me.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerSetup;

/** Jobs 64, 68: the profile's password row takes a reader who has a password (the server's flag "1") to the change-password screen. */
@RunWith(RobolectricTestRunner.class)
public class ModifyInfoActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void readerWithAPasswordIsOfferedTheChange() throws Exception {
        LogicServiceRun.hostRouter();
        StubServerSetup.logInWithProfile("13800000001", "stub123456");
        ModifyInfoActivity profile = Robolectric.buildActivity(ModifyInfoActivity.class).setup().get();

        profile.findViewById(R.id.rl_modify_pwd).performClick();
        Intent next = LogicServiceRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(ModifyPwdActivity.class.getName(), next.getComponent().getClassName());
    }
}
