/*
 * Comment list adapter built on MultiTypeAdapter. It registers four view types with their layouts
 * and holder classes, keys each comment's cached binder by the comment id, and picks a row's type
 * from the item's class. The reply and header flags and the reply callback are only stored here
 * and exposed through getters and setters.
 */
package app.ui.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.MediaCommentListHolder;
import com.dravator.basic.core.holder.MyShotCommentListHolder;
import com.dravator.basic.core.holder.NewsCommentListHolder;
import com.dravator.basic.core.holder.ShotCommentListHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.CommentBean;

public class CommentAdapter<T> extends MultiTypeAdapter<T, XYBaseViewHolder> {

    public static final int TYPE_NEWS = 1;
    public static final int TYPE_SHOT = 2;
    public static final int TYPE_MY_SHOT = 3;
    /**
     * Uses the same layout as TYPE_NEWS but a different holder class.
     */
    public static final int TYPE_MEDIA = 400;

    public ReplyListener replyListener;

    public boolean canReply;

    /**
     * Type used for items that are not CommentBean. It starts at 0, for which no type is
     * registered here, so setDefaultType needs to name a registered type before such items are
     * shown.
     */
    public int defaultType;

    public boolean showHeader = true;

    public CommentAdapter(Context context) {
        super(context);
        registerItemType(TYPE_NEWS, R.layout.news_item_comment, NewsCommentListHolder.class);
        registerItemType(TYPE_SHOT, R.layout.shot_item_comment, ShotCommentListHolder.class);
        registerItemType(TYPE_MY_SHOT, R.layout.my_shoot_item_comment, MyShotCommentListHolder.class);
        registerItemType(TYPE_MEDIA, R.layout.news_item_comment, MediaCommentListHolder.class);
    }

    @Override
    public String getItemKey(T item) {
        // Every non-comment item gets a null key, so within its type they all share one cached
        // binder.
        if (item instanceof CommentBean) {
            CommentBean commentBean = (CommentBean) item;
            return commentBean.getId();
        } else {
            return null;
        }
    }

    @Override
    public int getTypeOf(T item) {
        // Every CommentBean is shown as TYPE_NEWS; the shot, my-shot and media types are reached
        // only through defaultType.
        if (item instanceof CommentBean) {
            return TYPE_NEWS;
        } else {
            return defaultType;
        }
    }


    public boolean isShowHeader() {
        return showHeader;
    }

    public boolean isCanReply() {
        return canReply;
    }

    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    public void setCanReply(boolean canReply) {
        this.canReply = canReply;
    }

    public void setDefaultType(int defaultType) {
        this.defaultType = defaultType;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public interface ReplyListener {
        void onReply(String fromId, String fromName);
    }
}
