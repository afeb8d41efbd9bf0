/*
 * Opens two articles through AppNavigator from a bare host activity, then builds the history
 * screen and checks its rows, newest first. A second test checks the title bar's name and back
 * button. Neither test uses the stub server.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.me.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An article the reader opens is listed first in the reading history screen. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void openedArticleIsListedFirstInReadingHistory() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NewsItemBean older = new NewsItemBean("history-a", 1);
        older.setTitle("先读的文章");
        NewsItemBean article = new NewsItemBean("history-b", 1);
        article.setTitle("后读的文章");
        // The order of the two opens sets the expectation: the article opened last must be at
        // index 0 and the earlier one at index 1.
        AppNavigator.openNewsItem(host, older);
        AppNavigator.openNewsItem(host, article);

        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertEquals("后读的文章", activity.adapter.getItems().get(0).getTitle());
        // The second row is checked by id rather than title, so the id given to NewsItemBean must
        // carry through into the history list.
        assertEquals("history-a", activity.adapter.getItems().get(1).getId());
    }

    /** The page's title bar names it and its back closes it, as on the other Me lists. */
    @Test
    public void titleBarNamesThePageAndBackClosesIt() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertEquals("浏览历史", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        activity.findViewById(R.id.left_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
