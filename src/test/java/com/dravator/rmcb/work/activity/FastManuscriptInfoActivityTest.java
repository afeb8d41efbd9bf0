/*
 * A Robolectric test that a fast manuscript reaches review, run against the stub server as the
 * first stub user. A complete draft is opened in FastManuscriptInfoActivity as if from the drafts
 * list, with the video media type. Tapping submit must start ManuscriptReviewActivity. The user's
 * own manuscript list, read through CentralViewModel, must then hold the draft's title and
 * channel.
 */
package com.dravator.rmcb.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.rmcb.R;
import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity;
import com.dravator.rmcb.dao.model.work.MediaType;
import com.dravator.rmcb.work.network.Result;
import com.dravator.rmcb.work.network.response.FastManuscriptBean;
import com.dravator.rmcb.work.network.response.FastManuscriptListResult;
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** A reporter submits a fast manuscript for review and finds it among their manuscripts waiting for review. */
@RunWith(RobolectricTestRunner.class)
public class FastManuscriptInfoActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void submittedFastManuscriptIsListedAsWaitingForReview() throws InterruptedException {
        StubServerSetup.logIn("13800000001", "stub123456");
        // The draft carries every field the submit needs: id, title, body, channel, cover and an
        // empty label list written as the JSON text [].
        ManuscriptDraftEntity draft = new ManuscriptDraftEntity();
        draft.setContentId("fastdraft82");
        draft.setTitle("夜市今晚开街");
        draft.setContent("<p>老街夜市今晚开街。</p>");
        draft.setChannelId("fc2");
        draft.setChannelName("民生");
        draft.setCoverPath("https://media.example/img/flood.png");
        draft.setContentLabelStr("[]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FastManuscriptInfoActivity.class)
                .putExtra("manuscriptInfo", draft)
                .putExtra("fromDrafts", true)
                .putExtra("mediaType", MediaType.VIDEO.getType());
        FastManuscriptInfoActivity activity = Robolectric.buildActivity(FastManuscriptInfoActivity.class, intent).setup().get();

        activity.findViewById(R.id.submitBtn).performClick();
        // The lambda yields null until the screen starts its next activity, which happens only
        // after the submit request returns.
        Intent next = LogicServiceRun.waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(ManuscriptReviewActivity.class.getName(), next.getComponent().getClassName());

        List<Result<?>> seen = new ArrayList<>();
        // The arguments (1, 2) are used here as the query for the user's manuscripts waiting for
        // review. Its first emission must be a Success.
        new CentralViewModel().getMyManuscriptList(1, 2).observeForever(seen::add);
        LogicServiceRun.waitFor(() -> seen.isEmpty() ? null : seen);
        List<String> waiting = new ArrayList<>();
        // Each entry is reduced to title/channel name, so the check below matches on both fields
        // at once.
        for (FastManuscriptBean m : ((FastManuscriptListResult) ((Result.Success<?>) seen.get(0)).getData()).getList()) {
            waiting.add(m.getTitle() + "/" + m.getChannelName());
        }
        // The list is passed as the failure message, so a miss shows what was listed instead.
        assertTrue(waiting.toString(), waiting.contains("夜市今晚开街/民生"));
    }
}
