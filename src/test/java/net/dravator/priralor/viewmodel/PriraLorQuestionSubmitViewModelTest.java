package net.dravator.priralor.viewmodel;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.priralor.PriraLorAddQuestionParam;
import com.dravator.basic.dao.model.response.priralor.HSBaseListResponse;
import com.dravator.basic.dao.model.response.priralor.PriraLorCaseStatData;
import com.dravator.basic.dao.model.response.priralor.PriraLorEventListData;
import com.dravator.basic.dao.presenter.LogicServiceRun;

import net.dravator.priralor.base.ApiResult;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** Job 56: a politics event submitted from the QMP form is listed under "my politics", waiting for acceptance. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PriraLorQuestionSubmitViewModelTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void submittedEventIsListedUnderMyPolitics() throws InterruptedException {
        PriraLorAddQuestionParam question = new PriraLorAddQuestionParam();
        question.setEventTitle("公园健身器材损坏");
        question.setEventDesc("人民公园东门的两台健身器材螺丝脱落，存在安全隐患。");
        question.setCellPhone("13800000001");
        question.setHumanName("张三");
        List<ApiResult<?>> submitted = new ArrayList<>();
        new PriraLorQuestionSubmitViewModel().addQuestion(question).observeForever(submitted::add);
        assertEquals(ApiResult.Success.class, LogicServiceRun.waitFor(() -> submitted.isEmpty() ? null : submitted.get(0)).getClass());

        List<ApiResult<HSBaseListResponse<PriraLorEventListData>>> mine = new ArrayList<>();
        new PriraLorMyPoliticsViewModel().myPublishList(1).observeForever(mine::add);
        ApiResult<HSBaseListResponse<PriraLorEventListData>> result = LogicServiceRun.waitFor(() -> mine.isEmpty() ? null : mine.get(0));
        PriraLorEventListData first = ((ApiResult.Success<HSBaseListResponse<PriraLorEventListData>>) result).getValue().getRecords().get(0);
        assertEquals("公园健身器材损坏", first.getTitle());
        assertEquals(0, first.getStatus());
    }

    /** The politics home shows the case counts and the public events. */
    @Test
    public void politicsHomeShowsCaseCountsAndPublicEvents() throws InterruptedException {
        List<ApiResult<PriraLorCaseStatData>> stats = new ArrayList<>();
        new QmpPoliticsMainViewModel().sdkStat().observeForever(stats::add);
        PriraLorCaseStatData counts = ((ApiResult.Success<PriraLorCaseStatData>) LogicServiceRun.waitFor(() -> stats.isEmpty() ? null : stats.get(0))).getValue();
        assertEquals(2, counts.getAcceptanceCount());
        assertEquals(1, counts.getCloseCount());

        List<ApiResult<HSBaseListResponse<PriraLorEventListData>>> events = new ArrayList<>();
        new QmpPoliticsMainViewModel().publishList(1).observeForever(events::add);
        List<String> titles = new ArrayList<>();
        for (PriraLorEventListData e : ((ApiResult.Success<HSBaseListResponse<PriraLorEventListData>>) LogicServiceRun.waitFor(() -> events.isEmpty() ? null : events.get(0))).getValue().getRecords()) {
            titles.add(e.getTitle());
        }
        assertEquals(List.of("幸福路井盖松动", "公园健身器材损坏"), titles);
    }
}
