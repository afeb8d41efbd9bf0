/*
 * Checks the update flow end to end against the stub server. An async version request fills a
 * one-slot array from its callback, and the test waits on that slot. The record's package URL and
 * file name then go into download, and a second slot waits for the saved file. The download can
 * only follow the check, since its URL and name both come from the parsed record.
 */
package com.dravator.basic.main.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.vector.update_app.HttpManager;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.utils.AppUpdateUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.zip.ZipFile;

import stubserver.StubServerSetup;

/** The update check reads the site's version record and 升级 downloads the package that record names (json/config/version.json, app/demo.apk). */
@RunWith(RobolectricTestRunner.class)
public class UpdateAppUtilTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void upgradeDownloadsThePackage() throws Exception {
        UpdateAppUtil http = new UpdateAppUtil();
        // A one-element array lets the anonymous callback hand its result out, since locals
        // captured by it must be effectively final.
        UpdateAppBean[] record = new UpdateAppBean[1];
        http.async("https://portal.example/json/config/version.json", new HttpManager.Callback() {
            @Override
            public void onResponse(UpdateAppBean bean) {
                record[0] = bean;
            }

            @Override
            public void onError(String error) {
            }
        });
        LogicServiceRun.waitFor(() -> record[0]);

        File[] saved = new File[1];
        String folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "update").getPath();
        // The file name is derived from the record by AppUpdateUtils.getApkName, so the demo.apk
        // asserted below depends on what the version record says.
        http.download(record[0].getApkFileUrl(), folder, AppUpdateUtils.getApkName(record[0]), new HttpManager.FileCallback() {
            @Override
            public void onProgress(float progress, long total) {
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onResponse(File file) {
                saved[0] = file;
            }

            @Override
            public void onBefore() {
            }
        });
        LogicServiceRun.waitFor(() -> saved[0]);
        assertEquals("demo.apk", saved[0].getName());
        // ZipFile fails to open a body that is not a complete archive, so finding the entry shows
        // the whole package arrived, not just a file with the right name.
        try (ZipFile apk = new ZipFile(saved[0])) {
            assertNotNull(apk.getEntry("assets/version.txt"));
        }
    }
}
