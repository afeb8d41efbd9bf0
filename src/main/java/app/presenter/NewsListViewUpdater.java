/*
 * One static hook taking a news list view, praise data and the id of the praised content.
 */
package app.presenter;

import com.dravator.basic.dao.model.response.news.NewsNRRPraiseData;
import com.dravator.basic.dao.wrapper.main.BaseNewsListFragmentWrapper;

/**
 * 空实现的视图回调。
 */
public final class NewsListViewUpdater {


    /**
     * praiseContentId is accepted alongside the result but, like the view, is never read.
     */
    public static void renderPraise(BaseNewsListFragmentWrapper.View view,
                                    NewsNRRPraiseData result,
                                    String praiseContentId) {
    }

}
