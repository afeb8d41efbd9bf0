/*
 * Opens the cash-out record list of the second stub account and checks how it pages. openCashList
 * logs in, hosts the logic service and the router, starts the screen with drawType 1 and waits
 * until the adapter holds rows. Each test then works on that loaded list, and the After hook logs
 * out.
 */
package com.dravator.basic.me.activity.account;

import static org.junit.Assert.assertEquals;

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

/** The cash-out records of the reader's media account: the first page lists the reader's cash withdrawals. */
@RunWith(RobolectricTestRunner.class)
public class DrawListActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    /**
     * Returns only after the first answer has arrived, so tests read pageIndex3 and the row count
     * after that answer, not before it.
     */
    private static DrawListActivity openCashList() throws Exception {
        StubServerSetup.logIn("13800000002", "stub654321");
        LogicServiceRun.hostLogicService();
        LogicServiceRun.hostRouter();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawListActivity.class).putExtra("drawType", 1);
        DrawListActivity list = Robolectric.buildActivity(DrawListActivity.class, intent).setup().get();
        return LogicServiceRun.waitFor(() -> list.adapter.countItems() > 0 ? list : null);
    }

    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() throws Exception {
        DrawListActivity list = openCashList();
        // This is the page the next pull would ask for. A refused load must leave it unchanged so
        // that the following pull repeats it.
        int next = list.pageIndex3;
        StubServerSetup.logOut(); // the server refuses the next page
        // loadData stands in for the pull-up. settle lets the refused answer land before the
        // check.
        list.loadData(); // pulled up for more
        StubServerSetup.settle();
        assertEquals(next, list.pageIndex3);
    }

    @Test
    public void monthPickedListsThatMonthFromItsFirstPage() throws Exception {
        DrawListActivity list = openCashList();
        int shown = list.adapter.countItems();
        list.tvDateChoice.performClick();
        // The picker's submit button is found from the window's decor view, not from the
        // activity's content. Submitting without moving the picker keeps the current month.
        list.getWindow().getDecorView().findViewById(R.id.btnSubmit).performClick(); // this month
        StubServerSetup.settle();
        // The month picked is the one already shown, so reloading it from its first page gives the
        // same number of rows.
        assertEquals(shown, list.adapter.countItems());
    }
}
