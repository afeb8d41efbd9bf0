/*
 * Binds leader cards whose item width and portrait size depend on the column count set through
 * setSpanCount. Each bind rewrites the item width, the image size and the container padding, so
 * recycled views pick up the current layout. It then sets the name and administrative level and
 * loads the portrait with Glide, from cache only when GlideImageLoader says so.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.util.DensityUtils;
import app.util.GlideImageLoader;

public class LeaderDetailCard2Adapter extends BaseQuickMultiAdapter<LeaderBean, XYBaseViewHolder> {

    /**
     * Defaults to 0, so binds use the two-column branch until setSpanCount is called. It is read
     * on every bind, so a change only reaches views that are bound again.
     */
    public int spanCount;
    //左右padding
    public final int padding = (int) DensityUtils.dp(12);
    //横向间距
    public final int spacing = (int) DensityUtils.dp(14);


    public LeaderDetailCard2Adapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_leader_detail_card2;
    }

    @Override
    public void convertItem(XYBaseViewHolder holder, int position, LeaderBean item) {
        LinearLayout container = (LinearLayout) holder.getView(R.id.ll_container);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();

        RCImageView imageView = (RCImageView) holder.getView(R.id.iv_head);
        LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        //三列及以上
        if (spanCount > 2) {
            //item宽度(三列)
            params.width = (DensityUtils.screenWidth(holder.getContext()) - padding - spacing * 2 - (int) DensityUtils.dp(31)) / 2;
            //图片宽度
            imageParams.width = (int) DensityUtils.dp(88);
            imageParams.height = (int) DensityUtils.dp(118);
            //上下padding
            int vPadding = padding;
            // The three-column layout uses the horizontal padding value for both top and bottom.
            container.setPadding(0, vPadding, 0, vPadding);
        } else {
            // item宽度(两列)
            // 总长 - padding * 2 - spacing
            params.width = (DensityUtils.screenWidth(holder.getContext()) - padding * 2 - spacing) / 2;
            //图片宽度
            imageParams.width = (int) DensityUtils.dp(98);
            imageParams.height = (int) DensityUtils.dp(130);
            //上下padding
            container.setPadding(0, (int) DensityUtils.dp(16), 0, (int) DensityUtils.dp(6));
        }
        //item宽度
        holder.itemView.setLayoutParams(params);
        //图片宽度
        imageView.setLayoutParams(imageParams);

        holder.setText(R.id.tv_name, item.getLeaderName());
        holder.setText(R.id.tv_intro,item.getAdministrativeLevel());
        // `context` is the one given to the constructor. When the cache-only check returns true, a
        // portrait missing from cache shows only the placeholder.
        Glide.with(holder.getContext()).load(item.getLeaderIcon())
                .apply(new RequestOptions().onlyRetrieveFromCache(GlideImageLoader.shouldLoadFromCacheOnly(context)))
                .placeholder(R.drawable.ic_user_default)
                .into(imageView);
    }

    @Override
    public int getItemType(int position) {
        // Every item uses view type 0, so getLayoutId always gets the same layout.
        return 0;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }
}
