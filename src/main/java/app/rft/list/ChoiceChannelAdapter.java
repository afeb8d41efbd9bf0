/*
 * Shows program beans as channel choices in one row style, where every item takes the single
 * registered type and is keyed by its own id.
 */
package app.rft.list;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftChoiceChannelHolder;

import app.ui.adapter.MultiTypeAdapter;

public class ChoiceChannelAdapter extends MultiTypeAdapter<ProgramBean, XYBaseViewHolder> {

    public static final int TYPE_CHANNEL = 1;

    public ChoiceChannelAdapter(Context context) {
        super(context);
        // This is the only type getTypeOf returns, so this one registration covers every row.
        registerItemType(TYPE_CHANNEL, R.layout.rft_choice_channel_item, RftChoiceChannelHolder.class);
    }

    @Override
    public int getTypeOf(ProgramBean item) {
        return TYPE_CHANNEL;
    }

    @Override
    public String getItemKey(ProgramBean item) {
        return item.getId();
    }
}
