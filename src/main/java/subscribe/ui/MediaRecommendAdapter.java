/*
 * Shows recommended media accounts (SubscribeBean), each with a logo and a name in one layout. The
 * logo's size is set on every bind from the aging-mode preference, so a preference change takes
 * effect on the next bind. Missing logos fall back to a placeholder drawable.
 */
package subscribe.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.util.GlideImageLoader;
import app.util.PreferenceUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;

import java.util.List;

public class MediaRecommendAdapter extends BaseQuickMultiAdapter<SubscribeBean, XYBaseViewHolder> {
    /**
     * The list passed in becomes the adapter's initial data.
     */
    public MediaRecommendAdapter(Context context, List<SubscribeBean> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycler_item_media_recommend;
    }

    /**
     * Every row is type 0, matching the single layout returned by getLayoutId.
     */
    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void convertItem(XYBaseViewHolder holder, int position, SubscribeBean item) {

        ImageView iv_img = holder.getImageView(R.id.iv_img);
        ViewGroup.LayoutParams layoutParams = iv_img.getLayoutParams();
        // The base size is 88, or 96 in aging mode, and it is halved before conversion. So the
        // logo is 44 or 48 units across, converted with SizeUtils.dp2px.
        int paixin = 88;
        // Read on each bind, not cached, so the size follows the current setting.
        boolean isTrue = PreferenceUtils.getBooleanOrDefault(context, "KEY_AGING_VERSION", false);
        if (isTrue) {
            paixin = 96;
        }
        layoutParams.width = SizeUtils.dp2px(paixin / 2f);
        layoutParams.height = SizeUtils.dp2px(paixin / 2f);
        // Width and height are set on every bind, so recycled views always get the current size.
        iv_img.setLayoutParams(layoutParams);

        // An empty logo sets the placeholder directly and skips the image loader.
        if (TextUtils.isEmpty(item.getLogo())) {
            iv_img.setImageResource(R.drawable.ic_circle_replace);
        } else {
            // The radius is 3, with the same placeholder shown while loading.
            GlideImageLoader.displayImageWithRadius(3,holder.getContext(), iv_img, item.getLogo(), R.drawable.ic_circle_replace);
        }
        holder.setText(R.id.tv_name,item.getName());
    }
}
