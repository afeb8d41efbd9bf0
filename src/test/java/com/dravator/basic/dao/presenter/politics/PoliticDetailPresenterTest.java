/*
 * Logs in, rates question z3 satisfactory through PoliticDetailPresenter.setSatisfy, then reloads
 * its detail with a new presenter and expects satisfy to read 1. The two calls must run in this
 * order, since the detail check reads state that the first call changed on the server. logOut
 * after the test drops the session.
 */
package com.dravator.basic.dao.presenter.politics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.politics.GetQaDetailParams;
import com.dravator.basic.dao.model.params.politics.SetSatisfyParams;
import com.dravator.basic.dao.model.response.politics.GetQaDetailResponse;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.politics.PoliticDetailWrapper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServerSetup;

/** The asker marks the answer to their question satisfactory, and the question's detail then shows it rated. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PoliticDetailPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void satisfactionIsShownOnTheQuestionDetail() throws InterruptedException {
        // This account is taken as z3's asker, the one the class comment lets rate the answer.
        StubServerSetup.logIn("13800000001", "stub123456");
        SetSatisfyParams satisfy = new SetSatisfyParams();
        satisfy.setQaId("z3");
        List<Object[]> rated = LogicServiceRun.viewCalls(PoliticDetailWrapper.View.class, PoliticDetailPresenter::new,
                p -> p.setSatisfy(satisfy));
        assertEquals("handleSatisfy", rated.get(0)[0]);
        assertTrue(((CommonResponse) rated.get(0)[1]).isSuccess());

        GetQaDetailParams detail = new GetQaDetailParams();
        detail.setQaId("z3");
        // A separate viewCalls run records only the detail request, so its index 0 is the detail
        // answer and not the rating's.
        List<Object[]> shown = LogicServiceRun.viewCalls(PoliticDetailWrapper.View.class, PoliticDetailPresenter::new,
                p -> p.getQaDetail(detail));
        assertEquals("handleGetQaDetail", shown.get(0)[0]);
        GetQaDetailResponse response = (GetQaDetailResponse) shown.get(0)[1];
        assertEquals("菜市场周边占道经营", response.getList().get(0).getTitle());
        // The detail response carries the question in a list; its first entry is the question, and
        // 1 is the rated value this test expects.
        assertEquals(1, response.getList().get(0).getSatisfy());
    }
}
