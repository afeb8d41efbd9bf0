/*
 * Exercises the question-submit, politics-home, my-politics and follow view models against the
 * stub server. Each call returns LiveData, which is observed forever into a list.
 * LogicServiceRun.waitFor is given the first emission or null and is read as that emission. Later
 * steps read what earlier steps wrote, so each test's order matters: submit before listing, follow
 * before listing and counting, unfollow last.
 */
package net.dravator.priralor.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.priralor.PriraLorAddQuestionParam;
import com.dravator.basic.dao.model.response.priralor.HSBaseListResponse;
import com.dravator.basic.dao.model.response.priralor.PriraLorCaseStatData;
import com.dravator.basic.dao.model.response.priralor.PriraLorDeptData;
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

/** A politics event submitted from the QMP form is listed under "my politics", waiting for acceptance; the form's choices and follows come from the server. */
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
        // Only the result's class is compared, so any success passes whatever value it carries.
        assertEquals(ApiResult.Success.class, LogicServiceRun.waitFor(() -> submitted.isEmpty() ? null : submitted.get(0)).getClass());

        List<ApiResult<HSBaseListResponse<PriraLorEventListData>>> mine = new ArrayList<>();
        new PriraLorMyPoliticsViewModel().myPublishList(1).observeForever(mine::add);
        ApiResult<HSBaseListResponse<PriraLorEventListData>> result = LogicServiceRun.waitFor(() -> mine.isEmpty() ? null : mine.get(0));
        PriraLorEventListData first = ((ApiResult.Success<HSBaseListResponse<PriraLorEventListData>>) result).getValue().getRecords().get(0);
        assertEquals("公园健身器材损坏", first.getTitle());
        assertEquals(10, first.getStatus()); // 待处理, as the events list shows it
    }

    /** The politics home shows the case counts and the public events. */
    @Test
    public void politicsHomeShowsCaseCountsAndPublicEvents() throws InterruptedException {
        List<ApiResult<PriraLorCaseStatData>> stats = new ArrayList<>();
        new QmpPoliticsMainViewModel().sdkStat().observeForever(stats::add);
        PriraLorCaseStatData counts = ((ApiResult.Success<PriraLorCaseStatData>) LogicServiceRun.waitFor(() -> stats.isEmpty() ? null : stats.get(0))).getValue();
        // The stub's counts are 2 accepted and 1 closed.
        assertEquals(2, counts.getAcceptanceCount());
        assertEquals(1, counts.getCloseCount());

        List<ApiResult<HSBaseListResponse<PriraLorEventListData>>> events = new ArrayList<>();
        new QmpPoliticsMainViewModel().publishList(1).observeForever(events::add);
        List<String> titles = new ArrayList<>();
        for (PriraLorEventListData e : ((ApiResult.Success<HSBaseListResponse<PriraLorEventListData>>) LogicServiceRun.waitFor(() -> events.isEmpty() ? null : events.get(0))).getValue().getRecords()) {
            titles.add(e.getTitle());
        }
        // Order matters: the titles must come back in exactly this sequence.
        assertEquals(List.of("幸福路井盖松动", "公园健身器材损坏"), titles);
    }

    /** The form picks its unit from the server's tree and its kinds and county from the server's values. */
    @Test
    public void formPicksUnitsKindsAndCounties() throws InterruptedException {
        List<PriraLorDeptData> units = value(new PriraLorQuestionSubmitViewModel().getDeptTree());
        assertEquals("市城市管理局", units.get(0).getName());
        assertEquals("市政设施科", units.get(0).getChildList().get(0).getName());
        assertEquals("投诉", value(new PriraLorQuestionSubmitViewModel().getQuestionType()).getTypeList().get(0).getName());
        // The county is read at index 1, so the area tree must hold at least two entries.
        assertEquals("西城区", value(new PriraLorQuestionSubmitViewModel().getAreaTree()).get(1).getName());
    }

    /** A followed public event is listed under "my follows" and counted, until it is unfollowed. */
    @Test
    public void followedEventIsListedAndCounted() throws InterruptedException {
        // Following returns TRUE, and afterwards the followed event is first in the follow list
        // with a follow count of 1.
        assertEquals(Boolean.TRUE, value(new PriraLorEventFollowViewModel().eventFollow(true, "qe1")));
        assertEquals("qe1", value(new PriraLorMyPoliticsViewModel().myFollowList(1)).getRecords().get(0).getId());
        assertEquals(1, value(new PriraLorMyPoliticsViewModel().followNumList(List.of("qe1"))).get(0).getFollowQty());

        // Unfollowing returns FALSE and empties the follow list again, so the stub's follow state
        // ends as it began.
        assertEquals(Boolean.FALSE, value(new PriraLorEventFollowViewModel().eventFollow(false, "qe1")));
        assertTrue(value(new PriraLorMyPoliticsViewModel().myFollowList(1)).isEmptyRecords());
    }

    /**
     * Observes the data, waits for its first emission and returns the success value. A failure
     * result does not match the cast and throws ClassCastException, so the test fails there.
     */
    @SuppressWarnings("unchecked")
    private static <T> T value(androidx.lifecycle.LiveData<? extends ApiResult<T>> data) throws InterruptedException {
        List<ApiResult<T>> got = new ArrayList<>();
        data.observeForever(got::add);
        // The unchecked cast is why the method carries the warning suppression.
        return ((ApiResult.Success<T>) LogicServiceRun.waitFor(() -> got.isEmpty() ? null : got.get(0))).getValue();
    }
}
