/*
 * Checks the snapshot flow in two ways: by calling UploadShotPresenter.uploadShot directly, and by
 * driving CreateShotActivity's buttons and picker results. Both tests then read the result back
 * through ShotListPresenter.requestMyShotList. Each test logs in first and logOut runs after it,
 * so no login carries over between tests. The helpers support the screen test: file writes a real
 * file in the app's files directory, and pick taps a button and answers the resulting picker with
 * that file as LocalMedia.
 */
package com.dravator.basic.dao.presenter.shot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.params.shot.ShotSubmitParams;
import com.dravator.basic.dao.model.response.shot.ImageInfo;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.model.response.shot.ShotListResoponse;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.shot.ShotListWrapper;
import com.dravator.basic.dao.wrapper.shot.UploadShotWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.shot.CreateShotActivity;
import com.dravator.luck.picture.lib.PictureSelectorActivity;
import com.dravator.luck.picture.lib.config.PictureConfig;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** A logged-in reader sends a snapshot and finds it, pending, first in "my snapshots". */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class UploadShotPresenterTest {

    @BeforeClass
    public static void stubServer() {
        // Runs once for the class, before any login or request.
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        // Runs after each test, so the next test starts logged out and must log in itself.
        StubServerSetup.logOut();
    }

    @Test
    public void sentSnapshotIsListedAsTheUsersOwn() throws InterruptedException {
        // The upload and the "my snapshots" list both depend on this login.
        StubServerSetup.logIn("13800000001", "stub123456");
        ShotSubmitParams shot = new ShotSubmitParams();
        shot.setTitle("路口信号灯不亮");
        shot.setContent("解放路与中山路路口的信号灯从早上起一直不亮。");
        shot.setPhone("13800000001");
        shot.setAddress("解放路与中山路路口");
        // An empty file list sends the snapshot with text only.
        shot.setFiles(new ArrayList<>());
        List<Object[]> sent = LogicServiceRun.viewCalls(UploadShotWrapper.View.class, UploadShotPresenter::new,
                p -> p.uploadShot(shot));
        // handleSuccess must be the first callback, and its CommonResponse must report success.
        assertEquals("handleSuccess", sent.get(0)[0]);
        assertTrue(((CommonResponse) sent.get(0)[1]).isSuccess());

        ListParams page = new ListParams();
        page.setPageNum(1);
        page.setPageSize(20);
        // A page of 20 starting at page 1, so the new snapshot is expected at index 0.
        List<Object[]> listed = LogicServiceRun.viewCalls(ShotListWrapper.View.class, ShotListPresenter::new,
                p -> p.requestMyShotList(page));
        assertEquals("handleShotList", listed.get(0)[0]);
        ShotBean first = ((ShotListResoponse) listed.get(0)[1]).getList().get(0);
        assertEquals("路口信号灯不亮", first.getTitle());
        // State 1 is the pending state the method's description refers to.
        assertEquals(1, first.getState());
    }

    /** On the snapshot screen a reader picks a video, then pictures instead (without deleting the video), and sends: the pictures are what is sent. */
    @Test
    public void picturesPickedAfterAVideoAreTheOnesSent() throws Exception {
        StubServerSetup.logIn("13800000001", "stub123456");
        // The send here starts from the screen, not from viewCalls, so the logic service is
        // brought up before the activity is built.
        LogicServiceRun.hostLogicService();
        CreateShotActivity screen = Robolectric.buildActivity(CreateShotActivity.class).setup().get();
        // The video is picked first and is never deleted, so the pictures picked next must replace
        // it in what is sent.
        pick(screen, R.id.btn_video, new LocalMedia(file("clip.mp4"), 3000, PictureMimeType.ofVideo(), "video/mp4"));
        pick(screen, R.id.btn_img, new LocalMedia(file("left.jpg"), 0, PictureMimeType.ofImage(), "image/jpeg"),
                new LocalMedia(file("right.jpg"), 0, PictureMimeType.ofImage(), "image/jpeg"));
        screen.etTitle.setText("路边井盖缺失");
        screen.etContent.setText("人民路公交站旁的井盖不见了。");
        // Lets queued main-looper work run before the send tap, so the screen is settled when the
        // send starts.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.right_tv).performClick();
        // waitFor repeats the lambda until it returns non-null, that is, until the screen is
        // finishing after the send.
        LogicServiceRun.waitFor(() -> screen.isFinishing() ? screen : null);

        ListParams page = new ListParams();
        page.setPageNum(1);
        page.setPageSize(20);
        List<Object[]> listed = LogicServiceRun.viewCalls(ShotListWrapper.View.class, ShotListPresenter::new,
                p -> p.requestMyShotList(page));
        List<Integer> fileTypes = new ArrayList<>();
        for (ShotBean sent : ((ShotListResoponse) listed.get(0)[1]).getList()) {
            // The list is filtered by title because it can also hold this user's other snapshots.
            if ("路边井盖缺失".equals(sent.getTitle())) {
                for (ImageInfo f : sent.getFileList()) fileTypes.add(f.getFileType());
            }
        }
        // Two entries, one per picture picked last; if the video were sent as well, the list would
        // have a third entry.
        assertEquals(List.of(1, 1), fileTypes);
    }

    /** Taps a pick button and answers the picker it opens (past the screen's permission requests) with the picked media. */
    private static void pick(Activity screen, int button, LocalMedia... picked) {
        // a reader's taps come apart: the screen's buttons take a tap again once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
        // Besides the picker, the tap can start other activities for results, such as permission
        // requests.
        screen.findViewById(button).performClick();
        Intent picker;
        do {
            // Started activities are taken in order until the one for PictureSelectorActivity; if
            // the queue runs out first, the next read fails with an exception.
            picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        } while (picker.getComponent() == null || !picker.getComponent().getClassName().equals(PictureSelectorActivity.class.getName()));
        // The selection goes back as an ArrayList under EXTRA_RESULT_SELECTION with RESULT_OK, as
        // the screen's result handler receives a picker answer.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(List.of(picked))));
    }

    /** A file on the phone, as the picker hands it back. */
    private static String file(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // The file holds its own name's bytes, so it exists and is not empty when the screen reads
        // it.
        Files.write(f.toPath(), name.getBytes());
        // Returns the absolute path, the form LocalMedia is built from in the tests.
        return f.getPath();
    }
}
