/*
 * Shows burst and shot items in one list, pairing each of three view types with a layout and a
 * holder class. getTypeOf sends every BurstBean to TYPE_BURST and everything else to
 * defaultViewType. Callers therefore set defaultViewType to TYPE_MY_SHOT or TYPE_SHOT_VIDEO before
 * shot items are bound. selectMode and filterKey are plain flags kept here for other code to read.
 */
package me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.burst.BurstBean;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.BurstListHolder;
import com.dravator.basic.me.shot.MyShotHolder;
import com.dravator.basic.me.shot.ShotListHolder;

import app.ui.adapter.MultiTypeAdapter;

public class BurstShotAdapter<T> extends MultiTypeAdapter<T, XYBaseViewHolder> {

    public static final int TYPE_BURST = 1;
    public static final int TYPE_MY_SHOT = 2;
    public static final int TYPE_SHOT_VIDEO = 3;


    /**
     * Starts at 0, which is not one of the three registered types.
     */
    public int defaultViewType;

    public boolean selectMode;
    public String filterKey;

    public BurstShotAdapter(Context context) {
        super(context);
        registerItemType(TYPE_BURST, R.layout.item_burst_bean, BurstListHolder.class);
        // Shares the burst layout but binds through a different holder class.
        registerItemType(TYPE_MY_SHOT, R.layout.item_burst_bean, MyShotHolder.class);
        registerItemType(TYPE_SHOT_VIDEO, R.layout.item_shot_video, ShotListHolder.class);
    }

    @Override
    public String getItemKey(T t) {

        if(t instanceof BurstBean){
            return ((BurstBean)t).getId();
        }else if(t instanceof ShotBean){
            return ((ShotBean)t).getId();
        }

        // Items of any other class get a null key.
        return null;
    }

    @Override
    public int getTypeOf(T t) {

        if(t instanceof BurstBean){
            return TYPE_BURST;
        }

        return defaultViewType;
    }

    public String getFilterKey() {
        return filterKey;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setFilterKey(String filterKey) {
        this.filterKey = filterKey;
    }

    public void setDefaultViewType(int defaultViewType) {
        this.defaultViewType = defaultViewType;
    }
}
