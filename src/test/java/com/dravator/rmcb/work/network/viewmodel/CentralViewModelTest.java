/*
 * Robolectric tests of CentralViewModel calls against the stub server, under BaseApplication,
 * across the manuscript workflow. They cover saving a draft, submitting and transferring it to
 * another auditor, signing it into a column, and transferring a fast manuscript. outcome observes
 * each returned LiveData until Completion and hands back its first emission. The other helpers
 * unwrap that Success into titles, an id or a fast manuscript's details. Several tests log in as
 * the first stub user and later as the second, so they can check what each side sees.
 */
package com.dravator.rmcb.work.network.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.rmcb.dao.model.response.work.PassOnBean;
import com.dravator.rmcb.dao.model.response.work.PassOnResponse;
import com.dravator.rmcb.work.network.Result;
import com.dravator.rmcb.work.network.params.CheckParams;
import com.dravator.rmcb.work.network.params.CreateNewMediaParams;
import com.dravator.rmcb.work.network.params.SignBatchBean;
import com.dravator.rmcb.work.network.params.SignChannelBean;
import com.dravator.rmcb.work.network.params.SubNewsParams;
import com.dravator.rmcb.work.network.response.FastManuscriptBean;
import com.dravator.rmcb.work.network.response.FastManuscriptDetailResult;
import com.dravator.rmcb.work.network.response.FastPassOnBean;
import com.dravator.rmcb.work.network.response.FastPassOnResponse;
import com.dravator.rmcb.work.network.response.Manus;
import com.dravator.rmcb.work.network.response.ManuscriptBean;
import com.dravator.rmcb.work.network.response.ManuscriptDetailResult;
import com.dravator.rmcb.work.network.response.ManuscriptListResult;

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

/** A reporter saves a new manuscript and finds it among their drafts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CentralViewModelTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void savedManuscriptIsListedAmongTheUsersDrafts() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        StubServerSetup.logIn("13800000001", "stub123456");
        CentralViewModel model = new CentralViewModel();

        // The new manuscript has no id, a title, an HTML body, an empty field and a description.
        // Passing null as the id makes it a new save.
        Result<?> save = outcome(model.editSaveManuscript(
                new CreateNewMediaParams(null, "老街改造完工", "<p>老街改造今日完工。</p>", "", "老街改造", null)));
        // String.valueOf puts the failed Result in the message.
        assertTrue(String.valueOf(save), save instanceof Result.Success);

        Result<?> drafts = outcome(model.getManuscriptList("", "0", "1", 1));
        List<String> titles = new ArrayList<>();
        for (ManuscriptBean m : ((ManuscriptListResult) ((Result.Success<?>) drafts).getData()).getList()) {
            titles.add(m.getTitle());
        }
        assertTrue(titles.toString(), titles.contains("老街改造完工"));
    }

    /** Transfer: a submitted manuscript waits in the editing queue until an auditor hands it to another one. */
    @Test
    public void submittedManuscriptTransferredToAnAuditorWaitsForTheirReview() throws InterruptedException {
        StubServerSetup.logIn("13800000001", "stub123456");
        CentralViewModel model = new CentralViewModel();
        outcome(model.editSaveManuscript(new CreateNewMediaParams(null, "桥梁检修通告", "<p>东门大桥下周检修。</p>", "", "桥梁检修", null)));
        // The saved manuscript's id is looked up by title in the drafts list, because the save
        // result is not read for it.
        String id = idOf(outcome(model.getManuscriptList("", "0", "1", 1)), "桥梁检修通告");
        assertTrue(outcome(model.submitNewsCheck(new SubNewsParams(id, 1))) instanceof Result.Success);
        // After submitting, the submitter's queue ("0", 1, 0) lists the manuscript.
        assertTrue(titles(outcome(model.getUserFlowManuscriptList("0", 1, 0))).contains("桥梁检修通告"));

        // The check is a transfer to the second stub user's id with an opinion, so the operation
        // recorded below is 转审.
        Result<?> transfer = outcome(model.doManuscriptCheck(new CheckParams(id, 1, "u10000002", "", 2, "请复核")));
        assertTrue(String.valueOf(transfer), transfer instanceof Result.Success);
        // The transfer removes the manuscript from the submitter's queue.
        assertFalse(titles(outcome(model.getUserFlowManuscriptList("0", 1, 0))).contains("桥梁检修通告"));
        PassOnBean record = ((PassOnResponse) ((Result.Success<?>) outcome(model.getPassOnRecordList(id))).getData()).getList().get(0);
        assertEquals("转审 城市观察员 请复核", record.getOperation() + " " + record.getToUser() + " " + record.getOpinion());

        StubServerSetup.logIn("13800000002", "stub654321");
        // As the receiving auditor, queue ("0", 1, 1) now lists the manuscript.
        assertTrue(titles(outcome(new CentralViewModel().getUserFlowManuscriptList("0", 1, 1))).contains("桥梁检修通告"));
    }

    /** Review: the auditor signs a manuscript waiting for their review to a column; it leaves their queue signed. */
    @Test
    public void auditorSignsManuscriptWaitingForTheirReview() throws InterruptedException {
        StubServerSetup.logIn("13800000002", "stub654321");
        CentralViewModel model = new CentralViewModel();
        // The auditor picks a manuscript the stub already has waiting in their queue.
        String id = idOf(outcome(model.getUserFlowManuscriptList("0", 1, 1)), "暴雨后道路积水情况汇总");
        ArrayList<SignChannelBean> columns = new ArrayList<>(List.of(new SignChannelBean("dc1", 1, "col1", "本地新闻")));

        // The manuscript is signed into a single column.
        Result<?> sign = outcome(model.manuscriptSign(new SignBatchBean(id, "1", columns)));
        assertTrue(String.valueOf(sign), sign instanceof Result.Success);
        assertFalse(titles(outcome(model.getUserFlowManuscriptList("0", 1, 1))).contains("暴雨后道路积水情况汇总"));

        StubServerSetup.logIn("13800000001", "stub123456");
        Manus signed = ((ManuscriptDetailResult) ((Result.Success<?>) outcome(new CentralViewModel().getManuscriptDetail(id))).getData()).getManus();
        // Read back by the reporter, the manuscript has state 3 and carries the column's name.
        assertEquals("3 本地新闻", signed.getState() + " " + signed.getChannelName());
    }

    /** Transfer of a fast manuscript: handed to another reviewer of its channel, it is theirs to publish. */
    @Test
    public void fastManuscriptTransferredToAnotherReviewerIsTheirsToPublish() throws InterruptedException {
        StubServerSetup.logIn("13800000001", "stub123456");
        CentralViewModel model = new CentralViewModel();
        Result<?> transfer = outcome(model.transferReview("fm2", "u10000002", "城市观察员"));
        assertTrue(String.valueOf(transfer), transfer instanceof Result.Success);
        FastPassOnBean record = ((FastPassOnResponse) ((Result.Success<?>) outcome(model.getFastPassOnRecord("fm2"))).getData()).getList().get(0);
        assertEquals("转审 城市观察员", record.getOperation() + " " + record.getToOperator());
        // Before the transfer's effect is viewed from the other side, the reporter cannot publish
        // fm2 and isAblePublish reads 0.
        assertEquals(0, fastDetail(model).isAblePublish());

        StubServerSetup.logIn("13800000002", "stub654321");
        FastManuscriptBean handed = fastDetail(new CentralViewModel());
        // Seen by the receiving reviewer, fm2 has state 5, names them as reviewer and reads 1 for
        // isAblePublish.
        assertEquals("5 u10000002 1", handed.getState() + " " + handed.getReviewerId() + " " + handed.isAblePublish());
    }

    /**
     * Always reads fm2, the fast manuscript the stub serves. The first emission must be a Success.
     */
    private static FastManuscriptBean fastDetail(CentralViewModel model) throws InterruptedException {
        return ((FastManuscriptDetailResult) ((Result.Success<?>) outcome(model.fastGetContentDetail("fm2"))).getData()).getObj();
    }

    private static List<String> titles(Result<?> list) {
        List<String> titles = new ArrayList<>();
        for (ManuscriptBean m : ((ManuscriptListResult) ((Result.Success<?>) list).getData()).getList()) titles.add(m.getTitle());
        return titles;
    }

    /**
     * Returns the id of the first entry whose title matches. Otherwise it fails the test with
     * every title in the list.
     */
    private static String idOf(Result<?> list, String title) {
        for (ManuscriptBean m : ((ManuscriptListResult) ((Result.Success<?>) list).getData()).getList()) {
            if (m.getTitle().equals(title)) return m.getId();
        }
        throw new AssertionError(title + " not in " + titles(list));
    }

    /** Observes the LiveData as a screen does and returns what came before Completion. */
    private static Result<?> outcome(LiveData<? extends Result<?>> data) throws InterruptedException {
        List<Result<?>> seen = new ArrayList<>();
        data.observeForever(seen::add);
        LogicServiceRun.waitFor(() -> seen.contains(Result.Completion.INSTANCE) ? seen : null);
        assertEquals(Result.Completion.INSTANCE, seen.get(seen.size() - 1));
        return seen.get(0);
    }
}
