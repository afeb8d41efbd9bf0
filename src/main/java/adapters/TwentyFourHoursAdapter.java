package adapters;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.channel.DateUtil;
import app.util.GlideImageLoader;

/**
 * Rows of the 24-hour channel, a time line: the publish time (hour and minute), the title, the
 * summary and the cover when the item has one.
 */
public class TwentyFourHoursAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public TwentyFourHoursAdapter() {
        super(R.layout.news_item_24_hour);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsItemBean item) {
        holder.setText(R.id.tv_time, DateUtil.convertDate(item.getPublishTime(), "HH:mm"));
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_description, item.getSummary());
        holder.setGone(R.id.tv_description, TextUtils.isEmpty(item.getSummary()));
        String cover = item.getMCoverImg_s();
        holder.setGone(R.id.iv_img, TextUtils.isEmpty(cover));
        if (!TextUtils.isEmpty(cover)) {
            GlideImageLoader.displayImage(0, getContext(), (ImageView) holder.getView(R.id.iv_img), cover);
        }
    }
}
