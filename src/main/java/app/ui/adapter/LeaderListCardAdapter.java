/*
 * Binds compact leader cards in a grid whose column count is set through setSpanCount. All pixel
 * sizes are computed once in the constructor. Each bind picks the item width and a square portrait
 * size for the current span, writes them back to the views, sets the name and level text, and
 * loads the list icon with Glide.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.util.DensityUtils;
import app.util.GlideImageLoader;

public class LeaderListCardAdapter extends BaseQuickMultiAdapter<LeaderBean, XYBaseViewHolder> {

    /**
     * Stays 0 until setSpanCount is called, and 0 selects the two-column sizes.
     */
    public int spanCount;
    //左右padding
    public final int padding;
    //横向间距
    public final int spacing;
    //三列及以上时的图片尺寸
    public final int largeImageSize;
    //图片尺寸
    public final int imageSize;


    public LeaderListCardAdapter(Context context) {
        super(context);
        padding = (int) DensityUtils.dp(10);
        spacing = (int) DensityUtils.dp(12);
        largeImageSize = (int) DensityUtils.dp(50);
        imageSize = (int) DensityUtils.dp(60);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_leader_detail_card;
    }

    @Override
    public void convertItem(XYBaseViewHolder holder, int position, LeaderBean item) {
        RCImageView imageView = (RCImageView) holder.getView(R.id.iv_head);
        ConstraintLayout.LayoutParams imageParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        //三列及以上
        if (spanCount > 2) {
            //item宽度(三列)
            params.width = (DensityUtils.screenWidth(holder.getContext()) - spacing - padding * 2 - (int) DensityUtils.dp(23)) / 2;
            //图片宽度
            imageParams.width = largeImageSize;
            imageParams.height = largeImageSize;
        } else {
            // item宽度(两列)
            // 总长 - spacing * 2 - padding
            params.width = (DensityUtils.screenWidth(holder.getContext()) - spacing * 2 - padding) / 2;
            //图片宽度
            imageParams.width = imageSize;
            imageParams.height = imageSize;
        }
        //item宽度
        holder.itemView.setLayoutParams(params);
        //图片大小
        imageView.setLayoutParams(imageParams);

        holder.setText(R.id.tv_name, item.getLeaderName());

        holder.setText(R.id.tv_intro,item.getAdministrativeLevel());

        // Binding the request to the image view ties its lifecycle to that view. The cache-only
        // flag means an uncached icon leaves the placeholder in place.
        Glide.with(holder.getImageView(R.id.iv_head)).load(item.getLeaderListIcon())
                .apply(new RequestOptions().onlyRetrieveFromCache(GlideImageLoader.shouldLoadFromCacheOnly(context)))
                .placeholder(R.drawable.ic_user_default)
                .into(imageView);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }
}
