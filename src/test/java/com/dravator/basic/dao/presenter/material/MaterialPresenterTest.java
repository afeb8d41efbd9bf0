/*
 * Checks the material flow end to end against the stub server. It logs in, takes the first
 * activity from the repository's activity list, uploads a small temporary picture and posts it as
 * material on that activity, then asks MaterialPresenter for the uploader's first page and
 * inspects the first view call. The upload's file id and url feed the posted attachment, and that
 * url, the activity's title, the info text and the byte count are what the list row must echo
 * back. JUnit runs the @BeforeClass redirect before any request, and the @After logout keeps this
 * session from carrying into another test.
 */
package com.dravator.basic.dao.presenter.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.material.ActivityListParams;
import com.dravator.basic.dao.model.params.material.MaterialListParams;
import com.dravator.basic.dao.model.params.material.UploadMaterialParams;
import com.dravator.basic.dao.model.params.material.UploadPictureParams;
import com.dravator.basic.dao.model.response.material.ActivityBean;
import com.dravator.basic.dao.model.response.material.MaterialBean;
import com.dravator.basic.dao.model.response.material.MaterialListResponse;
import com.dravator.basic.dao.model.response.material.UploadPictureResponse;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.material.MaterialWrapper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.repository.MaterialRepository;
import app.repository.NewsRepository;
import stubserver.StubServerSetup;

/** A picture uploaded and posted to an activity shows first in the uploader's material list, under that activity, with its size. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MaterialPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void postedPictureShowsInTheMaterialList() throws Exception {
        // The returned user's id is used twice: as the uploader of the post and as the filter of
        // the list query, so the listing is asked for the same uploader's material.
        LoginResult user = StubServerSetup.logIn("13800000002", "stub654321");
        MaterialRepository repo = NewsRepository.getInstance(RuntimeEnvironment.getApplication()).getMaterialRepo();
        // Takes group 0 and then its first activity; this throws if the stub server returns no
        // group or an empty activity list.
        ActivityBean activity = repo.getActivityList(new ActivityListParams()).getData().get(0).getActivitys().get(0);
        File photo = File.createTempFile("material", ".jpg");
        // Exactly three bytes are written, and that length is the size the list row must report at
        // the end.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        UploadPictureParams picture = new UploadPictureParams();
        picture.setFile(photo);
        picture.setFileName(photo.getName());
        UploadPictureResponse uploaded = repo.uploadPicture(picture);
        MaterialBean attach = new MaterialBean();
        attach.setType(1);
        attach.setPath(photo.getPath());
        attach.setFileId(uploaded.getData().getFileId());
        attach.setUrl(uploaded.getData().getUrl());
        UploadMaterialParams post = new UploadMaterialParams();
        post.setActivityId(activity.getId());
        post.setInfo("路口积水");
        post.setUploaderId(user.getId());
        post.setAttachs(List.of(attach));
        // uploadMaterial3 is called on the repository directly, not through a presenter, so a
        // failed post shows up here rather than as a view call.
        assertTrue(repo.uploadMaterial3(post).isSuccess());

        MaterialListParams params = new MaterialListParams();
        params.setPageNum(1);
        params.setPageSize(10);
        params.setUploaderId(user.getId());
        // The test reads each returned entry as a view method name followed by its arguments, so
        // calls.get(0)[1] is the response handed to handleList.
        List<Object[]> calls = LogicServiceRun.viewCalls(MaterialWrapper.View.class, MaterialPresenter::new,
                presenter -> presenter.requestMaterialList(params));
        assertEquals("handleList", calls.get(0)[0]);
        // Record 0 must be the post just made; any older post in first place would fail every
        // assertion below.
        MaterialBean first = ((MaterialListResponse) calls.get(0)[1]).getData().getRecords().get(0);
        assertEquals(uploaded.getData().getUrl(), first.getUrl());
        assertEquals(activity.getTitle(), first.getActivityTitle());
        assertEquals("路口积水", first.getInfo());
        assertEquals(3, first.getFileInfo().getSize()); // the uploaded picture's length
    }
}
