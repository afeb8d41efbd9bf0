/*
 * Checks that RftSearchPresenter.searchProgram, given a keyword and a type, hands the matching
 * programmes to the view through handleSearchProgramList. The request runs through
 * LogicServiceRun.viewCalls against the server StubServerSetup points the app at, and the first
 * recorded callback's argument is read as a ChoiceListResult.
 */
package com.dravator.basic.dao.presenter.rtf;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.rft.RTFSearchParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.rtf.RftSearchWrapper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** The programme search finds a TV programme by a word of its name (RFT/queryByKeyword). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RftSearchPresenterTest {

    @BeforeClass
    public static void stubServer() {
        // Runs once for the class, before the presenter sends anything.
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void searchFindsTheProgrammeByAWordOfItsName() throws InterruptedException {
        RTFSearchParams params = new RTFSearchParams();
        params.setKeyword("新闻");
        // The expected list below holds for this type value; the test sends it unchanged.
        params.setType(1);
        List<Object[]> calls = LogicServiceRun.viewCalls(RftSearchWrapper.View.class, RftSearchPresenter::new,
                p -> p.searchProgram(params));

        assertEquals("handleSearchProgramList", calls.get(0)[0]);
        List<String> names = new ArrayList<>();
        for (ProgramBean programme : ((ChoiceListResult) calls.get(0)[1]).getList()) {
            names.add(programme.getProgramName());
        }
        // Exactly one match is expected, so an extra or missing programme fails the comparison.
        assertEquals(List.of("示例新闻联播"), names);
    }
}
