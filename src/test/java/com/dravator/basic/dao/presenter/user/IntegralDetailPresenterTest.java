/*
 * Checks the points page two ways. The presenter's points history must reach the view with a
 * registration reward of +40. The rendered activity must show a daily-task row whose points figure
 * is red. The second test builds the activity directly at a fixed screen configuration. It then
 * polls the view tree, advancing the main looper and sleeping between tries because the stub
 * server answers on another thread. find walks the view tree to locate the row by the end of its
 * text.
 */
package com.dravator.basic.dao.presenter.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.user.IntegralDetailParams;
import com.dravator.basic.dao.model.response.integral.IntegralDetailBaseResponse;
import com.dravator.basic.dao.model.response.integral.IntegralDetailResponse;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.user.IntegralDetailWrapper;
import com.dravator.basic.me.activity.IntegralDetailActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import stubserver.StubServerSetup;

/** A logged-in reader's points history reaches the points page's view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class IntegralDetailPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        // Logging out here keeps the seed user's session from reaching other test classes in the
        // same JVM.
        StubServerSetup.logOut();
    }

    @Test
    public void pointsHistoryOfTheLoggedInReaderReachesTheView() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        StubServerSetup.logIn("13800000002", "stub654321");

        IntegralDetailParams params = new IntegralDetailParams();
        params.setPageNum(1);
        params.setPageSize(20);
        List<Object[]> calls = LogicServiceRun.viewCalls(IntegralDetailWrapper.View.class, IntegralDetailPresenter::new,
                p -> p.requestIntegral(params));

        assertEquals("handleIntegral", calls.get(0)[0]);
        IntegralDetailBaseResponse points = (IntegralDetailBaseResponse) calls.get(0)[1];
        assertTrue(points.isSuccess());
        boolean registerReward = false;
        for (IntegralDetailResponse item : points.getList()) {
            // With |= the flag stays true once any item matches, so item order does not matter and
            // one 注册奖励 row of +40 is enough.
            registerReward |= "注册奖励".equals(item.getRuleName()) && "+40".equals(item.getIntegral());
        }
        assertTrue(registerReward);
    }

    /** A daily task row reads its count and the task's points (每日登录: 5), the points in red. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void taskRowShowsItsPointsInRed() throws InterruptedException {
        StubServerSetup.logIn("13800000002", "stub654321");
        // The activity is built directly rather than through viewCalls, and the logic service is
        // hosted before that happens.
        LogicServiceRun.hostLogicService();
        IntegralDetailActivity page = Robolectric.buildActivity(IntegralDetailActivity.class).setup().get();
        TextView row = null;
        // With 300 tries and a 20 ms sleep each, the loop waits at least 6 seconds of real time
        // before giving up, and it stops as soon as a row is found.
        for (int i = 0; i < 300 && row == null; i++) {
            // idleFor advances the looper's clock rather than real time, so queued layout and
            // binding work runs without waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the list binds on the next frames
            Thread.sleep(20); // the server answers on its own thread, in real time
            // Matching only the suffix lets the count before the slash be any number.
            row = find(page.getWindow().getDecorView(), "/1个，奖励5积分");
        }
        // null means no row with that ending appeared within the tries.
        assertNotNull(row);
        Spanned text = (Spanned) row.getText();
        // Only the first ForegroundColorSpan is taken, and an empty span array would throw here.
        ForegroundColorSpan red = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        // The span must cover exactly the text 5, the daily login task's points.
        assertEquals("5", text.subSequence(text.getSpanStart(red), text.getSpanEnd(red)).toString());
        // Compared as a full ARGB int, so both the alpha and the color must match.
        assertEquals(0xFFF54D42, red.getForegroundColor());
    }

    /**
     * Searches depth-first, testing a view before its children, and returns the first TextView
     * whose text ends with the suffix, or null if none does. A view that is not a ViewGroup fails
     * the loop condition at once, so it is only tested itself.
     */
    private static TextView find(View v, String end) {
        if (v instanceof TextView && ((TextView) v).getText().toString().endsWith(end)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = find(((ViewGroup) v).getChildAt(i), end);
            if (found != null) return found;
        }
        return null;
    }
}
