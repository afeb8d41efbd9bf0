/*
 * Exercises the exam screen and the list screen it launches, through three entry points: the third
 * card, the bottom card and the info card. Each test logs in, hosts the logic service and router,
 * builds ExaminationActivity and clicks an entry. It then takes the intent Robolectric recorded as
 * started and builds ExaminationListActivity from it by hand. The rows live in the
 * ExaminationListFragment placed in fl_content, whose adapter fills asynchronously. The row type
 * to cast to (ExamBean, ExamSpecialBean or ExamScoreBean) depends on which entry opened the list.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.user.ExamBean;
import com.dravator.basic.dao.model.response.user.ExamScoreBean;
import com.dravator.basic.dao.model.response.user.ExamSpecialBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.me.R;
import com.dravator.basic.me.fragment.ExaminationListFragment;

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

/** The exam screen shows its exam kinds, labelled, and the reader's answer count and exam points from the server and opens each kind of exam list, titled by its kind, with the exams of that kind (dtkapi/third/getExamList); an exam opens its page; 答题记录 lists the reader's records. */
@RunWith(RobolectricTestRunner.class)
public class ExaminationActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        // Every test logs in, so logging out after each keeps one test's session from carrying
        // into the next.
        StubServerSetup.logOut();
    }

    @Test
    public void showsTheReadersExamDetailsAndOpensAnExamList() throws Exception {
        StubServerSetup.logIn("13800000001", "stub123456");
        LogicServiceRun.hostLogicService();
        LogicServiceRun.hostRouter();
        ExaminationActivity activity = Robolectric.buildActivity(ExaminationActivity.class).setup().get();
        // The score text starts empty and is filled from the server reply; the lambda yields null
        // until it has text, and the answer count is asserted right after.
        LogicServiceRun.waitFor(() -> activity.binding.tvScoreCount.length() > 0 ? activity : null);
        assertEquals("6", activity.binding.tvAnswerTimes.getText().toString());
        assertEquals("45", activity.binding.tvScoreCount.getText().toString());

        // A height of zero would mean the card was never laid out, and then the click below would
        // not be one a reader could make.
        assertTrue(activity.binding.ivThird.getHeight() > 0);
        activity.binding.ivThird.performClick();
        // getNextStartedActivity removes the recorded intent as it returns it, so each started
        // screen can be read only once.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExaminationListActivity.class.getName(), next.getComponent().getClassName());
        // The third card must ask for list type 3; the default of 0 would mean the extra was not
        // set.
        assertEquals(3, next.getIntExtra("type", 0));
        ExaminationListActivity list = Robolectric.buildActivity(ExaminationListActivity.class, next).setup().get();
        assertEquals("闯关答题", list.tvTitle.getText().toString());
        // The list's title must equal the card's label, so the two screens name the kind the same
        // way.
        assertEquals(activity.binding.tvThirdTitle.getText().toString(), list.tvTitle.getText().toString());

        ExaminationListFragment exams = (ExaminationListFragment) list.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        LogicServiceRun.waitFor(() -> exams.adapter.getItems().isEmpty() ? null : exams);
        List<String> titles = new ArrayList<>();
        // Each row is flattened to title + isAnswer + examType, so 城市历史闯关11 is that title with
        // isAnswer 1 and examType 1.
        for (Object exam : exams.adapter.getItems()) titles.add(((ExamBean) exam).getExamTitle() + ((ExamBean) exam).getIsAnswer() + ((ExamBean) exam).getExamType());
        assertEquals(List.of("城市历史闯关11", "法治常识闯关00"), titles);
        // Child 1 is the second laid-out row, 法治常识闯关, and its page is expected to be ex4.html.
        exams.recyclerView.getChildAt(1).performClick();
        // The exam page starts after the click returns, so this intent is waited for rather than
        // read at once.
        Intent opened = LogicServiceRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        WebBean page = opened.getParcelableExtra("web_bean");
        assertTrue(page.getUrl().endsWith("/html/exam/ex4.html"));
    }

    /** 专项答题 lists the served special exams (dtkapi/third/getSpecialList), each with its state. */
    @Test
    public void specialExamsListTheServedSpecials() throws Exception {
        StubServerSetup.logIn("13800000001", "stub123456");
        LogicServiceRun.hostLogicService();
        LogicServiceRun.hostRouter();
        ExaminationActivity activity = Robolectric.buildActivity(ExaminationActivity.class).setup().get();
        activity.binding.ivBottom.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ExaminationListActivity list = Robolectric.buildActivity(ExaminationListActivity.class, next).setup().get();
        ExaminationListFragment exams = (ExaminationListFragment) list.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        LogicServiceRun.waitFor(() -> exams.adapter.getItems().isEmpty() ? null : exams);
        List<String> titles = new ArrayList<>();
        // Each row is title + specialType, so 安全生产月专项答题1 is that special with type 1.
        for (Object exam : exams.adapter.getItems()) titles.add(((ExamSpecialBean) exam).getTitle() + ((ExamSpecialBean) exam).getSpecialType());
        assertEquals(List.of("安全生产月专项答题1", "民法典学习专项1"), titles);
    }

    /** 答题记录 lists the reader's own exam records (dtkapi/third/getSampleList), newest first, with the points each gave. */
    @Test
    public void examRecordsListTheReadersRecords() throws Exception {
        StubServerSetup.logIn("13800000001", "stub123456");
        LogicServiceRun.hostLogicService();
        LogicServiceRun.hostRouter();
        ExaminationActivity activity = Robolectric.buildActivity(ExaminationActivity.class).setup().get();
        activity.binding.cardInfo.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ExaminationListActivity list = Robolectric.buildActivity(ExaminationListActivity.class, next).setup().get();
        ExaminationListFragment records = (ExaminationListFragment) list.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        LogicServiceRun.waitFor(() -> records.adapter.getItems().isEmpty() ? null : records);
        List<String> rows = new ArrayList<>();
        for (Object r : records.adapter.getItems()) rows.add(((ExamScoreBean) r).getExamTitle() + ((ExamScoreBean) r).getIntegral());
        // Rows are examTitle + integral, so 城市历史闯关20 is that exam with 20 points; the two 防汛知识答题10
        // rows show that equal records are both kept, in the list's order.
        assertEquals(List.of("安全生产月专项答题0", "安全生产月专项答题5", "城市历史闯关20", "民法典学习专项0", "防汛知识答题10", "防汛知识答题10"), rows);
    }
}
