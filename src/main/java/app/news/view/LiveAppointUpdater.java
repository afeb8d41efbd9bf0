/*
 * Static hooks for a LiveAppointWrapper.View: two take a plain int and one a NewsLiveMergeData.
 * All three bodies are empty, so calls do nothing.
 */
package app.news.view;

import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.dao.wrapper.news.LiveAppointWrapper;

public final class LiveAppointUpdater {

    public static void showAppointCount(LiveAppointWrapper.View view, int mResp) {

    }

    public static void showAppointState(LiveAppointWrapper.View view, int mResp) {
    }

    public static void showLiveMerge(LiveAppointWrapper.View view, NewsLiveMergeData mResp) {
    }

}
