/*
 * Drives the question form activity against the stub server at a fixed phone-sized screen. Each
 * test logs in with a profile and builds the activity. The tests then read views by id or by
 * searching the view tree for text. The server is pointed at the stub once for the class, and each
 * test ends by logging out so the session does not carry over into the next test.
 */
package net.dravator.priralor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravator.politics.gy.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.priralor.member.UserSession;
import net.dravator.priralor.ui.widgets.picker.DeptPickerView;
import stubserver.StubServerSetup;

/** The QMP form opened for the first time (no reader in the QMP session yet) shows the reader's phone, which it sends as cellPhone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PriraLorQuestionSubmitActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void firstOpenShowsTheReadersPhone() throws Exception {
        StubServerSetup.logInWithProfile("13800000001", "stub123456");
        // Clearing the session phone after login makes the form fetch the reader's details itself;
        // the phone view is then expected to hold the logged-in number.
        UserSession.getInstance().phone = null; // first open: the form itself signs the reader in
        ActivityController<PriraLorQuestionSubmitActivity> form = Robolectric.buildActivity(PriraLorQuestionSubmitActivity.class).setup();
        assertEquals("13800000001", ((TextView) form.get().findViewById(R.id.tv_phone)).getText().toString());
        form.destroy();
    }

    /** 受理单位 tapped before the form's own department fetch has answered opens the picker on one page that lists the departments. */
    @Test
    public void acceptingUnitTappedWhileLoadingListsTheDepartments() throws Exception {
        StubServerSetup.logInWithProfile("13800000001", "stub123456");
        // Only onCreate has run here, so the click lands before the form's own department request
        // can have answered.
        ActivityController<PriraLorQuestionSubmitActivity> form = Robolectric.buildActivity(PriraLorQuestionSubmitActivity.class).create();
        form.get().findViewById(R.id.tv_accept_unit).performClick();
        // The rest of the lifecycle runs after the click, so the pending request and the picker
        // the click asked for meet afterwards.
        form.start().postCreate(null).resume().visible();
        StubServerSetup.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, form.get().findViewById(R.id.rl_pickerView_container).getVisibility());
        // One page is expected, and the department name must appear somewhere in the window, not
        // only in the adapter.
        assertEquals(1, ((DeptPickerView) form.get().findViewById(R.id.pickerView)).adapter.getCount());
        assertTrue(shows(form.get().getWindow().getDecorView(), "市城市管理局"));
        form.destroy();
    }

    /**
     * Depth-first search of the view tree, true on the first TextView whose text equals the given
     * string exactly; contentEquals compares the CharSequence without needing a String.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
