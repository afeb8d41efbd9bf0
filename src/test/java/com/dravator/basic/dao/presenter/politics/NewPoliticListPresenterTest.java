/*
 * Requests page one of the public Q&A list for politic type 1 and checks every item the view
 * receives. The loop collects titles and also asserts on each item, so a single item of another
 * type, or one that is not open, fails the test. The seed question is checked at the end of the
 * list rather than at a fixed index from the top, because other tests may add newer questions of
 * the same type.
 */
package com.dravator.basic.dao.presenter.politics;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.politics.GetOpenQaListParams;
import com.dravator.basic.dao.model.response.politics.GetOpenQaListResponse;
import com.dravator.basic.dao.model.response.politics.QaBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.politics.NewPoliticListWrapper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** The public politics Q&A list of one kind, newest first, with the handling unit and state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewPoliticListPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void publicListShowsOnlyOpenQuestionsOfTheChosenKind() throws InterruptedException {
        GetOpenQaListParams params = new GetOpenQaListParams();
        params.setPoliticType(1);
        params.setPageNum(1);
        // Ten per page is taken to hold all open questions of this type; otherwise the oldest
        // would not be the last item on page one.
        params.setPageSize(10);
        List<Object[]> calls = LogicServiceRun.viewCalls(NewPoliticListWrapper.View.class, NewPoliticListPresenter::new,
                presenter -> presenter.getPublicPolitic(params));

        assertEquals("handleGetPublicPolitic", calls.get(0)[0]);
        List<String> titles = new ArrayList<>();
        for (QaBean qa : ((GetOpenQaListResponse) calls.get(0)[1]).getList()) {
            titles.add(qa.getTitle());
            // Each item must carry the requested type and isOpen 1, so the filtering is checked
            // item by item and not only by count.
            assertEquals(1, qa.getPoliticType());
            assertEquals(1, qa.getIsOpen());
        }
        // the seed question is the oldest of its kind (a question another test submits comes first)
        assertEquals("小区门口路灯损坏多日", titles.get(titles.size() - 1));
    }
}
