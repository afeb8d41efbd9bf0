package com.dravator.basic.dao.presenter.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.ChangePhoneParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.user.BindOrModifyPhoneWrapper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.repository.NewsRepository;
import app.repository.UserAccountApi;
import stubserver.StubServerSetup;

/** Job 65: a logged-in reader moves the account to a new phone with the code sent to it; the new phone then logs in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BindOrModifyPhonePresenterTest {

    private static final String NEW_PHONE = "13900000002";

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    /** Moves the account back to its seed phone for the other tests of this JVM, then logs out. */
    @After
    public void restorePhoneAndLogOut() {
        UserAccountApi repo = NewsRepository.getInstance(RuntimeEnvironment.getApplication()).getMediaRepo();
        StubServerSetup.logIn(NEW_PHONE, "stub654321");
        ChangePhoneParams back = new ChangePhoneParams();
        back.setPhone("13800000002");
        back.setNonce(smsCode("13800000002", () -> {
            SendCodeParams send = new SendCodeParams();
            send.setPhone("13800000002");
            repo.sendCode(send);
        }));
        repo.changePhone(back);
        StubServerSetup.logOut();
    }

    @Test
    public void accountMovesToTheNewPhone() throws InterruptedException {
        StubServerSetup.logIn("13800000002", "stub654321");
        SendCodeParams send = new SendCodeParams();
        send.setPhone(NEW_PHONE);
        ChangePhoneParams change = new ChangePhoneParams();
        change.setPhone(NEW_PHONE);
        change.setNonce(smsCode(NEW_PHONE, () -> {
            try {
                LogicServiceRun.viewCalls(BindOrModifyPhoneWrapper.View.class, BindOrModifyPhonePresenter::new, p -> p.sendCode(send));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }));
        List<Object[]> calls = LogicServiceRun.viewCalls(BindOrModifyPhoneWrapper.View.class, BindOrModifyPhonePresenter::new,
                p -> p.modifyPhone(change));
        assertEquals("handleModifyPhoneResult", calls.get(0)[0]);
        assertTrue(((CommonResponse) calls.get(0)[1]).isSuccess());
        assertEquals("修改成功", ((CommonResponse) calls.get(0)[1]).msg);

        assertEquals("u10000002", StubServerSetup.logIn(NEW_PHONE, "stub654321").getId());
    }

    /** The code the server sends to phone while send runs (read from its log, as the phone would get it). */
    private static String smsCode(String phone, Runnable send) {
        PrintStream console = System.out;
        ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
        System.setOut(new PrintStream(serverLog, true));
        try {
            send.run();
        } finally {
            System.setOut(console);
            console.print(serverLog);
        }
        Matcher code = Pattern.compile("SMS code for " + phone + ": (\\d{6})").matcher(serverLog.toString());
        assertTrue(code.find());
        return code.group(1);
    }
}
