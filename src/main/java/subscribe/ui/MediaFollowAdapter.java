/*
 * Lists followed media accounts (SubscribeBean) in one item_media_follow layout under a single
 * view type. Items are keyed by id.
 */
package subscribe.ui;

import android.content.Context;

import app.ui.adapter.MultiTypeAdapter;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.MediaFollowItemHolder;

public class MediaFollowAdapter extends MultiTypeAdapter<SubscribeBean, XYBaseViewHolder> {

    public static final int TYPE_MEDIA_FOLLOW = 1;//媒体号

    public MediaFollowAdapter(Context context) {
        super(context);
        registerItemType(TYPE_MEDIA_FOLLOW, R.layout.item_media_follow, MediaFollowItemHolder.class);
    }

    @Override
    public String getItemKey(SubscribeBean subscribeBean) {
        return subscribeBean.getId();
    }


    /**
     * Every item uses TYPE_MEDIA_FOLLOW, the only type registered.
     */
    @Override
    public int getTypeOf(SubscribeBean item) {
        return TYPE_MEDIA_FOLLOW;
    }
}
