/*
 * Covers two list screens of the politics section against the stub server. One is the unit ranking
 * through PoliticRankListPresenter.getRankList; the other is the common-question list through
 * PoliticListPresenter.getContentList. Neither test logs in, and each reads the first recorded
 * view call as the server's answer.
 */
package com.dravator.basic.dao.presenter.politics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.politics.GetContentListParams;
import com.dravator.basic.dao.model.params.politics.GetQaIndexListParams;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;
import com.dravator.basic.dao.model.response.politics.GetQaIndexListResponse;
import com.dravator.basic.dao.model.response.politics.PoliticContentBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.politics.PoliticListWrapper;
import com.dravator.basic.dao.wrapper.politics.PoliticRankListWrapper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** The ranking of handling units, the unit that handled the largest share of its questions first; the common questions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PoliticRankListPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void unitsAreRankedByHandledShare() throws InterruptedException {
        GetQaIndexListParams page = new GetQaIndexListParams();
        page.setPageNum(1);
        // Twenty per page is taken to cover every unit, so the first and last items are the two
        // ends of the whole ranking.
        page.setPageSize(20);
        List<Object[]> calls = LogicServiceRun.viewCalls(PoliticRankListWrapper.View.class, PoliticRankListPresenter::new,
                p -> p.getRankList(page));
        assertEquals("handleRankList", calls.get(0)[0]);
        List<GetQaIndexListResponse.PoliticIndexBean> units = ((GetQaIndexListResponse) calls.get(0)[1]).getList();
        // Only the two ends are named; the units between them are not checked.
        assertEquals("生态环境局", units.get(0).getUnitName());
        assertEquals("交通运输局", units.get(units.size() - 1).getUnitName());
        // The top unit must score a strictly higher qaIndex than the bottom one, so equal scores
        // at the two ends fail the test.
        assertTrue(units.get(0).getQaIndex() > units.get(units.size() - 1).getQaIndex());
    }

    /** The common questions (contentType 1), newest first, as PoliticsCommonQuestionsActivity lists them. */
    @Test
    public void commonQuestionsAreListedNewestFirst() throws InterruptedException {
        GetContentListParams params = new GetContentListParams();
        // Content type 1 selects the common questions named in the method's comment.
        params.setContentType(1);
        params.setPageNum(1);
        params.setPageSize(20);
        List<Object[]> calls = LogicServiceRun.viewCalls(PoliticListWrapper.View.class, PoliticListPresenter::new,
                p -> p.getContentList(params));
        assertEquals("handleGetContentList", calls.get(0)[0]);
        List<String> titles = new ArrayList<>();
        for (PoliticContentBean c : ((GetContentListResponse) calls.get(0)[1]).getList()) {
            titles.add(c.getTitle());
        }
        // The exact list fixes both which items come back for this type and their newest-first
        // order.
        assertEquals(List.of("留言可以匿名吗？", "如何查询问政办理进度？", "问政平台办理规则"), titles);
    }
}
