package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 69: an article the reader opens is listed first in the reading history screen. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void openedArticleIsListedFirstInReadingHistory() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NewsItemBean older = new NewsItemBean("history-a", 1);
        older.setTitle("先读的文章");
        NewsItemBean article = new NewsItemBean("history-b", 1);
        article.setTitle("后读的文章");
        AppNavigator.openNewsItem(host, older);
        AppNavigator.openNewsItem(host, article);

        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertEquals("后读的文章", activity.adapter.getItems().get(0).getTitle());
        assertEquals("history-a", activity.adapter.getItems().get(1).getId());
    }
}
