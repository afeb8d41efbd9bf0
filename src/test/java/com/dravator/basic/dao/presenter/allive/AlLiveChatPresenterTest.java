/*
 * Feeds AlLiveChatPresenter a success reply as if GetLivePushUrlLogic had answered, with no server
 * involved, and checks that the chat view gets handlePushUrl with that response. The reply is
 * routed by the logic class name passed as the first argument.
 */
package com.dravator.basic.dao.presenter.allive;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.logic.allive.GetLivePushUrlLogic;
import com.dravator.basic.dao.model.params.allive.LiveDetailParams;
import com.dravator.basic.dao.model.response.allive.CreateLiveResponse;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.allive.AlLiveChatWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The live room's chat view gets the push address it asked for again before streaming. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AlLiveChatPresenterTest {

    @Test
    public void pushAddressReachesTheChatView() throws InterruptedException {
        LiveDetailParams params = new LiveDetailParams();
        params.setContentId("4001");
        CreateLiveResponse reply = new CreateLiveResponse();
        reply.setPushUrl("rtmp://push.example/live/4001");
        // viewCalls still binds the logic service and waits for exactly one view call, even though
        // the reply is handed in directly.
        List<Object[]> calls = LogicServiceRun.viewCalls(AlLiveChatWrapper.View.class, AlLiveChatPresenter::new,
                p -> p.handleSuccessReply(GetLivePushUrlLogic.class.getName(), reply, params));

        assertEquals("handlePushUrl", calls.get(0)[0]);
        // The push URL comes back exactly as given, so the presenter passes the response on
        // unchanged.
        assertEquals("rtmp://push.example/live/4001", ((CreateLiveResponse) calls.get(0)[1]).getPushUrl());
    }
}
