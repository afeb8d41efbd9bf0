/*
 * Binds flash news as cards placed two to a row. Each card's width is computed from the screen,
 * and its image follows the theme's list aspect ratio and corner setting before the cover, title
 * and publish time are set.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.util.DensityUtils;

public class FlashListAdapter extends BaseQuickMultiAdapter<NewsItemBean, XYBaseViewHolder> {
    public FlashListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemType(int i) {
        return 0;
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_flash_list;
    }

    @Override
    public void convertItem(XYBaseViewHolder holder, int position, NewsItemBean bean) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Each card is half of the screen width left after removing 10dp on both sides. For
        // example, on a 1080-pixel screen where 10dp is 30 pixels, each card is (1080 − 60) / 2 =
        // 510 pixels wide.
        layoutParams.width = (DensityUtils.getScreenWidth(holder.getContext()) - (2 * DensityUtils.dp2px(holder.getContext(),
                10.0f))) / 2;
        holder.itemView.setLayoutParams(layoutParams);

        int id = R.id.iv_pic;
        RCImageView imageView = holder.getView(id);
        String listRatio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // The theme's ratio string becomes the image's ConstraintLayout dimensionRatio. The same
        // string picks the default image in loadImage, so the placeholder matches the frame.
        layoutParams2.dimensionRatio = listRatio;
        imageView.setLayoutParams(layoutParams2);
        // Corners are rounded to 3dp only when the theme enables image radian; otherwise they stay
        // square.
        imageView.setRadius(AppThemeInstance.getInstance().isImageRadian() ? SizeUtils.dp2px(3.0F) : 0);
        holder.loadImage(id, bean.getMCoverImg_s(), ImageLoaderHelper.getInstance().getDefaultImageResId(listRatio));
        holder.setText(R.id.tv_title, bean.getTitle(true));
        holder.setText(R.id.tv_time, bean.getPublishTime());
    }
}
