/*
 * Binds live items into list rows. Each row shows the title parsed as HTML, the start time as a
 * relative day string, and the cover with a blurred background at the configured overlay ratio. A
 * state badge is chosen from the item's live state.
 */
package app.label;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.utils.DateUtils2;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.channel.AppConfigHelper;
import app.util.GlideImageLoader;

public class LiveOnListAdapter extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {


    public LiveOnListAdapter() {
        super(R.layout.item_live_on_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, LiveNewBean liveNewBean) {
        // A null item skips all binding, so nothing in the row is updated.
        if (liveNewBean != null) {
            // Html.fromHtml renders markup in the title, such as tags and entities, instead of
            // showing it as literal text.
            baseViewHolder.setText(R.id.tv_title, Html.fromHtml(liveNewBean.getTitle()));
            baseViewHolder.setText(R.id.tv_time, DateUtils2.formatRelativeDaySeconds(liveNewBean.getStartTime()));
            RCImageView icon = baseViewHolder.getView(R.id.iv_image);
            GlideImageLoader.displayBlurredBackground(getContext(),
                    icon,
                    AppConfigHelper.getOverlayRatio(),
                    liveNewBean.getCoverImg(),
                    R.drawable.vc_default_image_16_9);
            ImageView stateImage = baseViewHolder.getView(R.id.iv_state);
            // States 1, 2 and 3 map to the notice, living and review icons. Any other value leaves
            // whatever icon this recycled view last received, and visibility is not changed here.
            switch (liveNewBean.getLiveState()) {
                case 1:
                    stateImage.setImageResource(R.drawable.ic_live_notice);
                    break;
                case 2:
                    stateImage.setImageResource(R.drawable.ic_live_living2);
                    break;
                case 3:
                    stateImage.setImageResource(R.drawable.ic_live_review);
                    break;
                default:
                    break;

            }

        }

    }
}
