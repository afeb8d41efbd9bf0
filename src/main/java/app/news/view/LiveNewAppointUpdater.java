/*
 * Two static hooks for a LiveNewAppointWrapper.View, one taking two ints and one a
 * NewsLiveMergeData2; both bodies are empty.
 */
package app.news.view;

import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;

public final class LiveNewAppointUpdater {

    public static void showAppointStatus(LiveNewAppointWrapper.View view, int mResp, int status) {

    }

    public static void showLiveMergeData(LiveNewAppointWrapper.View view, NewsLiveMergeData2 mResp) {

    }
}
