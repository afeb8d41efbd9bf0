/*
 * Binds past live items into item_live_playback rows. The title is set as plain text, and the
 * cover is drawn through GlideImageLoader's blurred-background display with the configured overlay
 * ratio and the 16:9 default drawable.
 */
package app.label;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.channel.AppConfigHelper;
import app.util.GlideImageLoader;

/**
 * 往期回顾
 */
public class LivePlaybackAdapter2 extends BaseQuickAdapter<LiveNewBean, XYBaseViewHolder> {

    public LivePlaybackAdapter2() {
        super(R.layout.item_live_playback);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder baseViewHolder, LiveNewBean liveNewBean) {
        baseViewHolder.setText(R.id.tv_title, liveNewBean.getTitle());
        RCImageView ivPic = baseViewHolder.getView(R.id.iv_pic);
        // The context comes from the row's item view, not from the adapter.
        GlideImageLoader.displayBlurredBackground(baseViewHolder.itemView.getContext(), ivPic,
                AppConfigHelper.getOverlayRatio(),
                liveNewBean.getCoverImg(), R.drawable.vc_default_image_16_9);
    }
}
