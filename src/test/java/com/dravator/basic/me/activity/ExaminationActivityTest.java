package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

/** Job 73: the exam screen shows the reader's answer count and exam points from the server and opens each kind of exam list, titled by its kind. */
@RunWith(RobolectricTestRunner.class)
public class ExaminationActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void showsTheReadersExamDetailsAndOpensAnExamList() throws InterruptedException {
        StubServerSetup.logIn("13800000001", "stub123456");
        LogicServiceRun.hostLogicService();
        ExaminationActivity activity = Robolectric.buildActivity(ExaminationActivity.class).setup().get();
        LogicServiceRun.waitFor(() -> activity.binding.tvScoreCount.length() > 0 ? activity : null);
        assertEquals("6", activity.binding.tvAnswerTimes.getText().toString());
        assertEquals("45", activity.binding.tvScoreCount.getText().toString());

        activity.binding.ivThird.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExaminationListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("type", 0));
        ExaminationListActivity list = Robolectric.buildActivity(ExaminationListActivity.class, next).setup().get();
        assertEquals("闯关答题", list.tvTitle.getText().toString());
    }
}
