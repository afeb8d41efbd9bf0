/*
 * Lists a user's comments. One adapter-wide type field picks the holder for every item: a plain,
 * media or strait-circle comment. All three registered types share item_mine_comment and differ
 * only in their holder class.
 */
package me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.CommentHolder;
import com.dravator.basic.me.holder.MediaCommentHolder;
import com.dravator.basic.me.holder.StraitCircleCommentHolder;

import app.ui.adapter.MultiTypeAdapter;

public class CommentAdapter<T> extends MultiTypeAdapter<T, XYBaseViewHolder> {
    public static final int TYPE_COMMENT = 0;
    public static final int TYPE_MEDIA_COMMENT = 1;
    public static final int TYPE_STRAIT_CIRCLE_COMMENT = 2;

    public int type;

    public CommentAdapter(Context context) {
        super(context);
        int layoutId = R.layout.item_mine_comment;
        registerItemType(TYPE_COMMENT, layoutId, CommentHolder.class);
        registerItemType(TYPE_STRAIT_CIRCLE_COMMENT, layoutId, StraitCircleCommentHolder.class);
        registerItemType(TYPE_MEDIA_COMMENT, layoutId, MediaCommentHolder.class);
    }

    /**
     * Returns no key for any item.
     */
    @Override
    public String getItemKey(T bean) {
        return null;
    }

    /**
     * The item is ignored, so every row takes the current value of type.
     */
    @Override
    public int getTypeOf(T t) {
        return type;
    }

    public int getType() {
        return type;
    }

    /**
     * Stores the value without triggering a refresh, so set it before items are bound. Values
     * other than 0, 1 or 2 match no registered type.
     */
    public void setType(int type) {
        this.type = type;
    }
}
