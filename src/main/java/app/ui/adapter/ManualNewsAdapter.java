/*
 * Shows each news item as a single marquee title in the manual news list.
 */
package app.ui.adapter;

import android.text.Html;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.widget.MarqueeTextView;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class ManualNewsAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public ManualNewsAdapter(List<NewsItemBean> data) {
        super(R.layout.news_item_multi_channel_manual, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, NewsItemBean newsItemBean) {
        MarqueeTextView tvNewsTitle = holder.getView(R.id.tv_news_title);
        // The title is parsed as HTML, so tags in it are rendered as styling instead of appearing
        // as raw text.
        tvNewsTitle.setText(Html.fromHtml(newsItemBean.getTitle()));
    }
}
