/*
 * Lists live chat comments through a single registered view type and holder. Each item is keyed by
 * its comment id.
 */
package app.ui.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.LiveCommentListHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveCommentBean;

public class LiveCommentAdapter extends MultiTypeAdapter<LiveCommentBean, XYBaseViewHolder> {
    public static final int TYPE_COMMENT = 1;

    public LiveCommentAdapter(Context context) {
        super(context);
        // The literal 1 registered here must stay equal to TYPE_COMMENT, which getTypeOf returns
        // for every item.
        registerItemType(1, R.layout.news_live_chat_item, LiveCommentListHolder.class);
    }

    @Override
    public String getItemKey(LiveCommentBean model) {
        return model.getId();
    }

    @Override
    public int getTypeOf(LiveCommentBean model) {
        return TYPE_COMMENT;
    }

}
