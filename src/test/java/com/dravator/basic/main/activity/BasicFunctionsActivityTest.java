/*
 * Opens BasicFunctionsActivity with the router and logic service hosted, then scans its whole view
 * tree until a known headline from the server appears. texts gathers every non-empty TextView's
 * trimmed text. The waitFor lambda returns null until the headline is among those texts, so the
 * wait yields a value only once the news list has been drawn. The @After resets the browse-only
 * preference the screen writes.
 */
package com.dravator.basic.main.activity;

import static com.dravator.basic.dao.presenter.LogicServiceRun.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.channel.AppConfigHelper;
import stubserver.StubServerSetup;

/** Browse-only mode shows the news list of the channel it names by default (推荐) from the server. */
@RunWith(RobolectricTestRunner.class)
public class BasicFunctionsActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void clear() {
        // the screen turns browse-only mode on in the app's preference store, which outlives this test
        AppConfigHelper.setFirstBasicFunction(RuntimeEnvironment.getApplication(), false);
    }

    @Test
    public void showsTheChannelsNewsFromTheServer() throws Exception {
        LogicServiceRun.hostRouter();
        LogicServiceRun.hostLogicService();
        Activity basic = Robolectric.buildActivity(BasicFunctionsActivity.class).setup().get();
        // The texts are collected again on each try because the list rows appear only after the
        // server answers.
        List<String> texts = waitFor(() -> {
            List<String> out = texts(basic.getWindow().getDecorView(), new ArrayList<>());
            return out.contains("地铁二号线南延段完成全线试运行") ? out : null;
        });
        assertTrue(texts.contains("地铁二号线南延段完成全线试运行"));
    }

    /**
     * Depth-first walk: a TextView's own text is added before any children, and a ViewGroup
     * recurses into each child in index order. Empty texts are skipped, so blank labels do not pad
     * the list.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
