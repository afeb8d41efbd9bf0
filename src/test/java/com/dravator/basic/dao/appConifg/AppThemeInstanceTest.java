/*
 * Saves a copy of the current theme as version 99 with a single icon that exists on disk, reruns
 * initAppTheme, and checks that version 99 became the app's theme. The stored pending and last
 * themes are read first and written back in finally, and initAppTheme then runs again, so later
 * tests in the same JVM see the old theme.
 */
package com.dravator.basic.dao.appConifg;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import app.util.DensityUtils;
import app.util.PreferenceUtils;

/** Start: a saved theme whose icons are all downloaded becomes the app's theme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppThemeInstanceTest {

    @Test
    public void savedThemeWithAnIconNamedWithoutAFolderIsApplied() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AppThemeInstance themes = AppThemeInstance.getInstance();
        String pending = PreferenceUtils.getString(app, AppThemeInstance.APP_THEME);
        String last = PreferenceUtils.getString(app, AppThemeInstance.APP_THEME_LAST);
        // A round trip through Gson builds a separate object, so changing its version and icons
        // leaves the instance's current theme as it was.
        AppTheme theme = new Gson().fromJson(new Gson().toJson(themes.getAppTheme()), AppTheme.class);
        theme.setVersion("99");
        theme.setAttrList(Collections.singletonList("icon.png"));
        // The icon goes in the folder that getNavIconPath gives for version 99, under its bare
        // name, matching the single entry in the attribute list.
        File icon = new File(themes.getNavIconPath("99"), "icon.png");
        icon.getParentFile().mkdirs();
        icon.createNewFile();
        PreferenceUtils.putInt2(app, "app_version_code", DensityUtils.getVersionCode(app));
        PreferenceUtils.putString3(app, AppThemeInstance.APP_THEME, new Gson().toJson(theme));
        try {
            themes.initAppTheme();
            assertEquals("99", themes.getAppTheme().getVersion());
        } finally {
            // The cleanup runs even when the assertion fails, so the icon and the stored theme
            // keys never outlive the test.
            icon.delete();
            PreferenceUtils.putString3(app, AppThemeInstance.APP_THEME, pending);
            PreferenceUtils.putString3(app, AppThemeInstance.APP_THEME_LAST, last);
            themes.initAppTheme();
        }
    }
}
