/*
 * Covers two flows of the politics question form against the stub server. The first logs in,
 * submits a question through PoliticAddPresenter, then lists questions through
 * PoliticListPresenter and expects the new one at the top. That item must show the unit name
 * matching its handle id and an unhandled state. The second fetches the unit and kind lists that
 * fill the form. logOut runs after each test, so a login from one test does not carry into the
 * next.
 */
package com.dravator.basic.dao.presenter.politics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.politics.AddQaParams;
import com.dravator.basic.dao.model.params.politics.GetCodeListParams;
import com.dravator.basic.dao.model.params.politics.GetQaListParams;
import com.dravator.basic.dao.model.params.politics.GetUnitListParams;
import com.dravator.basic.dao.model.response.politics.CodeListBean;
import com.dravator.basic.dao.model.response.politics.GetCodeListResponse;
import com.dravator.basic.dao.model.response.politics.GetQaListResponse;
import com.dravator.basic.dao.model.response.politics.GetUnitListResponse;
import com.dravator.basic.dao.model.response.politics.QaBean;
import com.dravator.basic.dao.model.response.politics.UnitBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.politics.PoliticAddWrapper;
import com.dravator.basic.dao.wrapper.politics.PoliticListWrapper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** A logged-in reader submits a politics question to a unit and finds it, unhandled, at the top of the question list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PoliticAddPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void submittedQuestionIsListedWithItsUnit() throws InterruptedException {
        // Submitting needs a logged-in user; this account must exist on the stub server.
        StubServerSetup.logIn("13800000002", "stub654321");
        AddQaParams qa = new AddQaParams();
        qa.setPoliticType(1);
        qa.setTitle("背街小巷积水严重");
        qa.setContent("和平街东侧小巷每逢下雨积水过膝，居民出行十分困难，请尽快疏通排水。");
        // The form sends only the unit's id; the list later shows the unit's name, so the server
        // must match d1 to the unit named in the assertion below.
        qa.setHandleId("d1");
        qa.setSpeakUserName("李女士");
        qa.setTel("13800000002");
        qa.setIsPublic(1);
        // No attachments are sent with this question.
        qa.setFiles(new ArrayList<>());
        // upload progress is left out of the view's calls: only the submit's answer counts here
        List<Object[]> added = LogicServiceRun.viewCalls(PoliticAddWrapper.View.class, (c, v) -> new PoliticAddPresenter(c, v) {
            @Override
            public void handleUploadProcess(String logicName, long currentSize, long totalSize, boolean isComplete) {
            }
        }, p -> p.addQa(qa));
        assertEquals("handleAddQa", added.get(0)[0]);
        // The view receives a CommonResponse whose success flag must be set; a failed submit stops
        // the test here, before the listing.
        assertTrue(((CommonResponse) added.get(0)[1]).isSuccess());

        GetQaListParams page = new GetQaListParams();
        page.setPoliticType(1);
        page.setPageNum(1);
        page.setPageSize(20);
        // The list is asked for type 1, the type just submitted, with the keyword set to empty, so
        // the new question falls in this page.
        page.setKeyword("");
        List<Object[]> listed = LogicServiceRun.viewCalls(PoliticListWrapper.View.class, PoliticListPresenter::new,
                p -> p.getQaList(page));
        assertEquals("handleGetQaList", listed.get(0)[0]);
        // Only the first item is checked, so the list must put the newest question first.
        QaBean first = ((GetQaListResponse) listed.get(0)[1]).getList().get(0);
        assertEquals("背街小巷积水严重", first.getTitle());
        assertEquals("市政管理处", first.getHandleUnitName());
        assertEquals(1, first.getHandleState()); // waiting (待处理)
    }

    @Test
    public void questionFormOffersTheUnitsAndKinds() throws InterruptedException {
        // The unit list is requested with params left at their defaults.
        List<Object[]> units = LogicServiceRun.viewCalls(PoliticAddWrapper.View.class, PoliticAddPresenter::new,
                p -> p.getUnitList(new GetUnitListParams()));
        assertEquals("handleGetUnitList", units.get(0)[0]);
        List<String> names = new ArrayList<>();
        for (UnitBean u : ((GetUnitListResponse) units.get(0)[1]).getList()) {
            names.add(u.getName());
        }
        // Unit names are compared as an exact ordered list, so a unit added, dropped or moved on
        // the server fails the test.
        assertEquals(List.of("市政管理处", "交通运输局", "生态环境局"), names);

        List<Object[]> codes = LogicServiceRun.viewCalls(PoliticAddWrapper.View.class, PoliticAddPresenter::new,
                p -> p.getCodeList(new GetCodeListParams()));
        assertEquals("handleGetCodeList", codes.get(0)[0]);
        List<String> kinds = new ArrayList<>();
        for (CodeListBean c : ((GetCodeListResponse) codes.get(0)[1]).getList()) {
            // Each kind is joined as code then name; for example, code 1 and name 咨询 give "1咨询",
            // so both fields are checked in one comparison.
            kinds.add(c.getCode() + c.getName());
        }
        assertEquals(List.of("1咨询", "2投诉", "3建议"), kinds);
    }
}
