/*
 * Checks that a private letter sent through PrivateLettersPresenter.createMessage then shows up in
 * MediaPLettersListPresenter.queryMessageByMedia for the same account and user. Both calls run
 * through LogicServiceRun.viewCalls against the server StubServerSetup configures, and the letter
 * is sent before the list is read. The user id for both requests comes from UserManager, which
 * holds it only after the login at the start of the test. logOut clears that login after each
 * test.
 */
package com.dravator.basic.dao.presenter.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.subscribe.CreateMessageParams;
import com.dravator.basic.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaListBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.subscribe.MediaPLettersListWrapper;
import com.dravator.basic.dao.wrapper.subscribe.PrivateLettersWrapper;

import app.user2.UserManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServerSetup;

/** A reader sends a private letter to a media account (MP/question/createMessage) and finds it in the letters list, not answered yet; the list holds letters, not the account's replies. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MediaPLettersListPresenterTest {

    @BeforeClass
    public static void stubServer() {
        // Runs once for the class, before the login.
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        // Clears the login after each test.
        StubServerSetup.logOut();
    }

    @Test
    public void sentLetterIsListedForTheMediaAccount() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        StubServerSetup.logIn("13800000001", "stub123456");

        CreateMessageParams letter = new CreateMessageParams();
        letter.content = "请问公园几点开门";
        letter.mediaId = "m1";
        // Read after logIn, so it holds the logged-in user's id.
        letter.userId = UserManager.getInstance().getUserId();
        List<Object[]> sent = LogicServiceRun.viewCalls(PrivateLettersWrapper.View.class, PrivateLettersPresenter::new,
                p -> p.createMessage(letter));
        // Only the callback name is checked here; the listing confirms the letter was stored.
        assertEquals("handleCreateMessage", sent.get(0)[0]);

        QueryMessageByMediaParams query = new QueryMessageByMediaParams();
        query.mediaId = "m1";
        // The same user id as the letter, so the listing covers this user's letters to m1.
        query.userId = UserManager.getInstance().getUserId();
        List<Object[]> listed = LogicServiceRun.viewCalls(MediaPLettersListWrapper.View.class, MediaPLettersListPresenter::new,
                p -> p.queryMessageByMedia(query));
        // handleQueryGiveMeMessage is the callback this list's view receives.
        assertEquals("handleQueryGiveMeMessage", listed.get(0)[0]);
        boolean found = false;
        for (QueryMessageByMediaListBean m : ((QueryMessageByMediaBean) listed.get(0)[1]).getList()) {
            // Any matching entry sets found, and found stays true once set.
            found |= "请问公园几点开门".equals(m.getContent()) && "0".equals(m.getState()); // not answered yet
            // Checked for every entry, not only the new letter, so any entry of another type fails
            // the test.
            assertEquals("1", m.getType()); // letters only: the account's replies stay under their letter
        }
        assertTrue(found);
    }
}
