/*
 * Follows the path from the elder-edition entrance dialog on a bare activity into
 * JYQHElderEditionMainActivity, and from there into NewsActivity for its picture channel. At each
 * hop the test clicks a view, waits for the next started intent from the application shadow, and
 * checks its target class. It then builds that activity from the same intent, so any extras arrive
 * as the app set them. The feature flag is a system property that the test sets and @After clears.
 * The final wait scans the news screen's text views until a known picture headline appears.
 */
package com.dravator.basic.main.activity;

import static com.dravator.basic.dao.presenter.LogicServiceRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.main.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.home.ElderEntranceDialog;
import app.util.PreferenceUtils;
import stubserver.StubServerSetup;

/** The home screen's elder-edition offer opens the large-font edition, whose picture tile shows that channel's news from the server. */
@RunWith(RobolectricTestRunner.class)
public class JYQHElderEditionMainActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void clear() {
        // System properties are global to the JVM, so the flag is removed here to keep it from
        // reaching other tests.
        System.clearProperty("app.feature.isCustomElderEdition");
    }

    @Test
    public void elderEditionOpensAChannelsNews() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Set before the dialog is built and clicked.
        System.setProperty("app.feature.isCustomElderEdition", "true");
        LogicServiceRun.hostRouter();
        LogicServiceRun.hostLogicService();
        // A plain Activity is enough to host the dialog; the home screen itself is never built.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ElderEntranceDialog offer = new ElderEntranceDialog(home);
        offer.show();
        offer.findViewById(R.id.iv_img).performClick();
        Intent elder = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(JYQHElderEditionMainActivity.class.getName(), elder.getComponent().getClassName());

        // Building from the captured intent gives the edition whatever extras the dialog's click
        // put on it.
        JYQHElderEditionMainActivity edition = Robolectric.buildActivity(JYQHElderEditionMainActivity.class, elder).setup().get();
        // Opening this edition is expected to have stored a word size of 4; the fallback 2 is what
        // would come back if nothing had been written.
        assertEquals(4, PreferenceUtils.getInt(edition, "WORD_SIZE", 2));
        String picture = edition.getString(R.string.qh_picture);
        RecyclerView tiles = edition.recyclerView;
        // The tile position is the picture title's index in the adapter data, which assumes
        // children are laid out in data order.
        int at = edition.adapter.getData().indexOf(picture);
        View tile = waitFor(() -> tiles.getChildCount() > at ? tiles.getChildAt(at) : null);
        tile.performClick();
        Intent channel = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(NewsActivity.class.getName(), channel.getComponent().getClassName());
        Activity news = Robolectric.buildActivity(NewsActivity.class, channel).setup().get();
        // Only the wait matters here: it yields the activity once the headline is among the
        // screen's texts, and its return value is not used.
        waitFor(() -> texts(news.getWindow().getDecorView(), new ArrayList<>()).contains("组图：湖畔荷花盛开") ? news : null);
    }

    /**
     * The same depth-first collection as in BasicFunctionsActivityTest: non-empty TextView texts,
     * trimmed, in tree order.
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
