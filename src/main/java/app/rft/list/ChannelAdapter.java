/*
 * Renders channel logos in which one channel, chosen by id, is drawn as selected. The selection is
 * kept in selectedChannelId. setSelectedId stores it and rebinds every row, and convert compares
 * each item's id with it to pick the frame drawable and size.
 */
package app.rft.list;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;

import app.util.DensityUtils;
import app.util.GlideImageLoader;

public class ChannelAdapter extends BaseQuickAdapter<RTFLiveBean, BaseViewHolder> {

    /**
     * Compared through TextUtils.equals, so a null selection matches only an item whose id is also
     * null.
     */
    public String selectedChannelId;

    public ChannelAdapter() {
        super(R.layout.rtf_item_eerduos_channel);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolderKt, RTFLiveBean item) {
        ImageView imageView = baseViewHolderKt.getView(R.id.iv_img);
        ImageView ivImgCover = baseViewHolderKt.getView(R.id.iv_img_cover);
        // The small cover is loaded first and the full cover when it is empty. On each bind,
        // GlideImageLoader.shouldLoadFromCacheOnly decides whether Glide may go to the network.
        Glide.with(getContext()).load(TextUtils.isEmpty(item.getCoverImg_s())?item.getCoverImg():item.getCoverImg_s()).placeholder(R.drawable.vc_default_image_1_1)
                .apply(new RequestOptions().onlyRetrieveFromCache(GlideImageLoader.shouldLoadFromCacheOnly(getContext()))).into(imageView);
        // The selected frame is 62 dp square and the unselected one 52 dp, converted to pixels for
        // the screen density.
        RelativeLayout.LayoutParams rlParams=(RelativeLayout.LayoutParams)ivImgCover.getLayoutParams();
        if (TextUtils.equals(item.getId(),selectedChannelId)){
            ivImgCover.setBackgroundResource(R.drawable.ic_channel_check);
            rlParams.height= DensityUtils.dp2px(62.0F);
            rlParams.width= DensityUtils.dp2px(62.0F);
        }else {
            ivImgCover.setBackgroundResource(R.drawable.ic_channel_unchecked);
            rlParams.height= DensityUtils.dp2px(52.0F);
            rlParams.width= DensityUtils.dp2px(52.0F);
        }
    }

    public String getSelectedId() {
        return selectedChannelId;
    }

    public void setSelectedId(String channelId) {
        this.selectedChannelId = channelId;
        // All rows are rebound rather than just the old and new selection, because no previous
        // position is tracked.
        notifyDataSetChanged();
    }
}
