/*
 * Shows ProgramGuideDialogFragment over a FragmentActivity for channel r2 with both the logic
 * service and the router hosted. One test recreates the screen and counts the child fragments in
 * the guide container, where exactly one is expected. The other stops the screen and posts a
 * ChangeProgramEvent for r2 on the default EventBus. It then resumes the screen and expects the
 * dialog's tag to be gone.
 */
package com.dravator.basic.rft.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.events.ChangeProgramEvent;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.rft.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.StubServerSetup;

/**
 * The programme guide dialog shows one guide list, also after its screen is recreated (rotation), and closes on a
 * programme change of its channel, also one that arrives while its screen is in the background.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ProgramGuideDialogFragmentTest {

    /**
     * Runs once for the class, so the guide's requests reach the stub server.
     */
    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    /**
     * Waits after each test for outstanding stub server calls, so none of them finish during the
     * next test.
     */
    @After
    public void settle() throws InterruptedException {
        StubServerSetup.settle();
    }

    @Test
    public void recreatedDialogKeepsItsOneGuideList() throws ReflectiveOperationException {
        LogicServiceRun.hostLogicService();
        LogicServiceRun.hostRouter();
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Channel "r2" is the value the event below names; the other arguments are the same in
        // both tests.
        ProgramGuideDialogFragment.newInstance(0, false, "r2", "音乐时间", 1, null)
                .show(screen.get().getSupportFragmentManager(), "guide");
        // Running the main looper commits the show, so the dialog exists before the screen is
        // recreated or stopped.
        shadowOf(Looper.getMainLooper()).idle();

        // recreate saves state, destroys the activity and builds a new one, so the fragment
        // manager restores the dialog and its child fragments.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        ProgramGuideDialogFragment guide =
                (ProgramGuideDialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("guide");
        // Counts only children placed in the guide's container; a second add on restore would make
        // this 2.
        int lists = 0;
        for (Fragment f : guide.getChildFragmentManager().getFragments()) {
            if (f.getId() == R.id.epg_fragment_container) lists++;
        }
        assertEquals(1, lists);
    }

    @Test
    public void programChangeInTheBackgroundClosesTheDialog() throws ReflectiveOperationException {
        LogicServiceRun.hostLogicService();
        LogicServiceRun.hostRouter();
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        ProgramGuideDialogFragment.newInstance(0, false, "r2", "音乐时间", 1, null)
                .show(screen.get().getSupportFragmentManager(), "guide");
        shadowOf(Looper.getMainLooper()).idle();
        // Stopped before the event is posted, so it arrives while the screen is in the background.
        screen.pause().stop();

        EPGBean program = new EPGBean();
        program.setTitle("晚间新闻");
        ChangeProgramEvent event = new ChangeProgramEvent(program);
        // Matches the "r2" the dialog was created with, so the event belongs to its channel.
        event.setBelongToChannelId("r2");
        EventBus.getDefault().post(event);
        shadowOf(Looper.getMainLooper()).idle();
        // Restarting and resuming lets any dismissal that could not run while stopped take effect
        // before the check.
        screen.start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("guide"));
    }
}
