/*
 * Binds each LiveNewBean to a card. The card sizes the cover for two columns at 16:9, loads it
 * with a blurred background in the app-wide image style, then sets the title and a live-state
 * badge.
 */
package app.label;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.channel.AppConfigHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import app.util.GlideImageLoader;

import java.util.List;

public class LiveRecommendAdapter extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {
    public LiveRecommendAdapter(List<LiveNewBean> data) {
        super(R.layout.item_live_recommend, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveNewBean item) {
        RCImageView imageView = helper.getView(R.id.iv_pic);
        // Sizing runs before the load, so the view already has its two-column 16:9 dimensions when
        // the picture arrives; the final 47 is passed to the helper as given.
        ImageLoaderHelper.getInstance().setImageRatioByColumns(getContext(), imageView, 2, "16:9", 47);

        GlideImageLoader.displayBlurredBackground(getContext(), imageView,
                AppConfigHelper.getImageStyle(),
                item.getCoverImg(),
                R.drawable.vc_default_image_16_9);

        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getTitle());

        ImageView ivState = helper.getView(R.id.iv_state);
        // The state is read straight from the bean; a value other than 1, 2 or 3 matches no case
        // and leaves the previous badge image in place.
        int state = item.getLiveState();
        // 1: notice, 2: living, 3: review
        switch (state) {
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
