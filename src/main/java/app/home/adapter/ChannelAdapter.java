/*
 * Binds a list of ChannelBean items through MultiTypeAdapter. Every item maps to the one
 * registered type, which is backed by the channel item layout and ChannelItemHolder.
 */
package app.home.adapter;

import android.content.Context;

import app.ui.adapter.MultiTypeAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.ChannelItemHolder;

public class ChannelAdapter extends MultiTypeAdapter<ChannelBean, XYBaseViewHolder> {

    public static final int TYPE_CHANNEL = 0;

    public ChannelAdapter(Context ctx) {
        super(ctx);

        registerItemType(TYPE_CHANNEL, R.layout.news_item_channel, ChannelItemHolder.class);
    }

    /**
     * Every item resolves to TYPE_CHANNEL, the only type registered in the constructor, and
     * getItemKey supplies no key for any item.
     */
    @Override
    public int getTypeOf(ChannelBean item) {
        return TYPE_CHANNEL;
    }

    @Override
    public String getItemKey(ChannelBean item) {
        return null;
    }
}
