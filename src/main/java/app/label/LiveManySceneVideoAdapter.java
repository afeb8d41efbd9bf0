/*
 * Shows live report entries as a list with one row type: each entry is bound by
 * LiveManySceneVideoHolder with the item_live_manu_scene_video layout and is keyed by the report's
 * id.
 */
package app.label;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.holder.LiveManySceneVideoHolder;

import app.ui.adapter.MultiTypeAdapter;

/**
 * 多场景视频
 */
public class LiveManySceneVideoAdapter extends MultiTypeAdapter<LiveReportBean, XYBaseViewHolder> {

    /**
     * This is the only registered type, and getTypeOf returns it for every item, so the two must
     * stay equal.
     */
    public static final int ITEM_TYPE_VIDEO = 1;

    public LiveManySceneVideoAdapter(Context context) {
        super(context);
        registerItemType(ITEM_TYPE_VIDEO, R.layout.item_live_manu_scene_video, LiveManySceneVideoHolder.class);
    }

    @Override
    public int getTypeOf(LiveReportBean amCategoryBean) {
        return ITEM_TYPE_VIDEO;
    }

    @Override
    public String getItemKey(LiveReportBean amCategoryBean) {
        return amCategoryBean.getId();
    }


}
