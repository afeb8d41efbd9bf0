/*
 * Robolectric tests of the article info and transfer screens, with two widget checks, run against
 * the stub server. One saves a new article from ManuscriptInfoActivity and finds it in the drafts
 * list read through CentralViewModel. Another picks a reviewer on the transfer page through
 * ReferrerListSelectActivity and plays the result back. The audio test presses 下一步 twice on the
 * audio editor. The avatar test draws an AvatarView whose text is empty. The screen tests log in
 * first and wait on LogicServiceRun for anything loaded from the server.
 */
package com.dravator.rmcb.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.rmcb.R;
import com.dravator.rmcb.common.BizType;
import com.dravator.rmcb.common.widget.AvatarView;
import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity;
import com.dravator.rmcb.dao.model.work.MediaType;
import com.dravator.rmcb.work.activity.operation.TransferReviewActivity;
import com.dravator.rmcb.work.network.Result;
import com.dravator.rmcb.work.network.response.ManuscriptBean;
import com.dravator.rmcb.work.network.response.ManuscriptListResult;
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** A reporter fills in the article's info (author; department and editor come from the draft library) and saves it as a new manuscript; the transfer page picks its reviewer. */
@RunWith(RobolectricTestRunner.class)
public class ManuscriptInfoActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void savedArticleIsListedAmongTheUsersDraftsWithItsBodyAndAuthor() throws InterruptedException {
        StubServerSetup.logIn("13800000001", "stub123456");
        ManuscriptDraftEntity draft = new ManuscriptDraftEntity();
        draft.setType(MediaType.ARTICLE.getType());
        draft.setTitle("江堤加固完工");
        draft.setContent("<p>江堤加固工程今日完工。</p>");
        draft.setDescribe("江堤加固");
        // The related-files text is empty, so the article carries no attachments.
        draft.setRelationFileArrStr("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManuscriptInfoActivity.class)
                .putExtra("manuscriptInfo", draft)
                .putExtra("mediaType", MediaType.ARTICLE.getType());
        ManuscriptInfoActivity activity = Robolectric.buildActivity(ManuscriptInfoActivity.class, intent).setup().get();

        TextView dept = activity.findViewById(R.id.depNameTv);
        // The department name is filled from the server after the screen starts, so saving before
        // this could send it empty.
        LogicServiceRun.waitFor(() -> dept.length() > 0 ? dept : null);
        ((TextView) activity.findViewById(R.id.authorNameTv)).setText("李记者");
        // A successful save opens CentralManuscriptLibraryActivity, and the test waits for that
        // start.
        activity.findViewById(R.id.saveBtn).performClick();
        Intent next = LogicServiceRun.waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(CentralManuscriptLibraryActivity.class.getName(), next.getComponent().getClassName());

        List<Result<?>> seen = new ArrayList<>();
        // ("", "0", "1", 1) is the drafts query that CentralViewModelTest also uses.
        new CentralViewModel().getManuscriptList("", "0", "1", 1).observeForever(seen::add);
        LogicServiceRun.waitFor(() -> seen.isEmpty() ? null : seen);
        List<String> drafts = new ArrayList<>();
        for (ManuscriptBean m : ((ManuscriptListResult) ((Result.Success<?>) seen.get(0)).getData()).getList()) {
            // Title, reporter, body and description are joined with slashes, so one contains check
            // covers all four saved fields.
            drafts.add(m.getTitle() + "/" + m.getReporter() + "/" + m.getTxt() + "/" + m.getDescription());
        }
        assertTrue(drafts.toString(), drafts.contains("江堤加固完工/李记者/<p>江堤加固工程今日完工。</p>/江堤加固"));
    }

    @Test
    public void transferPageNamesTheReviewerPickedThroughItsReviewerRow() throws InterruptedException {
        StubServerSetup.logIn("13800000001", "stub123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferReviewActivity.class)
                .putExtra("manuscriptId", "ms1").putExtra("isThreeTransfer", true);
        TransferReviewActivity form = Robolectric.buildActivity(TransferReviewActivity.class, intent).setup().get();
        // The row gets its click listener only once the page has loaded, so the test waits for the
        // listener instead of clicking an inert row.
        View row = LogicServiceRun.waitFor(() -> form.findViewById(R.id.reviewerLayout).hasOnClickListeners() ? form.findViewById(R.id.reviewerLayout) : null);

        // the 审核人 row is a finger's height (it was 0 px), and its pick is named on the form
        assertTrue(row.getHeight() > 0);
        row.performClick();
        // The reviewer picker is started for a result, so its intent comes from the
        // started-for-result record.
        ShadowActivity.IntentForResult pick = LogicServiceRun.waitFor(() -> shadowOf(form).getNextStartedActivityForResult());
        ReferrerListSelectActivity picker = Robolectric.buildActivity(ReferrerListSelectActivity.class, pick.intent).setup().get();
        RecyclerView referrers = picker.findViewById(R.id.recyclerView);
        // The list fills from the server, so the test waits for a first row and then taps that
        // row's check icon to choose it.
        LogicServiceRun.waitFor(() -> referrers.getChildCount() > 0 ? referrers : null).getChildAt(0).findViewById(R.id.checkIv).performClick();
        // The picker's result is handed back to the form under the intent it was started with.
        shadowOf(form).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("城市观察员", ((TextView) form.findViewById(R.id.reviewerNameTv)).getText().toString());
    }

    /** New-media audio: after going on once, 下一步 again goes on with the address the file was uploaded to (it sent that address back as a file to upload, which failed). */
    @Test
    public void audioGoesOnAgainWithItsUploadedAddress() throws Exception {
        StubServerSetup.logIn("13800000001", "stub123456");
        LogicServiceRun.hostRouter();
        // The three-byte file in the cache dir stands as the chosen recording.
        File mp3 = new File(RuntimeEnvironment.getApplication().getCacheDir(), "evening.mp3");
        Files.write(mp3.toPath(), new byte[]{1, 2, 3});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateAudioActivity.class)
                .putExtra("bizType", BizType.NEW_MEDIA.getValue());
        ActivityController<CreateAudioActivity> editor = Robolectric.buildActivity(CreateAudioActivity.class, intent).setup();
        // The file path reaches the editor as a new intent after setup, not in the starting
        // intent.
        editor.newIntent(new Intent().putExtra("FILE_PATH", mp3.getPath()));
        ((TextView) editor.get().findViewById(R.id.titleEdt)).setText("晚间新闻");
        View next = editor.get().findViewById(R.id.title_right_btn);

        next.performClick();
        // The next screen is read from the application's shadow rather than the activity's.
        Intent first = LogicServiceRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // After the first 下一步, the draft passed on carries an http address in place of the local
        // path, which shows the file was uploaded.
        String uploaded = first.<ManuscriptDraftEntity>getParcelableExtra("manuscriptInfo").getFilePath();
        assertTrue(uploaded, uploaded.startsWith("http"));
        next.performClick();
        Intent second = LogicServiceRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The second 下一步 must pass on that same address.
        assertEquals(uploaded, second.<ManuscriptDraftEntity>getParcelableExtra("manuscriptInfo").getFilePath());
    }

    /** Reviewer pick: a reviewer whose name is empty gets a drawn avatar (drawing measured a first letter the name does not have). */
    @Test
    public void reviewerWithAnEmptyNameGetsADrawnAvatar() {
        // Exactly 120 by 120 is measured, laid out and drawn into a real bitmap. The height check
        // is only reached if drawing with an empty name does not throw.
        AvatarView avatar = new AvatarView(RuntimeEnvironment.getApplication());
        avatar.setText("");
        int size = View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY);
        avatar.measure(size, size);
        avatar.layout(0, 0, 120, 120);
        avatar.draw(new Canvas(Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888)));
        assertEquals(120, avatar.getHeight());
    }
}
