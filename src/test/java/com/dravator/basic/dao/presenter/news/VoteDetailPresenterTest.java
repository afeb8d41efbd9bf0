/*
 * Loads a vote by id through VoteDetailPresenter and checks both outcomes the view can see. A vote
 * that is found reaches handleVoteDetailResult, and its URL is then fetched over the network; an
 * unknown id reaches handleError. requestVote is the shared step for both tests, and each call
 * uses its own presenter, so a test sees only the calls from its own request.
 */
package com.dravator.basic.dao.presenter.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.news.VoteDetailWrapper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stubserver.StubServerSetup;

/** The vote page loads a vote through ALogicService; a missing vote reaches the view as a server error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VoteDetailPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    /**
     * Builds fresh params and a fresh presenter for each call and returns the recorded view calls;
     * the tests take the first of these as the answer.
     */
    private static List<Object[]> requestVote(String voteId) throws InterruptedException {
        VoteDetailParams params = new VoteDetailParams();
        params.setVoteId(voteId);
        return LogicServiceRun.viewCalls(VoteDetailWrapper.View.class, VoteDetailPresenter::new,
                presenter -> presenter.requestVoteDetailResult(params));
    }

    @Test
    public void voteDetailReachesTheView() throws Exception {
        List<Object[]> calls = requestVote("v1");

        assertEquals("handleVoteDetailResult", calls.get(0)[0]);
        VoteDetailResult vote = (VoteDetailResult) calls.get(0)[1];
        assertEquals("最美街巷评选", vote.getTitle());
        // its page is handed out at the address of the server that answered, which serves it
        try (InputStream page = new URL(vote.getUrl()).openStream()) {
            // The page is read whole and decoded as UTF-8 so the Chinese title can be matched as
            // text; the try block closes the stream even if the assertion fails.
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("最美街巷评选"));
        }
    }

    @Test
    public void missingVoteIsReportedAsServerError() throws InterruptedException {
        // "nope" is an id the stub server is expected to have no vote for.
        List<Object[]> calls = requestVote("nope");

        assertEquals("handleError", calls.get(0)[0]);
        // handleError's arguments are read by position: the first must be true, the server-error
        // case named in the class comment, and the fourth holds the server's message; the ones
        // between are not checked.
        assertEquals(true, calls.get(0)[1]);
        assertEquals("活动不存在", calls.get(0)[4]);
    }
}
