/*
 * Binds one carousel page. It supplies the page layout and loads the item's carousel image into
 * its image view with Glide.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;

import app.util.GlideImageLoader;
import app.util.ResUtils;

import pager.BannerItem;

public class CarouselBinder implements BannerItem<NewsItemBean> {
    public static final String DEFAULT_ICON = "icon_dygz_carousel_default";

    @Override
    public int getLayoutId() {
        return R.layout.layout_carousel_first_focus;
    }

    @Override
    public void bindView(View view, NewsItemBean bean) {
        ImageView iv_img = view.findViewById(R.id.iv_img);
        // The drawable is resolved by name on every bind. The same id is passed for both fallback
        // image slots that the loader takes.
        int defaultIcon = ResUtils.getDrawableId(view.getContext(), DEFAULT_ICON);
        GlideImageLoader.displayWithSize(1, view.getContext(), iv_img, bean.getCarouselImg(), defaultIcon, defaultIcon);
    }

}
