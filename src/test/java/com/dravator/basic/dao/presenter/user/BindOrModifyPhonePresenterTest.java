/*
 * Tests moving a logged-in account to a new phone number through the SMS code flow. The test logs
 * in with the seed phone and has the presenter send a code to the new phone. It reads that code
 * back through StubServerSetup.smsCode and submits the change. Logging in with the new phone must
 * then yield the same user id. The @After step moves the account back to the seed phone through
 * the repository, since the change stays on the server for the rest of the JVM.
 */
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

import java.util.List;

import app.repository.NewsRepository;
import app.repository.UserAccountApi;
import stubserver.StubServerSetup;

/** A logged-in reader moves the account to a new phone with the code sent to it; the new phone then logs in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BindOrModifyPhonePresenterTest {

    /**
     * Used both by the test and by the restore step, which must log in with it.
     */
    private static final String NEW_PHONE = "13900000002";

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    /** Moves the account back to its seed phone for the other tests of this JVM, then logs out. */
    @After
    public void restorePhoneAndLogOut() throws Exception {
        // The restore calls the repository directly, so no presenter or view is involved.
        UserAccountApi repo = NewsRepository.getInstance(RuntimeEnvironment.getApplication()).getMediaRepo();
        // After the test the account is on NEW_PHONE; a phone move leaves the password as it was.
        StubServerSetup.logIn(NEW_PHONE, "stub654321");
        ChangePhoneParams back = new ChangePhoneParams();
        back.setPhone("13800000002");
        // smsCode takes a phone and an action that triggers the send; the code it returns becomes
        // the nonce for moving back.
        back.setNonce(StubServerSetup.smsCode("13800000002", () -> {
            SendCodeParams send = new SendCodeParams();
            send.setPhone("13800000002");
            repo.sendCode(send);
        }));
        repo.changePhone(back);
        StubServerSetup.logOut();
    }

    @Test
    public void accountMovesToTheNewPhone() throws Exception {
        StubServerSetup.logIn("13800000002", "stub654321");
        SendCodeParams send = new SendCodeParams();
        send.setPhone(NEW_PHONE);
        ChangePhoneParams change = new ChangePhoneParams();
        change.setPhone(NEW_PHONE);
        // The view calls of sendCode are dropped here; only the code read back from the stub is
        // needed.
        change.setNonce(StubServerSetup.smsCode(NEW_PHONE,
                () -> LogicServiceRun.viewCalls(BindOrModifyPhoneWrapper.View.class, BindOrModifyPhonePresenter::new, p -> p.sendCode(send))));
        List<Object[]> calls = LogicServiceRun.viewCalls(BindOrModifyPhoneWrapper.View.class, BindOrModifyPhonePresenter::new,
                p -> p.modifyPhone(change));
        assertEquals("handleModifyPhoneResult", calls.get(0)[0]);
        assertTrue(((CommonResponse) calls.get(0)[1]).isSuccess());
        assertEquals("修改成功", ((CommonResponse) calls.get(0)[1]).msg);

        // The same id under the new phone shows the existing account moved rather than a new
        // account appearing.
        assertEquals("u10000002", StubServerSetup.logIn(NEW_PHONE, "stub654321").getId());
    }
}
