/*
 * Drives AlLiveChatPresenter through LogicServiceRun.viewCalls and checks what reaches the chat
 * view. Both tests read each recorded view call as an array whose first element is the method name
 * and whose second is its first argument. One test feeds a push-url reply straight into
 * handleSuccessReply. The other asks for the gift list, which the stub server answers.
 */
package com.dravator.basic.dao.presenter.allive;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.logic.allive.GetLivePushUrlLogic;
import com.dravator.basic.dao.model.params.allive.GetGiftListParams;
import com.dravator.basic.dao.model.params.allive.LiveDetailParams;
import com.dravator.basic.dao.model.response.allive.CreateLiveResponse;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.allive.AlLiveChatWrapper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** The live room's chat view gets the push address it asked for again before streaming, and the room's gift list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AlLiveChatPresenterTest {

    /**
     * Runs once for the class, so both tests talk to the stub server.
     */
    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void pushAddressReachesTheChatView() throws InterruptedException {
        LiveDetailParams params = new LiveDetailParams();
        params.setContentId("4001");
        CreateLiveResponse reply = new CreateLiveResponse();
        reply.setPushUrl("rtmp://push.example/live/4001");
        // The reply is passed in directly under GetLivePushUrlLogic's class name, so only the
        // presenter's routing of that reply to the view is exercised.
        List<Object[]> calls = LogicServiceRun.viewCalls(AlLiveChatWrapper.View.class, AlLiveChatPresenter::new,
                p -> p.handleSuccessReply(GetLivePushUrlLogic.class.getName(), reply, params));

        assertEquals("handlePushUrl", calls.get(0)[0]);
        assertEquals("rtmp://push.example/live/4001", ((CreateLiveResponse) calls.get(0)[1]).getPushUrl());
    }

    @Test
    public void giftListReachesTheChatView() throws InterruptedException {
        GetGiftListParams params = new GetGiftListParams();
        // This JSON URL is requested from the stub server, whose gift file supplies the names
        // checked below.
        params.setJsonUrl("https://media.example/json/reward/present/preset/2/present.json");
        List<Object[]> calls = LogicServiceRun.viewCalls(AlLiveChatWrapper.View.class, AlLiveChatPresenter::new,
                p -> p.getGiftList(params));

        assertEquals("handleGetGiftList", calls.get(0)[0]);
        List<String> gifts = new ArrayList<>();
        for (GiftListResponse.GiftBean gift : ((GiftListResponse) calls.get(0)[1]).getList()) {
            gifts.add(gift.getPresentName());
        }
        // The order of the names follows the order the gift list returned them in.
        assertEquals(List.of("鲜花", "点赞"), gifts);
    }
}
