/*
 * Runs the search screens that AppNavigator.openHotSearch starts, each one chosen by a feature
 * system property that @After clears. searchFindsNewsByKeyword does the shared work. It opens the
 * search intent from a news footer item and builds the given screen class from that intent. It
 * then types a keyword, fires the search action, and waits until listed finds a RecyclerView under
 * the results body whose BaseQuickAdapter holds a news item with the expected title. The
 * empty-search and history tests build their screens from a blank FootListBean instead, and check
 * the toast and the clear button.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.main.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServerSetup;

/** The search screens of the other app templates (useHotSearch, useCustomSearch): opened as the home top bar's search opens them, a keyword searched from the keyboard lists the news holding it; an empty search asks for one. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void clearFeatures() {
        // Both flags are cleared after every test, since a property set in one test would
        // otherwise change the screen chosen in the next.
        System.clearProperty("app.feature.useHotSearch");
        System.clearProperty("app.feature.useCustomSearch");
    }

    @Test
    public void hotSearchFindsNewsByKeyword() throws Exception {
        System.setProperty("app.feature.useHotSearch", "true");
        // The helper returns the screen it built, so the hot-word list is looked up on the same
        // instance that ran the search.
        RecyclerView hotWords = searchFindsNewsByKeyword(HotSearchActivity.class).findViewById(R.id.rv_hot_search);
        // the hot words of json/hotWords.json, listed above the results
        LogicServiceRun.waitFor(() -> hotWords.getAdapter().getItemCount() > 0 ? hotWords : null);
    }

    @Test
    public void emptyHotSearchAsksForAKeyword() throws Exception {
        System.setProperty("app.feature.useHotSearch", "true");
        LogicServiceRun.hostRouter();
        AppNavigator.openHotSearch(new FootListBean(), 1, true);
        // Robolectric does not launch the started activity, so the screen is built by hand from
        // the intent that openHotSearch recorded.
        Activity search = Robolectric.buildActivity(HotSearchActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.searchkey)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The box was never filled, so the search action ran on an empty keyword.
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customSearchFindsNewsByKeyword() throws Exception {
        System.setProperty("app.feature.useCustomSearch", "true");
        searchFindsNewsByKeyword(EerDuoSiSearchActivity.class);
    }

    @Test
    public void searchWithoutHistoryShowsNoClearHistoryButton() throws Exception {
        LogicServiceRun.hostRouter();
        AppNavigator.openHotSearch(new FootListBean(), 1, true);
        // SearchActivity is built from the recorded intent whatever class the intent targets.
        Activity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // the clear button goes with the history block it belongs to, hidden while there is no history
        assertFalse(search.findViewById(R.id.iv_history_clear).isShown());
    }

    /**
     * Shared by both template tests; it returns the screen so callers can make further checks on
     * it.
     */
    private static Activity searchFindsNewsByKeyword(Class<? extends Activity> screen) throws Exception {
        LogicServiceRun.hostRouter();
        LogicServiceRun.hostLogicService();
        // The footer item carries the tool type and channel id the search screen is opened with.
        FootListBean home = new FootListBean();
        home.setToolType("news");
        home.setChannelId("100");
        AppNavigator.openHotSearch(home, 1, true);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity search = Robolectric.buildActivity(screen, next).setup().get();
        EditText box = search.findViewById(R.id.searchkey);
        box.setText("公园");
        // Fires the IME search action as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // listed returns null until the title appears in an adapter, so the wait yields only once
        // results have arrived.
        assertNotNull(LogicServiceRun.waitFor(() -> listed(search.findViewById(R.id.fl_body_search), "示例市新建三座城市公园本月开放")));
        return search;
    }

    /** The results tab's list (as its adapter holds it: the list box may be laid out shorter than a row). */
    private static View listed(View v, String title) {
        // Items that are not news and news with other titles are skipped; a RecyclerView without a
        // match is still searched below for nested lists.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter) {
            for (Object item : ((BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getData()) {
                if (item instanceof NewsItemBean && title.equals(((NewsItemBean) item).getTitle())) return v;
            }
        }
        // The loop condition checks ViewGroup on every pass, so a leaf view goes straight to null;
        // the first hit in child order is returned.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = listed(((ViewGroup) v).getChildAt(i), title);
            if (hit != null) return hit;
        }
        return null;
    }
}
