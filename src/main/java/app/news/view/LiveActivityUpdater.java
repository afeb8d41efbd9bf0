/*
 * Static hooks pairing a LiveActivityWrapper.View with collect, cancel-collect, properties and
 * slow-live responses. Every body is empty, so calls have no effect and no argument is read.
 */
package app.news.view;

import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.SlowLiveResponse;
import com.dravator.basic.dao.wrapper.news.LiveActivityWrapper;

public final class LiveActivityUpdater {

    public static void showCollect(LiveActivityWrapper.View view, NewsCollectBean mResp) {

    }

    public static void showCancelCollect(LiveActivityWrapper.View view, NewsCollectBean mResp) {
    }

    public static void showProperties(LiveActivityWrapper.View view, NewsPropertiesBean mResp) {
    }

    public static void showSlowLive(LiveActivityWrapper.View view, SlowLiveResponse mResp) {

    }

}
