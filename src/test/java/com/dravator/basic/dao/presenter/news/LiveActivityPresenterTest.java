/*
 * Exercises the live room through LiveActivityPresenter and LiveGetCommontPresenter, each driven
 * by LogicServiceRun and judged by its first view call. One test posts a chat line as a logged-in
 * user and searches the first page of the room's comments for it. One loads gifts from a gift file
 * location, and one checks the room's reward config on the repository before listing the room's
 * activities. The last feeds a praise-count reply straight into the presenter's success handler,
 * and live id 4001 links the comment, config and activity checks to one room.
 */
package com.dravator.basic.dao.presenter.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.logic.live.PraiseCountLogic;
import com.dravator.basic.dao.model.params.allive.GetGiftListParams;
import com.dravator.basic.dao.model.params.live.AddLiveCommentParams;
import com.dravator.basic.dao.model.params.live.LiveActivityParams;
import com.dravator.basic.dao.model.params.live.LiveCommentListParams;
import com.dravator.basic.dao.model.params.live.LiveIdParam;
import com.dravator.basic.dao.model.params.live.LivePraiseCountParams;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;
import com.dravator.basic.dao.model.response.live.LiveActivityListResult;
import com.dravator.basic.dao.model.response.live.LiveCommentBean;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.model.response.live.LivePraiseCountResult;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.news.LiveActivityWrapper;
import com.dravator.basic.dao.wrapper.news.LiveGetCommentWrapper;


import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.repository.NewsRepository;
import app.user2.UserManager;
import stubserver.StubServerSetup;

/**
 * A logged-in viewer comments in a live room (SL/doComment) and the room's chat list (SL/getCommentList) shows it.
 * The live room's gift panel gets the site's gifts from the gift file the room names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LiveActivityPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void liveCommentShowsInTheRoomsChat() throws InterruptedException {
        StubServerSetup.logIn("13800000001", "stub123456");

        AddLiveCommentParams comment = new AddLiveCommentParams();
        comment.setLiveId("4001");
        comment.setComment("开园现场好热闹");
        comment.setIsVerif("1");
        List<Object[]> sent = LogicServiceRun.viewCalls(LiveActivityWrapper.View.class, LiveActivityPresenter::new,
                p -> p.addLiveComment(comment));
        assertEquals("handleLiveComment", sent.get(0)[0]);

        LiveCommentListParams query = new LiveCommentListParams();
        query.setLiveId("4001");
        query.setPageNum(1);
        query.setPageSize(20);
        // The list is read through a second presenter and view interface, so posting and reading
        // share only server state, not a presenter instance.
        List<Object[]> listed = LogicServiceRun.viewCalls(LiveGetCommentWrapper.View.class, LiveGetCommontPresenter::new,
                p -> p.requestCommentList(query));
        assertEquals("handleCommentList", listed.get(0)[0]);
        boolean found = false;
        // me is the logged-in user's id; substring(3) drops its first three characters, so a row
        // matches when its userId contains the rest, e.g. an id of abc42 needs only 42 in the
        // row's userId, and an id shorter than three characters would throw.
        String me = UserManager.getInstance().getUserInfo().getId();
        for (LiveCommentBean c : ((LiveCommentListResult) listed.get(0)[1]).getList()) {
            // the chat marks the reader's own lines as LiveCommentListHolder does
            found |= "开园现场好热闹".equals(c.getContent()) && c.getUserId().contains(me.substring(3));
        }
        assertTrue(found);
    }

    @Test
    public void giftPanelGetsTheSitesGifts() throws InterruptedException {
        GetGiftListParams params = new GetGiftListParams();
        // The gift file location is passed as given; the expected names and their order come from
        // what the stub server serves for it.
        params.setJsonUrl("https://media.example/json/reward/present/preset/2/present.json");
        List<Object[]> calls = LogicServiceRun.viewCalls(LiveActivityWrapper.View.class, LiveActivityPresenter::new,
                p -> p.getGiftList(params));

        assertEquals("handleGetGiftList", calls.get(0)[0]);
        List<String> gifts = new ArrayList<>();
        for (GiftListResponse.GiftBean gift : ((GiftListResponse) calls.get(0)[1]).getList()) {
            gifts.add(gift.getPresentName());
        }
        // List.of equality checks both the gift names and their order.
        assertEquals(List.of("鲜花", "点赞"), gifts);
    }

    @Test
    public void liveOnAirOffersGiftsAndItsActivities() throws InterruptedException {
        LiveIdParam live = new LiveIdParam();
        live.setLiveId("4001");
        // The reward config is fetched synchronously on the common repository, and canReward must
        // be true for room 4001 before the activity list is requested.
        assertTrue(NewsRepository.getInstance(RuntimeEnvironment.getApplication()).getCommonRepo().getLiveGiftRewardConfig(live).canReward());

        LiveActivityParams params = new LiveActivityParams();
        params.setLiveId("4001");
        List<Object[]> calls = LogicServiceRun.viewCalls(LiveActivityWrapper.View.class, LiveActivityPresenter::new,
                p -> p.requestActivityResult(params));
        assertEquals("handleActivityResult", calls.get(0)[0]);
        List<String> titles = new ArrayList<>();
        for (LiveActivityListResult a : ((LiveActivityBaseResult) calls.get(0)[1]).getActivityList()) {
            titles.add(a.getTitle());
        }
        // Equality on the list fixes both titles and their order.
        assertEquals(List.of("最美街巷评选", "市民出行方式调查"), titles);
    }

    @Test
    public void praiseCountReachesTheLiveRoom() throws InterruptedException {
        LivePraiseCountResult reply = new LivePraiseCountResult();
        reply.setPraiseCount(12);
        // No request is sent: handleSuccessReply receives PraiseCountLogic's class name as the
        // key, an empty params object and a reply holding 12, and the test checks that this routes
        // to handlePraiseCount with the same count.
        List<Object[]> calls = LogicServiceRun.viewCalls(LiveActivityWrapper.View.class, LiveActivityPresenter::new,
                p -> p.handleSuccessReply(PraiseCountLogic.class.getName(), reply, new LivePraiseCountParams()));

        assertEquals("handlePraiseCount", calls.get(0)[0]);
        assertEquals(12, ((LivePraiseCountResult) calls.get(0)[1]).getPraiseCount());
    }
}
