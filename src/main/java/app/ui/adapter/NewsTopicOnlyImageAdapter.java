/*
 * Sends topic items that use certain list patterns to an image-only layout under view type 500.
 * Every other item keeps the type chosen by NewsListAdapter.
 */
package app.ui.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsTopicOnlyImageHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class NewsTopicOnlyImageAdapter extends NewsListAdapter {


    public NewsTopicOnlyImageAdapter(Context context) {
        super(context);
        registerItemType(500, R.layout.item_news_list_topic_only_image, NewsTopicOnlyImageHolder.class);
    }

    @Override
    public int getTypeOf(NewsItemBean newsItemBean) {
        int contentType = newsItemBean.getContentType();
        // Only content type 6 with list pattern 10, 7 or 2 gets type 500. For example, type 6 with
        // pattern 3 falls through to the parent.
        if (contentType == 6) {
            int mListpattern = newsItemBean.getMListpattern();
            if (mListpattern == 10 || mListpattern == 7 || mListpattern == 2) {
                return 500;
            }
        }
        return super.getTypeOf(newsItemBean);
    }

}
