/*
 * Two static hooks for an STNewsListFragmentWrapper.View, taking ints and a NewsContentResult;
 * both bodies are empty, so calls do nothing.
 */
package app.news.view;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.news.STNewsListFragmentWrapper;

public final class STNewsListUpdater {

    public static void showListPage(STNewsListFragmentWrapper.View view, int status, int mResp) {

    }

    public static void showListItem(STNewsListFragmentWrapper.View view, NewsContentResult mResp, int status) {

    }

}
