/*
 * Drives LiveAppointmentPresenter, built by a lambda that passes its two arguments on together
 * with an anonymous RxFragment, and checks the first view call in three cases. These are the
 * merged list load for state 1, booking a preview, and a refused cancel followed by one that
 * succeeds. The row index given to doAdvance or cancelAdvance comes back as the view call's
 * argument.
 */
package com.dravator.basic.dao.presenter.news;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.news.LiveAppointWrapper;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServerSetup;

/** The live tab loads previews, ongoing lives and playbacks (SL/getLiveListByState per state) and books a preview (SL/doAdvance). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LiveAppointmentPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void liveTabShowsEachStateInItsOwnList() throws InterruptedException {
        List<Object[]> calls = LogicServiceRun.viewCalls(LiveAppointWrapper.View.class,
                (c, v) -> new LiveAppointmentPresenter(c, v, new RxFragment() { }), p -> p.requestLiveListByState(1));

        assertEquals("handleLiveMergeResult", calls.get(0)[0]);
        NewsLiveMergeData data = (NewsLiveMergeData) calls.get(0)[1];
        // only fails unless the preview list has exactly one item, then returns that item's id for
        // comparison.
        assertEquals("4002", only(data.getLivePreviewListResult()));
        // on air: 4001, and the live shop's 4004
        assertEquals(2, data.getLiveOnListResult().getList().size());
        // The on-air list has two entries and 4001 must be the first.
        assertEquals("4001", data.getLiveOnListResult().getList().get(0).getId());
        assertEquals("4003", only(data.getLivePlaybackResult()));
    }

    @Test
    public void bookingAPreviewTellsTheViewWhichRow() throws InterruptedException {
        List<Object[]> calls = LogicServiceRun.viewCalls(LiveAppointWrapper.View.class,
                (c, v) -> new LiveAppointmentPresenter(c, v, new RxFragment() { }), p -> p.doAdvance("4002", 3));

        assertEquals("handleDoAdvance", calls.get(0)[0]);
        // 3 is the row index passed to doAdvance, handed back unchanged.
        assertEquals(3, calls.get(0)[1]);
    }

    @Test
    public void refusedCancelLeavesTheBookingInTheList() throws InterruptedException {
        // requests run one after the other, so the refused cancel (a live the server does not have) is answered first
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The scheduler handler is global to RxJava, so the finally block must reset it even when
        // an assertion fails, or later tests would keep running on the trampoline.
        try {
            List<Object[]> calls = LogicServiceRun.viewCalls(LiveAppointWrapper.View.class,
                    (c, v) -> new LiveAppointmentPresenter(c, v, new RxFragment() { }), p -> {
                        // Because this refused cancel is answered first, the first recorded call
                        // being handleCancelAdvance for row 5 shows that no cancel was reported
                        // for row 3.
                        p.cancelAdvance("no-such-live", 3);
                        p.cancelAdvance("4002", 5);
                    });

            assertEquals("handleCancelAdvance", calls.get(0)[0]);
            assertEquals(5, calls.get(0)[1]);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    private static String only(NewsContentResult result) {
        assertEquals(1, result.getList().size());
        return result.getList().get(0).getId();
    }
}
