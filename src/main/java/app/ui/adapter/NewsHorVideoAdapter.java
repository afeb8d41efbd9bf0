/*
 * Extends the news list with horizontal video rows. Items of content type 4 or 14 get one of three
 * video layouts, chosen by channel alias and the theme's horizontal video style. Every other item
 * keeps the base list's type. In the "sptuijian" channel the like icons are swapped for video
 * ones, and the liked icon is tinted with the theme color.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsHorVideoStyle1Holder;
import com.dravator.basic.core.holder.NewsHorVideoStyle2Holder;
import com.dravator.basic.core.holder.NewsHorVideoStyle3Holder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * 横向视频
 */
public class NewsHorVideoAdapter extends NewsListAdapter {

    /**
     * View type ids for the three horizontal video styles; they are registered in the constructor
     * and returned by getTypeOf, so they must not collide with types used by
     * NewsListAdapter.
     */
    public static final int VIEW_TYPE_HOR_VIDEO_1 = 10008;
    public static final int VIEW_TYPE_HOR_VIDEO_2 = 10009;
    public static final int VIEW_TYPE_HOR_VIDEO_3 = 10010;

    /**
     * The three video layouts are registered on top of whatever the base constructor registers, so
     * getTypeOf can return them.
     */
    public NewsHorVideoAdapter(Context context) {
        super(context);
        registerItemType(VIEW_TYPE_HOR_VIDEO_1, R.layout.news_item_hor_video_style_1, NewsHorVideoStyle1Holder.class);
        registerItemType(VIEW_TYPE_HOR_VIDEO_2, R.layout.news_item_hor_video_style_2, NewsHorVideoStyle2Holder.class);
        registerItemType(VIEW_TYPE_HOR_VIDEO_3, R.layout.news_item_hor_video_style_3, NewsHorVideoStyle3Holder.class);
    }

    @Override
    public int getTypeOf(NewsItemBean item) {
        if (item.getContentType() == 4
                || item.getContentType() == 14) {

            // The alias check comes first, so "sptuijian" gets style 3 whatever the theme setting
            // is.
            if (TextUtils.equals(getChannelAlias(), "sptuijian")) {
                return VIEW_TYPE_HOR_VIDEO_3;
            }

            // Theme style 2 gives type 10009 and style 1 gives 10008. Any other value gives type
            // 103, which is not one of the three types registered here.
            int style = AppThemeInstance.getInstance().getHorizontalVideoChannelStyle();
            if (style == 2) {
                return VIEW_TYPE_HOR_VIDEO_2;
            } else if (style == 1) {
                return VIEW_TYPE_HOR_VIDEO_1;
            } else {
                return 103;
            }

        } else {
            return super.getTypeOf(item);
        }
    }

    @Override
    public Drawable getLikedIcon() {
        if (TextUtils.equals(getChannelAlias(), "sptuijian")) {
            // If the drawable cannot be loaded, the method falls through to the base liked icon.
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_lj_video_liked);
            if (drawable != null) {
                drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
                return drawable;
            }
        }
        return super.getLikedIcon();
    }

    @Override
    public Drawable getUnlikedIcon() {
        // The unliked icon is returned without the theme tint that the liked icon gets.
        if (TextUtils.equals(getChannelAlias(), "sptuijian")) {
            return ContextCompat.getDrawable(context, R.drawable.ic_lj_video_like);
        } else {
            return super.getUnlikedIcon();
        }
    }
}
