/*
 * Checks that a question sent through InputQuestionPresenter.createQuestion then appears in the
 * media account's list from QueryQuestionByMediaPresenter.queryQuestionByMedia. Both presenters
 * run through LogicServiceRun.viewCalls against the server StubServerSetup configures, in that
 * order, because the listing depends on the question already being stored. Each test logs in
 * first, and logOut clears the login afterwards.
 */
package com.dravator.basic.dao.presenter.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.subscribe.CreateQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.subscribe.InputQuestionWrapper;
import com.dravator.basic.dao.wrapper.subscribe.QueryQuestionByMediaWrapper;


import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServerSetup;

/** A reader asks a media account a question (MP/question/createQuestion) and finds it in the account's Q&A list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class InputQuestionPresenterTest {

    @BeforeClass
    public static void stubServer() {
        // Runs once for the class, before any login.
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        // Clears the login after each test so it does not carry over.
        StubServerSetup.logOut();
    }

    @Test
    public void questionIsListedUnderTheAccount() throws InterruptedException {
        // createQuestion is called only after this login.
        StubServerSetup.logIn("13800000002", "stub654321");

        CreateQuestionParams question = new CreateQuestionParams();
        question.setContent("新公园几点开门？");
        question.setMediaId("m1");
        question.setQuestionMediaId("m1");
        // Both the media id and the question's media id point at m1, the account listed below.
        question.setOpenIntention(1);
        List<Object[]> asked = LogicServiceRun.viewCalls(InputQuestionWrapper.View.class, InputQuestionPresenter::new,
                p -> p.createQuestion(question));
        // Only the callback name is checked; the stored question is confirmed through the listing.
        assertEquals("handleCreateQuestion", asked.get(0)[0]);

        QueryQuestionByMediaParams query = new QueryQuestionByMediaParams();
        query.mediaId = "m1";
        query.pageNum = 1;
        // Public fields set the account, first page and hasChild value for the query.
        query.hasChild = 1;
        List<Object[]> listed = LogicServiceRun.viewCalls(QueryQuestionByMediaWrapper.View.class, QueryQuestionByMediaPresenter::new,
                p -> p.queryQuestionByMedia(query));
        assertEquals("handleQueryQuestionByMedia", listed.get(0)[0]);
        boolean found = false;
        for (SubscribeQABean q : ((QueryQuestionByCodeBean) listed.get(0)[1]).getList()) {
            // Any entry with this content and category 1 counts, so other questions in the list do
            // not break the check.
            found |= "新公园几点开门？".equals(q.getContent()) && q.getCategory() == 1;
        }
        // Fails if no listed question has both the content and the category.
        assertTrue(found);
    }
}
