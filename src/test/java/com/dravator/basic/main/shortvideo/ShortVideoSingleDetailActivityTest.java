package com.dravator.basic.main.shortvideo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerSetup;

/** A short video opened by its id alone (as a push or a link opens it, with no list item) shows the server's detail of that video. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoSingleDetailActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void videoOpenedByIdAloneShowsTheServersDetail() throws InterruptedException {
        LogicServiceRun.hostLogicService();
        Intent open = new Intent().putExtra("contentId", "3002").putExtra("contentType", 4);
        ShortVideoSingleDetailActivity video = Robolectric.buildActivity(ShortVideoSingleDetailActivity.class, open).setup().get();

        LogicServiceRun.waitFor(() -> video.videoPlayer.getViewClickActionInterface());
        assertEquals("3002", video.videoPlayer.getItemId());
    }
}
