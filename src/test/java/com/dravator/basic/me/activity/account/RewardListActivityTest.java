/*
 * Checks that both income lists, cash and coin, keep their next page when loading more is refused.
 * openList logs in with a profile, hosts the service and the router, starts the given
 * AccountListBaseActivity subclass and waits for its first page. refuseLoadMore then logs out and
 * pulls for more, so the server refuses that page.
 */
package com.dravator.basic.me.activity.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerSetup;

/** The cash and coin income of the reader's media account: the first page lists its records. */
@RunWith(RobolectricTestRunner.class)
public class RewardListActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    /**
     * Generic over the list screen so that both subclasses share one setup. It returns only once
     * adapter rows exist.
     */
    private static <A extends AccountListBaseActivity<?, ?>> A openList(Class<A> screen) throws Exception {
        StubServerSetup.logInWithProfile("13800000002", "stub654321");
        LogicServiceRun.hostLogicService();
        LogicServiceRun.hostRouter();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        A list = Robolectric.buildActivity(screen, intent).setup().get();
        return LogicServiceRun.waitFor(() -> list.adapter.countItems() > 0 ? list : null);
    }

    private static void refuseLoadMore(AccountListBaseActivity<?, ?> list) throws Exception {
        // Logging out before loadData is what makes the request fail. settle lets the refusal land
        // before the caller reads the page index.
        StubServerSetup.logOut(); // the server refuses the next page
        list.loadData(); // pulled up for more
        StubServerSetup.settle();
    }

    @Test
    public void cashFailedLoadMoreAsksForPageTwoAgain() throws Exception {
        RewardCashListActivity list = openList(RewardCashListActivity.class);
        refuseLoadMore(list);
        // With page one loaded, the next page to ask for is 2, and it stays 2 when that page is
        // refused.
        assertEquals(2, list.pageIndex3);
    }

    @Test
    public void coinFailedLoadMoreAsksForPageTwoAgain() throws Exception {
        RewardGoldListActivity list = openList(RewardGoldListActivity.class);
        refuseLoadMore(list);
        // The coin list must keep the same page rule as the cash list.
        assertEquals(2, list.pageIndex3);
    }
}
