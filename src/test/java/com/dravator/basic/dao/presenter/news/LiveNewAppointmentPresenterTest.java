/*
 * Drives LiveNewAppointmentPresenter through LogicServiceRun and checks the first view call of
 * each request. One test loads state 1 and expects the preview, on-air, playback and recommended
 * lists. The other books preview 4002, lists the not-started bookings, cancels the booking and
 * lists again. Each request gets a fresh presenter, so the second test depends only on server
 * state and on its four requests running in the order written.
 */
package com.dravator.basic.dao.presenter.news;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.news.NewsContentResult2;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;
import com.trello.rxlifecycle3.components.support.RxFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServerSetup;

/** The new live platform tab (LiveNewFragment) fills previews, on-air, playbacks and recommended lives (liveapi/live/*). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LiveNewAppointmentPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void liveTabShowsEachStateAndTheRecommendedLives() throws InterruptedException {
        List<Object[]> calls = LogicServiceRun.viewCalls(LiveNewAppointWrapper.View.class,
                (c, v) -> new LiveNewAppointmentPresenter(c, v, new RxFragment() { }), p -> p.requestLiveListByState(1));

        assertEquals("handleLiveMergeResult", calls.get(0)[0]);
        NewsLiveMergeData2 data = (NewsLiveMergeData2) calls.get(0)[1];
        assertEquals("4002", only(data.getLivePreviewListResult()));
        // on air: 4001, and the live shop's 4004
        assertEquals(2, data.getLiveOnListResult().getList().size());
        assertEquals("4001", data.getLiveOnListResult().getList().get(0).getId());
        assertEquals("4003", only(data.getLivePlaybackResult()));
        // The recommended list holds only 4001, the same id as the first on-air live.
        assertEquals("4001", only(data.getLiveRecommendResult()));
    }

    /** A preview booked on the live platform is listed among the asker's not-started bookings until the booking is cancelled. */
    @Test
    public void bookedPreviewIsListedUntilCancelled() throws InterruptedException {
        // The last doAdvance argument is 1 here and 2 below; the listings that follow show the
        // first call adds the booking and the second removes it.
        assertEquals("handleDoAdvance", calls(p -> p.doAdvance("4002", 0, 1)).get(0)[0]);
        // The same list query is sent both times, so the only difference between the two results
        // is the booking.
        assertEquals("4002", only((NewsContentResult2) calls(p -> p.requestLiveList(1, 10, 1, 0)).get(0)[1]));

        assertEquals("handleDoAdvance", calls(p -> p.doAdvance("4002", 0, 2)).get(0)[0]);
        // Zero items, not just a missing 4002: after the cancel the query must return nothing at
        // all.
        assertEquals(0, ((NewsContentResult2) calls(p -> p.requestLiveList(1, 10, 1, 0)).get(0)[1]).getList().size());
    }

    /**
     * Builds a fresh presenter with an anonymous RxFragment for each request and returns that
     * request's view calls.
     */
    private static List<Object[]> calls(java.util.function.Consumer<LiveNewAppointmentPresenter> request) throws InterruptedException {
        return LogicServiceRun.viewCalls(LiveNewAppointWrapper.View.class, (c, v) -> new LiveNewAppointmentPresenter(c, v, new RxFragment() { }), request);
    }

    /**
     * Fails unless the result has exactly one item, then returns that item's id.
     */
    private static String only(NewsContentResult2 result) {
        assertEquals(1, result.getList().size());
        return result.getList().get(0).getId();
    }
}
