/*
 * Binds picture-only leader cards. On each bind the item width is recomputed from the screen width
 * and the span set through setSpanCount, then the cover image is loaded into the view with Glide.
 * No text is set.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.util.DensityUtils;
import app.util.GlideImageLoader;

public class LeaderPictureCardAdapter extends BaseQuickMultiAdapter<LeaderBean, XYBaseViewHolder> {

    /**
     * Stays 0 until setSpanCount is called, and 0 selects the two-column width.
     */
    public int spanCount;
    public final int padding;
    public final int spacing;

    public LeaderPictureCardAdapter(Context context) {
        super(context);
        padding = (int) DensityUtils.dp(10);
        spacing = (int) DensityUtils.dp(12);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_leader_card_picture;
    }

    @Override
    public void convertItem(XYBaseViewHolder holder, int position, LeaderBean item) {

        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        //三列及以上
        if (spanCount > 2) {
            //item宽度(三列)
            params.width = (DensityUtils.screenWidth(holder.getContext()) - spacing - padding * 2 - (int) DensityUtils.dp(23)) / 2;
        } else {
            // item宽度(两列)
            // 总长 - spacing * 2 - padding
            params.width = (DensityUtils.screenWidth(holder.getContext()) - spacing * 2 - padding) / 2;
        }
        holder.itemView.setLayoutParams(params);

        RCImageView leaderImage = (RCImageView) holder.getView(R.id.iv_leader);

        // A cover missing from cache stays on the placeholder whenever the cache-only check
        // returns true.
        Glide.with(holder.getContext()).load(item.getCoverImg())
                .apply(new RequestOptions().onlyRetrieveFromCache(GlideImageLoader.shouldLoadFromCacheOnly(context)))
                .placeholder(R.drawable.vc_default_image_2_1)
                .into(leaderImage);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }
}
