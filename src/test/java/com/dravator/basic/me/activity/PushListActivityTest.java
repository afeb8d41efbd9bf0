package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;


import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;
import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** The messages screen lists the push notices already sent, newest first (PushMessagePresenter.getPushList), in its refresh layout. */
@RunWith(RobolectricTestRunner.class)
public class PushListActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void messagesScreenListsSentNoticesNewestFirst() throws InterruptedException {
        LogicServiceRun.hostLogicService();
        PushListActivity activity = Robolectric.buildActivity(PushListActivity.class).setup().get();
        LogicServiceRun.waitFor(() -> activity.adapter.getData().isEmpty() ? null : activity);
        List<String> titles = new ArrayList<>();
        for (Object item : activity.adapter.getData()) {
            titles.add(((PushMsgChildEntity) item).getTitle());
        }
        assertEquals(List.of("直播预告", "早间新闻"), titles);
        // The list is the content of the refresh layout whose load-more asks for the next page.
        assertSame(activity.refreshLayout, activity.recyclerView.getParent());
    }
}
