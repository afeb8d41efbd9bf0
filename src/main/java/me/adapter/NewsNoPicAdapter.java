/*
 * Binds news items into a text-only row with a formatted title and a relative read time.
 */
package me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.me.R;

import app.ui.adapter.BaseQuickMultiAdapter;

import app.channel.DateUtil;

import app.util.StringUtils2;

public class NewsNoPicAdapter extends BaseQuickMultiAdapter<NewsItemBean, XYBaseViewHolder> {

    public NewsNoPicAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.news_item_no_pic;
    }

    @Override
    public void convertItem(XYBaseViewHolder helper, int position, NewsItemBean item) {
        if (item != null) {
            helper.setText(R.id.tv_news_title, StringUtils2.formatText(item.getTitle()));
            // readTime is first formatted as yyyy-MM-dd HH:mm:ss, and that string is then turned
            // into a relative date. For a null item, the row's views keep whatever they showed
            // before.
            helper.setText(R.id.tv_news_time, DateUtil.formatRelativeDateDefault(DateUtil.formatMillis(item.getReadTime(), "yyyy-MM-dd HH:mm:ss"), true));
        }
    }
}
