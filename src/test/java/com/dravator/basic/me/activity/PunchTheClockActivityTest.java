package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.me.fragment.PunchTheClockListFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerSetup;

/** Punch-in: the screen opens with its period and its pages of open and done tasks report their counts to it (the open tab's count). */
@RunWith(RobolectricTestRunner.class)
public class PunchTheClockActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void taskPagesReportTheirCountsToTheScreen() throws Exception {
        StubServerSetup.logIn("13800000001", "stub123456");
        LogicServiceRun.hostLogicService();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PunchTheClockActivity.class)
                .putExtra("START_TIME", "2024-06-01").putExtra("END_TIME", "2024-06-30");
        PunchTheClockActivity activity = Robolectric.buildActivity(PunchTheClockActivity.class, open).setup().get();
        LogicServiceRun.waitFor(() -> activity.getInCompleteTaskNum() > 0 ? activity : null);
        assertEquals(3, activity.getInCompleteTaskNum());
    }

    /** A next page the server refuses (the reader signed out meanwhile) ends the load-more, and the next pull asks for the same page. */
    @Test
    public void refusedLoadMoreAsksForTheSamePageAgain() throws Exception {
        StubServerSetup.logIn("13800000001", "stub123456");
        LogicServiceRun.hostLogicService();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PunchTheClockActivity.class)
                .putExtra("START_TIME", "2024-06-01").putExtra("END_TIME", "2024-06-30");
        PunchTheClockActivity activity = Robolectric.buildActivity(PunchTheClockActivity.class, open).setup().get();
        PunchTheClockListFragment tasks = LogicServiceRun.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof PunchTheClockListFragment && ((PunchTheClockListFragment) f).adapter.getItemCount() > 0) return (PunchTheClockListFragment) f;
            }
            return null;
        });
        StubServerSetup.settle();
        StubServerSetup.logOut(); // the server refuses the next page
        tasks.onLoadMore(tasks.refreshLayout); // pulled up for more
        StubServerSetup.settle();
        assertEquals(1, tasks.pageNum);
    }
}
