/*
 * Walks the PaiPai flow against the stub server as one logged-in account. It uploads a clip,
 * creates a PaiPai naming the uploaded URL, publishes it by the id that the create call returned,
 * then lists the account's PaiPai and finds it there. Each step runs its own presenter through
 * LogicServiceRun.viewCalls and takes its input from the previous step's view call, so the steps
 * must run in this order.
 */
package com.dravator.basic.dao.presenter.alrecord;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.alrecord.CreatALPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.alrecord.MellaTecWrapper;
import com.dravator.basic.dao.wrapper.alrecord.PublishPaipaiWrapper;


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

import stubserver.StubServerSetup;

/** A media account's owner creates a PaiPai video (MP/paipai/createPaiPai), publishes it and finds it in the account's PaiPai list, with a cover the server serves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PublishPaipaiPresenterTest {

    @BeforeClass
    public static void stubServer() {
        // Runs once before the test so every request below goes to the stub server.
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        // Logs out after each test, even a failed one, so the login does not carry into other
        // tests in the JVM.
        StubServerSetup.logOut();
    }

    @Test
    public void publishedPaiPaiIsInTheAccountsList() throws Exception {
        // Logs in as the stub server's second account before any request is made.
        StubServerSetup.logIn("13800000002", "stub654321");

        // the video goes up first (ShortVideoCommitActivity's media upload); its address is what the paipai names
        File clip = File.createTempFile("park_morning", ".mp4");
        // Four bytes are enough, since only the address the upload returns is used later.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24});
        UploadFileParams upload = new UploadFileParams();
        upload.file = clip;
        List<Object[]> uploaded = LogicServiceRun.viewCalls(PublishPaipaiWrapper.View.class, PublishPaipaiPresenter::new,
                p -> p.mediaUpload(upload));
        assertEquals("handleMediaConfigResult", uploaded.get(0)[0]);

        CreatALPaipaiParams video = new CreatALPaipaiParams();
        video.setMediaId("m1");
        video.setTitle("公园晨练一瞥");
        // The uploaded file's URL, read from the first step's MediaUploadResponse, becomes the
        // PaiPai's file.
        video.setFileUrl(((MediaUploadResponse) uploaded.get(0)[1]).getData().getUrl());
        video.setCover("1"); // as the media upload sends it: the server makes the cover
        List<Object[]> created = LogicServiceRun.viewCalls(PublishPaipaiWrapper.View.class, PublishPaipaiPresenter::new,
                p -> p.creatALPaipai(video));
        assertEquals("handleCreatALPaipai", created.get(0)[0]);

        PublishPaipaiParams publish = new PublishPaipaiParams();
        // Publishing addresses the PaiPai by the id handed back in handleCreatALPaipai.
        publish.setId(((CreatPaipaiResponse) created.get(0)[1]).getId());
        List<Object[]> published = LogicServiceRun.viewCalls(PublishPaipaiWrapper.View.class, PublishPaipaiPresenter::new,
                p -> p.publishPaiPai(publish));
        assertEquals("handlePublishPaiPai", published.get(0)[0]);

        GetMyPaipaiParams mine = new GetMyPaipaiParams();
        mine.setMediaId("m1");
        mine.setPageNum(1);
        mine.setPageSize(20);
        // The list comes through a different presenter and view type, MellaTecPresenter with
        // MellaTecWrapper.View.
        List<Object[]> listed = LogicServiceRun.viewCalls(MellaTecWrapper.View.class, MellaTecPresenter::new,
                p -> p.requestMyMellaTec(mine));
        assertEquals("handleMellaTec", listed.get(0)[0]);
        String cover = null;
        // Scans the first page of 20 for the published id. If the id is absent, cover stays null
        // and new URL(null) throws, which fails the test.
        for (NewsItemBean item : ((NewsContentResult) listed.get(0)[1]).getList()) {
            if (publish.getId().equals(item.getId())) cover = item.getMediaBean().getCoverImg();
        }
        // Fetching the cover over HTTP and checking its content type shows that the server made a
        // PNG cover.
        assertEquals("image/png", new java.net.URL(cover).openConnection().getContentType()); // listed, with a picture the server serves
    }
}
