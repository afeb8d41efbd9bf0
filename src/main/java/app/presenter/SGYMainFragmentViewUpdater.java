/*
 * Static hooks that pair an SGYMainFragmentWrapper view with channel, news content, HomeData or
 * six-shuang results. Every body is empty, so no view state changes, whichever hook is called.
 */
package app.presenter;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.SixShuangResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.main.SGYMainFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.SGYMainFragmentWrapper;

/**
 * 空实现的视图回调。
 */
public final class SGYMainFragmentViewUpdater {

    public static void showChannelBean(SGYMainFragmentWrapper.View view, ChannelBean data) {
    }

    /**
     * showChannelContent, showNewsDetail and showNewsItem share one signature and one empty body,
     * so swapping one for another changes nothing.
     */
    public static void showChannelContent(SGYMainFragmentWrapper.View view, NewsContentResult data) {
    }

    public static void bindChannelPresenter(SGYMainFragmentWrapper.View view, SGYMainFragmentPresenter.HomeData data) {
    }

    public static void showNewsDetail(SGYMainFragmentWrapper.View view, NewsContentResult data) {
    }

    /**
     * showChannels, showChannelTabs and showChannelGrid all take a ChannelListResult and read none
     * of it.
     */
    public static void showChannels(SGYMainFragmentWrapper.View view, ChannelListResult result) {
    }

    public static void showSixShuang(SGYMainFragmentWrapper.View view, SixShuangResult result) {
    }

    public static void showChannelTabs(SGYMainFragmentWrapper.View view, ChannelListResult result) {
    }

    public static void showNewsItem(SGYMainFragmentWrapper.View view, NewsContentResult result) {
    }

    public static void showChannelGrid(SGYMainFragmentWrapper.View view, ChannelListResult result) {
    }

}
