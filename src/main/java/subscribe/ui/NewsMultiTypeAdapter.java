/*
 * Lists news items in three layouts: a time row, a single-picture row and a video row. The type of
 * each item comes from its own contentType, and items are keyed by id. The picture layout is fixed
 * when the adapter is built, from the app theme's list view setting.
 */
package subscribe.ui;

import android.content.Context;

import app.ui.adapter.MultiTypeAdapter;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.MediaContentGatherHolder;
import com.dravator.basic.subscribe.holder.SubSmallPicLeftHolder;
import com.dravator.basic.subscribe.holder.SubVideoHolder;

public class NewsMultiTypeAdapter extends MultiTypeAdapter<NewsItemBean, XYBaseViewHolder> {

    /**
     * These values must match NewsItemBean.getContentType, since getTypeOf returns that number
     * directly.
     */
    public static final int TYPE_TIME = 1;//时间
    public static final int TYPE_ONE_PIC = 11;//左右图
    public static final int TYPE_VIDEO = 14;//视频


    public NewsMultiTypeAdapter(Context context) {
        super(context);

        // A list view type of 2 puts the picture on the right; any other value puts it on the
        // left. Both layouts share SubSmallPicLeftHolder. A theme change after construction does
        // not affect this adapter.
        if (AppThemeInstance.getInstance().getAppTheme().getListviewType() == 2) {
            registerItemType(TYPE_ONE_PIC, R.layout.sub_item_one_photo_right, SubSmallPicLeftHolder.class);
        } else {
            registerItemType(TYPE_ONE_PIC, R.layout.sub_item_one_photo_left, SubSmallPicLeftHolder.class);//左边是图
        }
        registerItemType(TYPE_TIME, R.layout.item_media_content_time, MediaContentGatherHolder.class);//时间
        registerItemType(TYPE_VIDEO, R.layout.sub_item_video, SubVideoHolder.class);//视频

    }

    @Override
    public String getItemKey(NewsItemBean newsItemBean) {
        return newsItemBean.getId();
    }

    /**
     * For example, contentType 14 selects the video layout. A value other than 1, 11 or 14 has no
     * layout registered here.
     */
    @Override
    public int getTypeOf(NewsItemBean item) {
        return item.getContentType();
    }
}
