/*
 * A Robolectric test of how a stored draft is reopened in the manuscript editor. The draft goes in
 * as the manuscriptInfo extra with fromDrafts set, exactly as the drafts list would send it. The
 * test then reads the last javascript: URL the editor's WebView loaded. setNodeArgument parses
 * that URL's argument back into a value, so it can be compared with the original body.
 */
package com.dravator.rmcb.work.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.dravator.rmcb.common.BizType;
import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity;
import com.dravator.rmcb.work.fragment.CreateManusFragment;

import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Reopening a stored draft (as the drafts list does) hands its body to the editor page as one JS string, quotes and all. */
@RunWith(RobolectricTestRunner.class)
public class CreateManuscriptActivityTest {

    @Test
    public void draftBodyWithQuotesReachesTheEditorWhole() throws Exception {
        // The body holds an apostrophe, double quotes and a backslash. Each of these breaks a JS
        // string literal unless it is escaped.
        String body = "<p>It's \"open\" \\ now</p>";
        ManuscriptDraftEntity draft = new ManuscriptDraftEntity();
        draft.setContentId("draft6");
        draft.setTitle("夜市");
        draft.setContent(body);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateManuscriptActivity.class)
                .putExtra("bizType", BizType.NEW_MEDIA.getValue())
                .putExtra("manuscriptInfo", draft)
                .putExtra("fromDrafts", true);
        CreateManuscriptActivity activity = Robolectric.buildActivity(CreateManuscriptActivity.class, intent).setup().get();
        CreateManusFragment editor = null;
        // The editor fragment is found by type among all fragments. If there were more than one,
        // the last would be used.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CreateManusFragment) editor = (CreateManusFragment) f;
        }
        // The fragment's webView wrapper exposes the platform WebView through getView, and its
        // shadow records the URLs it loads.
        android.webkit.WebView engine = (android.webkit.WebView) editor.webView.getView();

        // The first check comes after 700 ms of main-looper time. Another 500 ms then lets any
        // later load happen, and the second check shows that a later setNode call also carries the
        // body whole.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(body, setNodeArgument(shadowOf(engine).getLastLoadedUrl()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(body, setNodeArgument(shadowOf(engine).getLastLoadedUrl()));
    }

    /** The value the page's setNode receives: the call's argument read as a string literal. */
    private static Object setNodeArgument(String url) throws Exception {
        // The URL must start with the setNode call prefix. Then the prefix and the last character,
        // the closing parenthesis, are cut off, and what remains is parsed as one JSON value. For
        // example, javascript:setNode("a\"b") leaves "a\"b", which parses to the string a"b. A
        // badly escaped literal parses to something else, or throws.
        String prefix = "javascript:setNode(";
        assertEquals(prefix, url.substring(0, prefix.length()));
        return new JSONTokener(url.substring(prefix.length(), url.length() - 1)).nextValue();
    }
}
