/*
 * Lists recommended channels as cells with an icon and a title. Each thumbnail is loaded through
 * ImageHelper with a square placeholder, and the channel name is set as the title.
 */
package app.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

import image.loader.ImageHelper;

public class RecommendSubstationAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {

    public RecommendSubstationAdapter() {
        super(R.layout.list_item_recommend_substation);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ChannelBean item) {
        ImageView ivItemIcon = helper.getView(R.id.ivItemIcon);
        // The thumbnail URL is the request tag, and the placeholder shows until the load finishes;
        // the title is set independently afterwards.
        ImageHelper.newBuilder(getContext())
                .placeholder(R.drawable.vc_default_image_1_1)
                .tag(item.getThumb())
                .into(ivItemIcon);

        helper.setText(R.id.tvItemTitle, item.getName());
    }
}
