/*
 * Checks a personal media account application through RegisterMediaPresenter.requestApplyMedia,
 * then reads it back through RCGetAuditStatusPresenter.getAuditStatus. The same params are sent
 * twice: first with a wrong SMS code, which must end in handleError, then with the code
 * StubServerSetup reports for the phone. All calls go through LogicServiceRun.viewCalls after the
 * login at the start of the test, and logOut clears that login afterwards.
 */
package com.dravator.basic.dao.presenter.subscribe;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.AuditRecordBean;
import com.dravator.basic.dao.model.response.subscribe.AuditStatusBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.subscribe.RCGetAuditStatusWrapper;
import com.dravator.basic.dao.wrapper.subscribe.RegisterMediaWrapper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import stubserver.StubServerSetup;

/** An application for a personal media account, with its identity photo and the SMS code sent to its phone (a wrong code is refused), is then shown under review by the audit status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RegisterMediaPresenterTest {

    @BeforeClass
    public static void stubServer() {
        // Runs once before the test.
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        // Clears the login after the test.
        StubServerSetup.logOut();
    }

    @Test
    public void applicationIsShownUnderReview() throws Exception {
        // The application and the audit status both depend on this login.
        StubServerSetup.logIn("13800000001", "stub123456");
        File photo = File.createTempFile("idcard", ".jpg");
        // A real three-byte file, so the identity photo path points at existing content.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ApplyMediaParams params = new ApplyMediaParams();
        // Type 2 is also the type the audit record lookup below keys on.
        params.setMediaType(2);
        params.setMediaName("示例个人号");
        params.setRealName("张三");
        params.setIdcard("110101199001011234");
        params.setFiles(List.of(photo.getPath()));
        params.setMediaPhone("13800000001");
        params.setInputCode("000000");
        // A wrong code must be refused with handleError; only the callback name is checked.
        assertEquals("handleError", LogicServiceRun.viewCalls(RegisterMediaWrapper.View.class, RegisterMediaPresenter::new,
                presenter -> presenter.requestApplyMedia(params)).get(0)[0]);
        // Only the code changes; every other field is reused from the refused attempt.
        params.setInputCode(StubServerSetup.mediaSmsCode("13800000001"));
        List<Object[]> applied = LogicServiceRun.viewCalls(RegisterMediaWrapper.View.class, RegisterMediaPresenter::new,
                presenter -> presenter.requestApplyMedia(params));
        assertEquals("handleApplyMedia", applied.get(0)[0]);

        List<Object[]> status = LogicServiceRun.viewCalls(RCGetAuditStatusWrapper.View.class, RCGetAuditStatusPresenter::new,
                presenter -> presenter.getAuditStatus(new CommonParams()));
        assertEquals("handleGetAuditStatus", status.get(0)[0]);
        AuditRecordBean personal = null;
        for (AuditRecordBean record : ((AuditStatusBean) status.get(0)[1]).getRecordList()) {
            // If several records have type 2, the last one wins; if none does, personal stays null
            // and the assertion below fails with an exception.
            if (record.getMediaType() == 2) personal = record;
        }
        // Status 0 is the under-review state the class comment describes.
        assertEquals(0, personal.getAuditStatus());
    }
}
