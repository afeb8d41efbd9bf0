/*
 * Runs SMS login against the stub server. The presenter sends a code to a seed phone, and
 * StubServerSetup.smsCode returns the code the server issued for that send. The presenter then
 * logs in with that code. The login result must succeed, carry the seed user's id and hold a
 * non-empty us value.
 */
package com.dravator.basic.dao.presenter.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.user.LoginWrapper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** SMS login; the code the server sends (read from its log, as the phone would get it) logs the reader in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LoginPresenterTest {

    private static final String PHONE = "13800000001";

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void sentSmsCodeLogsTheReaderIn() throws Exception {
        SendCodeParams send = new SendCodeParams();
        send.setPhone(PHONE);
        // The smsCode action returns nothing, so the send's view calls are kept in this list and
        // read once the code comes back.
        List<List<Object[]>> sent = new ArrayList<>();
        String code = StubServerSetup.smsCode(PHONE, () -> sent.add(LogicServiceRun.viewCalls(LoginWrapper.View.class, LoginPresenter::new, p -> p.sendCode(send))));
        // sent holds the one send; its first view call must be the send result.
        assertEquals("handleSendCodeResult", sent.get(0).get(0)[0]);
        assertTrue(((CommonResponse) sent.get(0).get(0)[1]).isSuccess());

        LoginByCodeParams login = new LoginByCodeParams();
        login.setPhone(PHONE);
        login.setAuthCode(code);
        // The code read from the server is the auth code, so a code from any other send would not
        // match.
        List<Object[]> calls = LogicServiceRun.viewCalls(LoginWrapper.View.class, LoginPresenter::new, p -> p.loginByCode(login));

        assertEquals("handleLoginResult", calls.get(0)[0]);
        LoginResult user = (LoginResult) calls.get(0)[1];
        assertTrue(user.isSuccess());
        assertEquals("u10000001", user.getId());
        // us is only required to be non-empty; its value is not compared.
        assertFalse(TextUtils.isEmpty(user.getUs()));
    }
}
