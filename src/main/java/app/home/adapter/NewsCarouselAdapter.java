/*
 * Binds news items into carousel pages that show a title and a cover image.
 */
package app.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.R;

import app.util.GlideImageLoader;
import pager.BaseItemAdapter;
import pager.ItemViewHolder;

import java.util.List;

public class NewsCarouselAdapter extends BaseItemAdapter<NewsItemBean> {

    public NewsCarouselAdapter(List<NewsItemBean> data) {
        super(R.layout.item_sgy_xwm_news_carousel, data);
    }

    @Override
    public void bindItem(@NonNull ItemViewHolder holder, NewsItemBean item) {
        TextView textView = holder.itemView.findViewById(R.id.tv_title);
        // An empty or null title leaves the text view unchanged rather than clearing it.
        if (!TextUtils.isEmpty(item.getTitle())) {
            textView.setText(item.getTitle());
        }
        ImageView imageView = holder.itemView.findViewById(R.id.iv_img);
        // Loads the small cover URL, with the 1:1 default drawable given for both of the last two
        // drawable arguments.
        GlideImageLoader.displayWithSize(0, imageView.getContext(), imageView, item.getMCoverImg_s(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
    }
}
