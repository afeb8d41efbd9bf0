/*
 * Sends feedback through the presenter as a logged-in seed user. It then builds the real feedback
 * list activity under Robolectric and waits for the activity's adapter to fill. The first adapter
 * row must hold the text just sent.
 */
package com.dravator.basic.dao.presenter.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.FeedBackParams;
import com.dravator.basic.dao.model.response.feedback.FeedbackBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.user.FeedBackWrapper;
import com.dravator.basic.me.activity.FeedBackListActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** A logged-in reader sends feedback and finds it on the feedback list screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackPresentTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void sentFeedbackIsListedOnTheFeedbackScreen() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        StubServerSetup.logIn("13800000002", "stub654321");

        FeedBackParams feedback = new FeedBackParams();
        feedback.setContent("夜间模式字太小");
        feedback.setType(1);
        // An empty file list sends the feedback with no attachments.
        feedback.setFiles(new ArrayList<>());
        List<Object[]> calls = LogicServiceRun.viewCalls(FeedBackWrapper.View.class, FeedBackPresent::new,
                p -> p.submitFeedback(feedback));
        // Success is read from the CommonResponse the view receives, not from the call's return.
        assertEquals("handleFeedback", calls.get(0)[0]);
        assertTrue(((CommonResponse) calls.get(0)[1]).isSuccess());

        // setup() drives the activity through its lifecycle up to resumed, so its own list request
        // starts here.
        FeedBackListActivity list = Robolectric.buildActivity(FeedBackListActivity.class).setup().get();
        // The supplier returns null while the adapter is empty; waitFor keeps asking until it gets
        // a non-null value.
        LogicServiceRun.waitFor(() -> list.adapter.getData().isEmpty() ? null : list);
        // The adapter's data is cast per row, so its rows are FeedbackBean objects, and the newest
        // is expected first.
        assertEquals("夜间模式字太小", ((FeedbackBean) list.adapter.getData().get(0)).getContent());
    }
}
