/*
 * Changes the logged-in seed user's password through the presenter, then confirms the new password
 * logs in as the same user. Old and new passwords are hashed with AppConfigHelper.hashString
 * before being sent, while StubServerSetup.logIn takes them in plain form. The @After step swaps
 * the hashes back through the repository so the seed password works for later tests in the JVM.
 */
package com.dravator.basic.dao.presenter.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.ModifyPwdParams;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.user.ModifyPwdWrappper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.channel.AppConfigHelper;
import app.repository.NewsRepository;
import stubserver.StubServerSetup;

/** A logged-in reader changes the password; the new one (hashed as the app sends it) then logs in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ModifyPwdPresenterTest {

    /**
     * Shared by the test and the restore step, which logs in with it.
     */
    private static final String NEW_PASS = "Qiao2024new";

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    /** Puts the seed password back for the other tests of this JVM, then logs out. */
    @After
    public void restorePasswordAndLogOut() {
        // At this point the account holds NEW_PASS, so that password is the one that logs in.
        StubServerSetup.logIn("13800000002", NEW_PASS);
        ModifyPwdParams back = new ModifyPwdParams();
        back.setOldPass(AppConfigHelper.hashString(NEW_PASS));
        back.setNewPass(AppConfigHelper.hashString("stub654321"));
        // The repository is called directly, with no view to report the result to.
        NewsRepository.getInstance(RuntimeEnvironment.getApplication()).getMediaRepo().modifyPassword(back);
        StubServerSetup.logOut();
    }

    @Test
    public void changedPasswordLogsIn() throws InterruptedException {
        StubServerSetup.logIn("13800000002", "stub654321");
        ModifyPwdParams change = new ModifyPwdParams();
        // The old password must match what the server holds, hashed the same way as the new one.
        change.setOldPass(AppConfigHelper.hashString("stub654321"));
        change.setNewPass(AppConfigHelper.hashString(NEW_PASS));
        List<Object[]> calls = LogicServiceRun.viewCalls(ModifyPwdWrappper.View.class, ModifyPwdPresenter::new,
                p -> p.modifyPwd(change));
        assertEquals("handleModifyPwdResult", calls.get(0)[0]);
        assertTrue(((CommonResponse) calls.get(0)[1]).isSuccess());

        // The same user id under the new password shows the change applied to the existing
        // account.
        assertEquals("u10000002", StubServerSetup.logIn("13800000002", NEW_PASS).getId());
    }
}
