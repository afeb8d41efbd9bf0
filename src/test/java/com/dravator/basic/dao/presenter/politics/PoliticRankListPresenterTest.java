package com.dravator.basic.dao.presenter.politics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.politics.GetQaIndexListParams;
import com.dravator.basic.dao.model.response.politics.GetQaIndexListResponse;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.politics.PoliticRankListWrapper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServerSetup;

/** Job 55: the ranking of handling units, the unit that handled the largest share of its questions first. */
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
        page.setPageSize(20);
        List<Object[]> calls = LogicServiceRun.viewCalls(PoliticRankListWrapper.View.class, PoliticRankListPresenter::new,
                p -> p.getRankList(page));
        assertEquals("handleRankList", calls.get(0)[0]);
        List<GetQaIndexListResponse.PoliticIndexBean> units = ((GetQaIndexListResponse) calls.get(0)[1]).getList();
        assertEquals("市政管理处", units.get(0).getUnitName());
        assertEquals("交通运输局", units.get(units.size() - 1).getUnitName());
        assertTrue(units.get(0).getQaIndex() > units.get(units.size() - 1).getQaIndex());
    }
}
