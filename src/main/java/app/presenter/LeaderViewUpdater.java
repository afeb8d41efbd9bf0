/*
 * Static hooks that take a LeaderWrapper view with an int status, a leader list result or a news
 * content result.
 */
package app.presenter;

import com.dravator.basic.dao.model.response.main.LeaderListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.main.LeaderWrapper;

/**
 * 空实现的视图回调。
 */
public final class LeaderViewUpdater {


    /**
     * No argument is read, so callers can pass any status value without effect.
     */
    public static void showLeaderStatus(LeaderWrapper.View view, int status) {
    }

    public static void showLeaderList(LeaderWrapper.View view, LeaderListResult result) {
    }

    public static void showLeaderContent(LeaderWrapper.View view, NewsContentResult result) {
    }
}
