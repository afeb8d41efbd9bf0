package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** A photo gallery opened by its id (as AppNavigator opens contentType 2) pages through the pictures the server holds for it. */
@RunWith(RobolectricTestRunner.class)
public class PhotoDetailActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void galleryPagesThroughTheServersPictures() throws InterruptedException {
        LogicServiceRun.hostLogicService();
        Intent open = new Intent().putExtra("mArticleId", "2001").putExtra("mPhotoType", 1);
        PhotoDetailActivity gallery = Robolectric.buildActivity(PhotoDetailActivity.class, open).setup().get();

        LogicServiceRun.waitFor(() -> gallery.getFragments().isEmpty() ? null : gallery);
        List<String> pictures = new ArrayList<>();
        for (Fragment page : gallery.getFragments()) {
            pictures.add(page.getArguments().getString("photo_detail_imgsrc"));
        }
        // the pictures are handed out at the server's own address, which serves them
        String server = RetrofitManager.getBaseUrl();
        assertEquals(List.of(server + "img/lotus1.png", server + "img/lotus2.png", server + "img/lotus3.png"), pictures);
        assertEquals("1/3", gallery.tvNum.getText().toString());
        // the page number shows only while the comment bar (which gives it in its caption) is hidden
        assertEquals(View.GONE, gallery.tvNum.getVisibility());
    }

    /** Handed other pictures, the gallery pages on to them, each picture once. */
    @Test
    public void galleryFollowsNewPictures() {
        LogicServiceRun.hostLogicService();
        ActivityController<PhotoDetailActivity> gallery = Robolectric.buildActivity(PhotoDetailActivity.class, new Intent().putExtra("picString", "a.png,b.png")).setup();
        List<String> pictures = new ArrayList<>();
        for (Fragment page : gallery.newIntent(new Intent().putExtra("picString", "c.png")).get().getFragments()) {
            pictures.add(page.getArguments().getString("photo_detail_imgsrc"));
        }
        assertEquals(List.of("a.png", "b.png", "c.png"), pictures);
    }
}
