/*
 * Binds headline rows into whichever layout the caller passes in. The title, relative publish time
 * and marker image are each set only when that layout contains the view, so one adapter can serve
 * several layouts. The marker takes the theme's second colour: as a tint in tint mode, or
 * otherwise as a 2dp outline on its GradientDrawable background.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

import app.channel.AppConfig;
import app.channel.DateUtil;

public class TopNewsAdapter2 extends BaseQuickAdapter<NewsItemBean, BaseViewHolderKt> {
    public TopNewsAdapter2(int layoutResId, List<NewsItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolderKt holder, NewsItemBean newsItemBean) {
        TextView textView = (TextView) holder.getViewOrNull(R.id.tv_top_new);
        if(textView != null) {
            textView.setText(newsItemBean.getTitle());
        }
        TextView timeView = (TextView) holder.getViewOrNull(R.id.tv_news_time);
        if(timeView != null) {
            // The publish time is shown as a relative date produced by
            // DateUtil.formatRelativeDate.
            timeView.setText(DateUtil.formatRelativeDate(newsItemBean.getPublishTime()));
        }
        ImageView imageView = (ImageView) holder.getViewOrNull(R.id.ivTopNews);
        if(imageView != null) {
            if (AppConfig.isTintMode()) {
                imageView.setColorFilter(AppThemeInstance.getInstance().getThemeColor2());
            }else{
                Drawable background = imageView.getBackground();
                // Other kinds of background are left unchanged. The stroke is applied to the
                // background drawable object itself.
                if (background != null && background instanceof GradientDrawable) {
                    GradientDrawable drawable = (GradientDrawable) background;
                    drawable.setStroke(SizeUtils.dp2px(2.0F), AppThemeInstance.getInstance().getThemeColor2());
                }
            }
        }
    }

}
