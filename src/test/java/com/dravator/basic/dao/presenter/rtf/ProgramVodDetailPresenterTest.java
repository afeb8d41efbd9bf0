/*
 * Runs two checks on the on-demand programme screen. The first asks ProgramVodDetailPresenter for
 * programme p1 and reads the view call it produces. The second signs up a new reader through
 * SMS-code login and stores the session and profile in UserManager. It then adds two comments
 * through RftProgramCommentFragment and waits until both appear in its adapter. The class has no
 * @After, so the second test logs out at its end itself.
 */
package com.dravator.basic.dao.presenter.rtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;


import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.presenter.user.LoginPresenter;
import com.dravator.basic.dao.wrapper.rtf.ProgramVodDetailWrapper;
import com.dravator.basic.dao.wrapper.user.LoginWrapper;
import com.dravator.basic.rft.fragment.RftProgramCommentFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.user2.UserManager;

import stubserver.StubServerSetup;

/** The VOD programme detail screen loads its programme (RFT/getProgramDetail) through ALogicService. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ProgramVodDetailPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void programmeDetailReachesTheView() throws InterruptedException {
        RTFProgramInfoParams params = new RTFProgramInfoParams();
        params.setProgramId("p1");
        List<Object[]> calls = LogicServiceRun.viewCalls(ProgramVodDetailWrapper.View.class, ProgramVodDetailPresenter::new,
                p -> p.requestRTFProgramInfo(params));

        assertEquals("handleRTFLiveInfo", calls.get(0)[0]);
        RTFLiveInfoResult programme = (RTFLiveInfoResult) calls.get(0)[1];
        // The requested id must come back in the result, which confirms the answer is for p1.
        assertEquals("p1", programme.getId());
        assertEquals("示例新闻联播", programme.getProgramName());
    }

    /** A newly registered reader, who has no avatar, comments on an episode twice; both comments are listed. */
    @Test
    public void newReaderCommentsOnAnEpisode() throws Exception {
        SendCodeParams send = new SendCodeParams();
        send.setPhone("13900000041");
        // smsCode runs the send-code request and gives back the code the stub server issued for
        // that phone, which the login below uses.
        String code = StubServerSetup.smsCode("13900000041", () -> LogicServiceRun.viewCalls(LoginWrapper.View.class, LoginPresenter::new, p -> p.sendCode(send)));
        LoginByCodeParams login = new LoginByCodeParams();
        login.setPhone("13900000041");
        login.setAuthCode(code);
        // Login by code on this number yields the new reader's LoginResult; its id and us are read
        // below.
        LoginResult reader = (LoginResult) LogicServiceRun.viewCalls(LoginWrapper.View.class, LoginPresenter::new, p -> p.loginByCode(login)).get(0)[1];
        // A minimal UserInfoBean holding only id and us is stored first, so the app holds the
        // session before the profile is fetched.
        UserInfoBean session = new UserInfoBean();
        session.setId(reader.getId());
        session.setUs(reader.getUs());
        UserManager.getInstance().updateUserInfo(session);
        UserInfoParams profile = new UserInfoParams();
        profile.userId = reader.getId();
        // The full profile from the server then replaces the minimal one in UserManager.
        UserManager.getInstance().updateUserInfo((UserInfoBean) LogicServiceRun.viewCalls(LoginWrapper.View.class, LoginPresenter::new,
                p -> p.getUserInfoDetail(profile)).get(0)[1]);
        // The reader must have no avatar, the case this test covers for the comment list.
        assertNull(UserManager.getInstance().getUserInfo().getHeadimg());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment is opened for episode v11 and attached synchronously before any comment is
        // added.
        RftProgramCommentFragment comments = RftProgramCommentFragment.newInstance("v11");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, comments).commitNow();
        // The two comments are added back to back with no wait between them.
        comments.addComment("新读者的第一条点播评论");
        comments.addComment("新读者的第二条点播评论");
        // Waits until the adapter's data holds both texts; their order does not matter, and other
        // comments on the episode are ignored.
        LogicServiceRun.waitFor(() -> {
            List<String> texts = new ArrayList<>();
            for (Object c : comments.adapter.getData()) texts.add(((RftProgramCommentBean) c).getTxt());
            return texts.contains("新读者的第一条点播评论") && texts.contains("新读者的第二条点播评论") ? true : null;
        });
        // Drops the reader's session at the end of the test.
        StubServerSetup.logOut();
    }
}
