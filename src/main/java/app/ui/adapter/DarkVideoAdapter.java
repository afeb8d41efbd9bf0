/*
 * Renders every news item with the dark video row and its holder, and supplies dark-themed praise
 * icons. All items map to one registered type, row taps get no action at this level, and the
 * praise flag is only stored for callers to read.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsVideoDarkHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * 深色页视频适配器.
 */

public class DarkVideoAdapter extends NewsListAdapter {

    public static final int TYPE_DARK_VIDEO = 0x6d;
    public static final int TYPE_DARK_VIDEO_EXTRA = 888;

    public boolean praiseEnabled;

    public DarkVideoAdapter(Context context) {
        super(context);
        // Pairs the dark type with its layout and holder; getTypeOf returns only this type, so
        // this registration serves every row.
        registerItemType(TYPE_DARK_VIDEO, R.layout.item_video_list_dark, NewsVideoDarkHolder.class);
    }

    public boolean isPraiseEnabled() {
        return praiseEnabled;
    }

    public void setPraiseEnabled(boolean praiseEnabled) {
        this.praiseEnabled = praiseEnabled;
    }

    @Override
    public int getTypeOf(NewsItemBean data) {
        return TYPE_DARK_VIDEO;
    }


    @Override
    public void setOnItemClick(@NonNull View view, int position) {

    }


    @Override
    public String getItemKey(NewsItemBean data) {
        return super.getItemKey(data);
    }

    @Override
    public Drawable getLikedIcon() {
        return ContextCompat.getDrawable(context, R.drawable.ic_video_dark_praise_select);
    }

    @Override
    public Drawable getUnlikedIcon() {
        return ContextCompat.getDrawable(context, R.drawable.ic_video_dark_praise);
    }

}
