/*
 * Binds live-stream entries: the title is rendered from HTML and the start time is shown as a
 * relative day string. The cover is loaded twice, once as the foreground image and once as a small
 * background with no default image. A state badge marks each stream as notice, living or review
 * according to its liveState.
 */
package app.home.adapter;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.utils.DateUtils2;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.image.ImageRequest;
import image.loader.ImageHelper;

public class LiveNewsAdapter extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {
    public LiveNewsAdapter() {
        super(R.layout.item_video_live_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveNewBean item) {
        // A null item returns at once, leaving the recycled views as they were.
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_title, Html.fromHtml(item.getTitle()));
        helper.setText(R.id.tv_time, DateUtils2.formatRelativeDaySeconds(item.getStartTime()));

        RCImageView rciBg = helper.getView(R.id.iv_background);
        RCImageView rciIcon = helper.getView(R.id.iv_image);

        ImageRequest.Builder imageBuilder = ImageHelper.newBuilder(getContext())
                .tag(item.getCoverImg())
                .placeholder(R.drawable.vc_default_image_16_9)
                .error(R.drawable.vc_default_image_16_9);
        imageBuilder.into(rciIcon);
        // The same builder is reused after the first load. Placeholder and error are reset to 0
        // and the size is set to 3 by 3, so the background request for the same cover has no
        // default image.
        imageBuilder.placeholder(0)
                .error(0)
                .size(3, 3)
                .into(rciBg);

        ImageView ivState = helper.getView(R.id.iv_state);
        // Only states 1, 2 and 3 set a badge. Any other value leaves whatever icon the recycled
        // holder last showed.
        switch (item.getLiveState()) {
            case 1:
                ivState.setImageResource(R.drawable.ic_live_notice);
                break;
            case 2:
                ivState.setImageResource(R.drawable.ic_live_living2);
                break;
            case 3:
                ivState.setImageResource(R.drawable.ic_live_review);
                break;
        }

    }
}
