/*
 * Lists comments the user has received. The adapter-wide type field chooses the holder for every
 * item: news, media or strait-circle. All three holders bind into item_mine_comment.
 */
package me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.MediaReceivedCommentHolder;
import com.dravator.basic.me.holder.NewsReceivedCommentHolder;
import com.dravator.basic.me.holder.StraitCircleReceivedCommentHolder;

import app.ui.adapter.MultiTypeAdapter;

public class ReceivedCommentAdapter<T> extends MultiTypeAdapter<T, XYBaseViewHolder> {
    public static final int TYPE_NEWS_RECEIVED = 0;
    public static final int TYPE_MEDIA_RECEIVED = 1;
    public static final int TYPE_STRAIT_CIRCLE_RECEIVED = 2;

    public int type;

    public ReceivedCommentAdapter(Context context) {
        super(context);
        int layoutId = R.layout.item_mine_comment;
        registerItemType(TYPE_NEWS_RECEIVED, layoutId, NewsReceivedCommentHolder.class);
        registerItemType(TYPE_MEDIA_RECEIVED, layoutId, MediaReceivedCommentHolder.class);
        registerItemType(TYPE_STRAIT_CIRCLE_RECEIVED, layoutId, StraitCircleReceivedCommentHolder.class);
    }

    /**
     * No item has a key.
     */
    @Override
    public String getItemKey(T bean) {
        return null;
    }

    /**
     * Ignores the item and returns the shared type.
     */
    @Override
    public int getTypeOf(T t) {
        return type;
    }

    public int getType() {
        return type;
    }

    /**
     * Stores the value without notifying, so set it before binding. Values other than 0, 1 or 2
     * match no registered holder.
     */
    public void setType(int type) {
        this.type = type;
    }
}
