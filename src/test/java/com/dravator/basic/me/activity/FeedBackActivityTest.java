/*
 * Sends a complaint through the feedback screen, then opens the feedback list and searches its
 * adapter for the same text to check the stored type. The send has to finish before the list is
 * built, which the wait on the screen finishing ensures. The tap helper asserts that a control is
 * visible, sized and labelled before clicking it.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.dravator.basic.dao.model.response.feedback.FeedbackBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.me.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerSetup;

/** On the feedback screen a reader picks 投诉, writes it and taps 提交; the complaint is then on the feedback list. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void complaintIsSentFromTheScreen() throws InterruptedException {
        LogicServiceRun.hostLogicService();
        StubServerSetup.logIn("13800000001", "stub123456");
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();

        // The complaint type is picked before the text is written and sent, and the type check at
        // the end expects TYPE_COMPLAINT.
        tap(screen.findViewById(R.id.tv_complaint));
        ((EditText) screen.findViewById(R.id.et_feedback)).setText("评论区有广告刷屏");
        tap(screen.findViewById(R.id.tv_confirm));
        LogicServiceRun.waitFor(() -> screen.isFinishing() ? screen : null);

        FeedBackListActivity list = Robolectric.buildActivity(FeedBackListActivity.class).setup().get();
        // The list loads asynchronously and may hold other feedback, so the entry is found by its
        // content rather than by position.
        FeedbackBean sent = LogicServiceRun.waitFor(() -> {
            for (Object o : list.adapter.getData()) {
                if ("评论区有广告刷屏".equals(((FeedbackBean) o).getContent())) return (FeedbackBean) o;
            }
            return null;
        });
        assertEquals(FeedBackActivity.TYPE_COMPLAINT, sent.getType());
    }

    /** Taps a control as a reader can: drawn, with a size and its words. */
    private static void tap(View v) {
        // The cast to TextView limits tap to text controls; any other view makes it fail with
        // ClassCastException.
        assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && ((android.widget.TextView) v).length() > 0);
        v.performClick();
    }
}
