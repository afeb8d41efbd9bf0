/*
 * Renames the logged-in seed user through the presenter, then reads the profile through
 * LoginPresenter.getUserInfoDetail and expects the new name. The profile request needs the id and
 * us value the login returned, so the login result is kept. After the test the account is renamed
 * back to 城市观察员 through the repository, then logged out. rename builds both requests, so they
 * differ only in the name.
 */
package com.dravator.basic.dao.presenter.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.user.LoginWrapper;
import com.dravator.basic.dao.wrapper.user.ModifyUserInfoWrapper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.repository.NewsRepository;
import stubserver.StubServerSetup;

/** A logged-in reader renames themself on the profile screen and the profile then shows the new name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ModifyUserInfoPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void restoreNameAndLogOut() {
        Application app = RuntimeEnvironment.getApplication();
        // This runs before logOut, so the restore is made as the still logged-in user.
        NewsRepository.getInstance(app).getMediaRepo().modifyUserInfo(rename("城市观察员"));
        StubServerSetup.logOut();
    }

    @Test
    public void newNameIsShownInTheProfile() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        LoginResult user = StubServerSetup.logIn("13800000002", "stub654321");

        // The view must receive handleModifyUserInfoResult with a successful response before the
        // profile is read.
        List<Object[]> modified = LogicServiceRun.viewCalls(ModifyUserInfoWrapper.View.class, ModifyUserInfoPresenter::new,
                p -> p.modifyUserInfo(rename("河畔读者")));
        assertEquals("handleModifyUserInfoResult", modified.get(0)[0]);
        assertTrue(((CommonResponse) modified.get(0)[1]).isSuccess());

        UserInfoParams info = new UserInfoParams();
        // Both id and us come from the login result, so the profile is fetched as the logged-in
        // user.
        info.userId = user.getId();
        info.us = user.getUs();
        // Profile details come through LoginPresenter and LoginWrapper's view, not through the
        // presenter that renamed.
        List<Object[]> calls = LogicServiceRun.viewCalls(LoginWrapper.View.class, LoginPresenter::new, p -> p.getUserInfoDetail(info));
        assertEquals("handleUserInfo", calls.get(0)[0]);
        assertEquals("河畔读者", ((UserInfoBean) calls.get(0)[1]).getUsername());
    }

    /**
     * Sex is always sent as 2, so the test and its restore change only the name.
     */
    private static ModifyUserInfoParams rename(String name) {
        ModifyUserInfoParams params = new ModifyUserInfoParams();
        params.setUserName(name);
        params.setSex(2);
        return params;
    }
}
