/*
 * Shows a list of plain strings, one per row, each set as the text of the row's name view; no
 * other view in the layout is touched.
 */
package app.label;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.news.R;

public class TopicChildChannelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TopicChildChannelAdapter() {
        super(R.layout.item_topic_child_channel_2_flow);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String channelBean) {
        holder.setText(R.id.tv_name, channelBean);
    }
}
