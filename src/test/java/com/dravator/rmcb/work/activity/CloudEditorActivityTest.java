/*
 * A Robolectric test of the journalist hub against the stub server, logged in as the second stub
 * user. It first reads the waiting-for-review list straight from CentralViewModel to learn the
 * expected count. It then builds the hub and waits until both the count and the lessee name are
 * filled. Finally it taps the waiting card and expects PendingReviewActivity to start.
 */
package com.dravator.rmcb.work.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.rmcb.R;
import com.dravator.rmcb.work.network.Result;
import com.dravator.rmcb.work.network.response.ManuscriptListResult;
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

/** The journalist hub the Me tab opens: its lessee, the count of manuscripts waiting for the user's review, and the card to them. */
@RunWith(RobolectricTestRunner.class)
public class CloudEditorActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void showsLesseeAndWaitingCountAndWaitCardOpensReviewQueue() throws InterruptedException {
        StubServerSetup.logIn("13800000002", "stub654321");
        List<Result<?>> seen = new ArrayList<>();
        // The query ("0", 1, 1) is used here as the user's waiting-for-review list. Its first
        // emission must be a Success whose list size becomes the expected count.
        new CentralViewModel().getUserFlowManuscriptList("0", 1, 1).observeForever(seen::add);
        LogicServiceRun.waitFor(() -> seen.isEmpty() ? null : seen);
        int waiting = ((ManuscriptListResult) ((Result.Success<?>) seen.get(0)).getData()).getList().size();

        CloudEditorActivity activity = Robolectric.buildActivity(CloudEditorActivity.class).setup().get();
        TextView count = activity.findViewById(R.id.tv_count);
        TextView lessee = activity.findViewById(R.id.currentChannelTv);
        // The count and the lessee name load separately, so the test waits until both views hold
        // text.
        LogicServiceRun.waitFor(() -> count.length() > 0 && lessee.length() > 0 ? count : null);
        // Both values are joined with a space into one string, so a single assertion checks both.
        assertEquals(waiting + " 示例融媒体中心", count.getText() + " " + lessee.getText());

        activity.findViewById(R.id.materialCardView_wait).performClick();
        // The card's start may happen after the click returns, so the test waits for it instead of
        // reading once.
        Intent next = LogicServiceRun.waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(PendingReviewActivity.class.getName(), next.getComponent().getClassName());
    }
}
