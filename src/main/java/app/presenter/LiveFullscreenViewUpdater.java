/*
 * Two static hooks taking a LiveFullscreenChannelWrapper view with either a live channel list or a
 * NewsContentResult2.
 */
package app.presenter;

import com.dravator.basic.dao.model.response.LiveChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult2;
import com.dravator.basic.dao.wrapper.main.LiveFullscreenChannelWrapper;

/**
 * 空实现的视图回调。
 */
public final class LiveFullscreenViewUpdater {


    /**
     * Neither the view nor the result is read, so nothing is shown.
     */
    public static void showLiveChannels(LiveFullscreenChannelWrapper.View view, LiveChannelListResult result) {
    }

    public static void showLiveContent(LiveFullscreenChannelWrapper.View view, NewsContentResult2 result) {
    }
}
