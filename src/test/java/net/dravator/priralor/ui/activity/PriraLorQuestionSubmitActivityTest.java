package net.dravator.priralor.ui.activity;

import static org.junit.Assert.assertEquals;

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

import app.priralor.member.UserSession;
import stubserver.StubServerSetup;

/** Job 56: the QMP form opened for the first time (no reader in the QMP session yet) shows the reader's phone, which it sends as cellPhone. */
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
        UserSession.getInstance().phone = null; // first open: the form itself signs the reader in
        ActivityController<PriraLorQuestionSubmitActivity> form = Robolectric.buildActivity(PriraLorQuestionSubmitActivity.class).setup();
        assertEquals("13800000001", ((TextView) form.get().findViewById(R.id.tv_phone)).getText().toString());
        form.destroy();
    }
}
