/*
 * Renders each NewsItemBean as a navigation cell with an icon and a label. Items of content type
 * 102 become a "more" cell, whose label string and icon come from the first matching app flavor
 * check. Every other item takes its icon and name from its ServiceBean. The icon name is looked up
 * as a local drawable first and handed to GlideImageLoader only when no drawable matches. In the
 * five-column flavor, the icon is also resized to a square before any content is set.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import app.channel.AppConfig;
import app.util.DensityUtils;
import app.util.GlideImageLoader;
import app.util.ResUtils;

import java.util.List;

public class ServiceNavigationAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolderKt> {
    public ServiceNavigationAdapter(@Nullable List<NewsItemBean> data) {
        super(R.layout.item_eerduosi_middle_navigation, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolderKt helper, NewsItemBean item) {
        ServiceBean channelBean = item.getServiceBean();
        ImageView iv_channel_logo = helper.getView(R.id.iv_channel_logo);
        if(AppConfig.isFiveColumnNavFlavor()){
            int w = DensityUtils.getScreenWidth(getContext());
            // The existing LayoutParams object is changed in place and set again, so the view
            // picks up the new size.
            ViewGroup.LayoutParams layoutParams = iv_channel_logo.getLayoutParams();
            // Five square icons share the screen width after removing the value from
            // SizeUtils.dp2px(37*5). With w = 1080 and that value at 555, each side is 105.
            layoutParams.height = layoutParams.width =(w - SizeUtils.dp2px(37*5))/5;
            iv_channel_logo.setLayoutParams(layoutParams);
        }
        // This branch never reads the ServiceBean, so it may be null here; the other branch calls
        // getIcon on it directly.
        if(item.getContentType() == 102){
            if(AppConfig.isCompactMoreFlavor()) {
                helper.setText(R.id.tv_channel_name, R.string.string_more);
                iv_channel_logo.setImageResource(R.drawable.ic_more_service_zjj);
            }else  if(AppConfig.isServiceMoreFlavor() || AppConfig.isPortalMoreFlavor()) {
                helper.setText(R.id.tv_channel_name, R.string.string_more_service);
                iv_channel_logo.setImageResource(R.drawable.ic_more_service_cqlj);
            }else if(AppConfig.isOutlinedMoreFlavor() || AppConfig.isFiveColumnNavFlavor()) {
                helper.setText(R.id.tv_channel_name, R.string.string_more_service);
                iv_channel_logo.setImageResource(R.drawable.ic_more_service_jxxw);
            }else{
                helper.setText(R.id.tv_channel_name, R.string.string_more);
                iv_channel_logo.setImageResource(R.drawable.ic_more_service_eerduosi);
            }
        }else{
            // A non-null drawable resolved from the icon name takes priority. Otherwise the same
            // icon value goes to GlideImageLoader, with the square default image as placeholder
            // and error image.
            Drawable drawableByName = ResUtils.getDrawableByName(getContext(),channelBean.getIcon());
            if(drawableByName != null) {

                iv_channel_logo.setImageDrawable(drawableByName);
            }else{
                GlideImageLoader.displayWithSize(1, getContext(), iv_channel_logo, channelBean.getIcon(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);

            }
            // The label is set on both icon paths, after the icon, from the bean's service name.
            helper.setText(R.id.tv_channel_name, channelBean.getServicename());
        }

    }

}
