/*
 * Lists subscribed accounts (SubscribeBean) in the same "more" row layout under one view type,
 * keyed by id. It also stores a mode number passed at construction or through setMode.
 */
package subscribe.ui;

import android.content.Context;

import app.ui.adapter.MultiTypeAdapter;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.FollowMoreItemHolder;

public class SubscribeMoreAdapter extends MultiTypeAdapter<SubscribeBean, XYBaseViewHolder> {

    public static final int VIEW_TYPE_MORE = 1;

    /**
     * Only stored and returned here.
     */
    public int mode;

    public SubscribeMoreAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
        registerItemType(VIEW_TYPE_MORE, R.layout.item_subs_more, FollowMoreItemHolder.class);
    }

    @Override
    public String getItemKey(SubscribeBean subscribeBean) {
        return subscribeBean.getId();
    }


    /**
     * Every item gets VIEW_TYPE_MORE, the only registered type.
     */
    @Override
    public int getTypeOf(SubscribeBean item) {
        return VIEW_TYPE_MORE;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
