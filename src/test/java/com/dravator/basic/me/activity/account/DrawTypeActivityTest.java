/*
 * Checks the withdraw-target screen with pay settings fetched from the stub server. The test gets
 * media m1's pay settings through MyAccountPresenter as the second stub account. It hands them to
 * DrawTypeActivity in the intent with drawType 1 and reads both account labels. It then taps the
 * Alipay row and follows the started intent to DrawDetailActivity, checking the target and type it
 * passes on.
 */
package com.dravator.basic.me.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.response.user.PaySetResponse;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.presenter.user.MyAccountPresenter;
import com.dravator.basic.dao.wrapper.user.MyAccountWrapper;
import com.dravator.basic.me.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerSetup;

/** Withdraw target: the owner of m1 (Alipay bound, WeChat not) sees both targets with the account or 未绑定, and choosing Alipay opens the cash withdraw screen for Alipay. */
@RunWith(RobolectricTestRunner.class)
public class DrawTypeActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void choosingAlipayOpensItsWithdrawScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LogicServiceRun.hostRouter();
        StubServerSetup.logIn("13800000002", "stub654321");
        // The params name media m1, whose settings have Alipay bound and WeChat not.
        MyAccountParams params = new MyAccountParams();
        params.setMediaId("m1");
        params.setClientType(2);
        // The first call the presenter makes on its view is read, and its argument at index 1 is
        // cast to the pay-settings response that the screen receives.
        PaySetResponse paySet = (PaySetResponse) LogicServiceRun.viewCalls(MyAccountWrapper.View.class, MyAccountPresenter::new,
                p -> p.getMediaPaySet(params)).get(0)[1];
        DrawTypeActivity type = Robolectric.buildActivity(DrawTypeActivity.class,
                new Intent().putExtra("payConfig", paySet).putExtra("drawType", 1)).setup().get();
        // A bound target shows its account text, and an unbound one shows 未绑定.
        assertEquals("138****002", type.getTvCountAlipay().getText().toString());
        assertEquals("未绑定", type.getTvCountWechat().getText().toString());

        View alipay = type.findViewById(R.id.ll_draw_alipay);
        // A positive height shows that the Alipay row is laid out, so the click below is one a
        // reader could make.
        assertTrue(alipay.getHeight() > 0);
        alipay.performClick();
        Intent next = LogicServiceRun.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(DrawDetailActivity.class.getName(), next.getComponent().getClassName());
        // drawTarget 0 is what the Alipay row sends, and drawType 1 passes through from the
        // intent. The default of -1 makes a missing extra fail the check.
        assertEquals(0, next.getIntExtra("drawTarget", -1));
        assertEquals(1, next.getIntExtra("drawType", -1));
    }
}
