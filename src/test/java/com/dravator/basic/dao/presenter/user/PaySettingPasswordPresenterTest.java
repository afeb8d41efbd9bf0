package com.dravator.basic.dao.presenter.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.user.PaySettingPasswordParams;
import com.dravator.basic.dao.model.response.user.PaySettingPasswordResponse;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.user.PaySettingPasswordWrapper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServerSetup;

/** Job 75: a reader sets a pay password; checking it accepts that password and counts down the tries left for a wrong one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PaySettingPasswordPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void setPayPasswordIsCheckedOnValidation() throws InterruptedException {
        StubServerSetup.logIn("13800000001", "stub123456");
        List<Object[]> set = LogicServiceRun.viewCalls(PaySettingPasswordWrapper.View.class, PaySettingPasswordPresenter::new,
                p -> p.requestPaySettingPassword(password("135790")));
        assertEquals("handlePaySettingPassword", set.get(0)[0]);

        List<Object[]> wrong = LogicServiceRun.viewCalls(PaySettingPasswordWrapper.View.class, PaySettingPasswordPresenter::new,
                p -> p.requestPayValidationPassword(password("111111")));
        assertEquals("handlePayValidationPassword", wrong.get(0)[0]);
        assertFalse(((PaySettingPasswordResponse) wrong.get(0)[1]).isCheck());
        assertEquals(4, ((PaySettingPasswordResponse) wrong.get(0)[1]).getRemainingNum());

        List<Object[]> right = LogicServiceRun.viewCalls(PaySettingPasswordWrapper.View.class, PaySettingPasswordPresenter::new,
                p -> p.requestPayValidationPassword(password("135790")));
        assertTrue(((PaySettingPasswordResponse) right.get(0)[1]).isCheck());
    }

    private static PaySettingPasswordParams password(String pwd) {
        PaySettingPasswordParams params = new PaySettingPasswordParams();
        params.setMediaId("m1");
        params.setPwd(pwd);
        return params;
    }
}
