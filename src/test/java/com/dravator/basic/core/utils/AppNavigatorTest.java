/*
 * Each test hosts the router, hands AppNavigator one input, and waits for Robolectric to record
 * the activity it started. Only the target class name is checked, as a full string. The first
 * input is an app-scheme link turned into an OpenAppBean by JsonUtils.fromUri. The second is a
 * LiveReportBean with only its report type set.
 */
package com.dravator.basic.core.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.dravator.basic.dao.model.others.OpenAppBean;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.json.JsonUtils;
import app.util.ClickUtils;

/** An app-scheme link for an article, read as MainActivity reads it, opens the article screen. */
@RunWith(RobolectricTestRunner.class)
public class AppNavigatorTest {

    @Test
    public void articleLinkOpensTheArticleScreen() throws ReflectiveOperationException, InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        LogicServiceRun.hostRouter();
        // contentType=1 and id=1002 are the query fields that fromUri reads into the bean.
        Uri link = Uri.parse("newsapp:///open?contentType=1&id=1002");
        AppNavigator.openAppLink(app, JsonUtils.fromUri(link, OpenAppBean.class));
        // The supplier is null until an activity start has been recorded.
        Intent started = LogicServiceRun.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals("com.dravator.basic.news.detail.NewsDetailActivity", started.getComponent().getClassName());
    }

    /** A tap on a picture report that came without an image type opens the photo screen. */
    @Test
    public void pictureReportWithNoImageTypeOpensThePhotoScreen() throws ReflectiveOperationException, InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        LogicServiceRun.hostRouter();
        // The last click time is reset before this tap-driven call, so no earlier click from
        // another test is on record.
        ClickUtils.resetLastClickTime();
        LiveReportBean report = new LiveReportBean();
        // Only report type 3 is set; the image type and every other field keep their defaults.
        report.setReportType(3);
        AppNavigator.openLiveReport(report);
        Intent started = LogicServiceRun.waitFor(() -> shadowOf(app).getNextStartedActivity());
        // A report with no image type must still open the photo screen.
        assertEquals("com.dravator.basic.news.detail.PhotoDetailActivity", started.getComponent().getClassName());
    }
}
