/*
 * Shows leader topic items as cover images. Each cover is looked up by the item's own channel id
 * and shown with a 3:1 default drawable.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class LeaderTopicAdapter extends BaseQuickAdapter<NewsItemBean, XYBaseViewHolder> {

    public LeaderTopicAdapter(List<NewsItemBean> data) {
        super(R.layout.news_item_header_leader_topic, data);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder holder, NewsItemBean item) {
        // Items without a topic bean get no image load, so their view keeps whatever the layout or
        // an earlier bind put there.
        if (item.getTopicBean() != null) {
            holder.loadImage(R.id.ivCover, item.getChannelCoverImg(item.getChannelId()), R.drawable.vc_default_image_3_1);
        }
    }
}
