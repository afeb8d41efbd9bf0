/*
 * Comment list adapter that serves two data models, CommentBean and MNewsCommentResponse, through
 * a multi-type base. The constructor maps each type id to a layout and holder class. Every item
 * shares the single adapter-wide type chosen with setType, which is used both as the view type and
 * as the item key. A partial bind with an integer payload refreshes only the praise count, icon
 * and colour, while an empty payload list falls back to a full bind. Click listeners for either
 * model are stored here for the holders to read.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.MNewsCommentChildHolder;
import com.dravator.basic.core.holder.MNewsCommentDetailHolder;
import com.dravator.basic.core.holder.MNewsCommentHolder;
import com.dravator.basic.core.holder.NewsCommentChildHolder;
import com.dravator.basic.core.holder.NewsCommentDetailHolder;
import com.dravator.basic.core.holder.NewsCommentHolder;
import com.dravator.basic.core.holder.NewsCommentPopChildHolder;
import com.dravator.basic.core.holder.NewsCommentPopHolder;
import com.dravator.basic.core.holder.NewsMCommentPopChildHolder;
import com.dravator.basic.core.holder.NewsMCommentPopHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

import java.util.List;

import app.util.StringUtils2;

/**
 * 评论列表
 */
public class NewsCommentAdapter<T> extends MultiTypeAdapter<T, XYBaseViewHolder> {

    /**
     * Ids 11 to 15 belong to the CommentBean layouts and 21 to 25 to their MNewsCommentResponse
     * counterparts, each registered to a layout and holder in the constructor.
     */
    public static final int TYPE_COMMENT = 11; //评论
    public static final int TYPE_CHILD = 12; //评论,子评论
    public static final int TYPE_DETAIL = 13; //评论,展示全部评论
    public static final int TYPE_POP = 14; //热点评论/网友精彩评论
    public static final int TYPE_POP_CHILD = 15; //热点评论/网友精彩评论,子评论

    public static final int TYPE_HOT = 1; //热点评论

    public static final int TYPE_M_COMMENT = 21; //评论（全媒体）

    public static final int TYPE_M_CHILD = 22; //评论,子评论（全媒体）
    public static final int TYPE_M_DETAIL = 23; //评论（全媒体）,展示全部评论
    public static final int TYPE_M_POP = 24; //热点评论/网友精彩评论（全媒体）
    public static final int TYPE_M_POP_CHILD = 25; //热点评论/网友精彩评论（全媒体）,子评论
    public static final int MODE_NORMAL = 1;
    public static final int MODE_REPLY = 2;
    public static final int MODE_DETAIL = 3;
    /**
     * Adapter-wide view type: getTypeOf returns it for every item, so one adapter instance shows
     * only one kind of row at a time.
     */
    public int type;
    /**
     * True only when setShowAll was last called with page 1.
     */
    public boolean showAll;

    /**
     * Normal and detail rows share item_news_comment but use different holder classes, so one
     * layout is bound in two ways.
     */
    public NewsCommentAdapter(Context context) {
        super(context);

        registerItemType(TYPE_COMMENT, R.layout.item_news_comment, NewsCommentHolder.class);
        registerItemType(TYPE_CHILD, R.layout.item_news_child_comment_coll, NewsCommentChildHolder.class);
        registerItemType(TYPE_DETAIL, R.layout.item_news_comment, NewsCommentDetailHolder.class);
        registerItemType(TYPE_POP, R.layout.item_news_pop_comment, NewsCommentPopHolder.class);
        registerItemType(TYPE_POP_CHILD, R.layout.item_news_child_comment, NewsCommentPopChildHolder.class);

        registerItemType(TYPE_M_COMMENT, R.layout.item_news_comment, MNewsCommentHolder.class);
        registerItemType(TYPE_M_CHILD, R.layout.item_news_child_comment_coll, MNewsCommentChildHolder.class);
        registerItemType(TYPE_M_DETAIL, R.layout.item_news_comment, MNewsCommentDetailHolder.class);
        registerItemType(TYPE_M_POP, R.layout.item_news_pop_comment, NewsMCommentPopHolder.class);
        registerItemType(TYPE_M_POP_CHILD, R.layout.item_news_child_comment, NewsMCommentPopChildHolder.class);
    }

    @Override
    public void onBindViewHolder(@NonNull XYBaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload the row is fully rebound through the two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read and it must be an Integer; codes other than 1 and 2
            // fall through the switch and leave the row untouched.
            int code = (int) payloads.get(0);
            int themeColor2 = AppThemeInstance.getInstance().getThemeColor2();
            switch (code) {
                case 2: //点赞数量
                // Code 2 reads the item as MNewsCommentResponse and code 1 as CommentBean; both
                // then apply the same praise styling.
                case 1: {
                    TextView tv_comment_praise = (TextView) holder.getView(R.id.tv_comment_praise);
                    Drawable drawable;
                    if (code == 2) {
                        MNewsCommentResponse item = (MNewsCommentResponse) getItem(position);
                        tv_comment_praise.setText(StringUtils2.formatNumber(item.getPraiseNum()));

                        // An isPraise of 0 means not praised and gives the plain icon with the
                        // black_comment text colour; any other value gives the selected icon and
                        // the theme colour.
                        drawable = ContextCompat.getDrawable(holder.getContext(), item.getIsPraise() == 0 ?
                                R.drawable.ic_news_praise_xs : R.drawable.ic_news_praise_selected_xs);
                        // Only the selected icon is tinted, with SRC_ATOP so the theme colour
                        // replaces the icon's own colour while its shape is kept.
                        if (item.getIsPraise() != 0 && drawable != null) {
                            drawable.setColorFilter(themeColor2, PorterDuff.Mode.SRC_ATOP);
                        }
                        tv_comment_praise.setTextColor(item.getIsPraise() == 0 ?
                                holder.getContext().getResources().getColor(R.color.black_comment) : themeColor2);
                    } else {
                        CommentBean item = (CommentBean) getItem(position);
                        tv_comment_praise.setText(StringUtils2.formatNumber(item.getPraiseNum()));

                        drawable = ContextCompat.getDrawable(holder.getContext(), item.getIsPraise() == 0 ?
                                R.drawable.ic_news_praise_xs : R.drawable.ic_news_praise_selected_xs);
                        if (item.getIsPraise() != 0 && drawable != null) {
                            drawable.setColorFilter(themeColor2, PorterDuff.Mode.SRC_ATOP);
                        }
                        tv_comment_praise.setTextColor(item.getIsPraise() == 0 ?
                                holder.getContext().getResources().getColor(R.color.black_comment) : themeColor2);
                    }
                    // The resolved drawable, which may be null, is placed on the left of the count
                    // text.
                    tv_comment_praise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
                break;
            }
        }
    }

    @Override
    public String getItemKey(T data) {
        // The key is the current adapter type and not anything in the data, so every item gets the
        // same key; getPopHolder and getMPopHolder depend on this by passing null.
        return String.valueOf(type);
    }


    @Override
    public int getTypeOf(T data) {
        return type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isShowAll() {
        return showAll;
    }

    /**
     * Page 1 turns showAll on and any other page number turns it off.
     */
    public void setShowAll(int page) {
        showAll = page == 1;
    }

    public CommentListener commentListener;

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    public NewsCommentPopHolder getPopHolder() {
        // Reads the holder cached under TYPE_POP and the current type key, then casts it to the
        // pop holder class.
        return (NewsCommentPopHolder) getCachedHolder(TYPE_POP, getItemKey(null));
    }

    public NewsMCommentPopHolder getMPopHolder() {
        // Same lookup as getPopHolder but under TYPE_M_POP, cast to the MNewsCommentResponse pop
        // holder.
        return (NewsMCommentPopHolder) getCachedHolder(TYPE_M_POP, getItemKey(null));
    }

    /**
     * 评论列表item点击监听器
     */
    public interface CommentListener {
        void onItemClick(int position, CommentBean item);

        void onItemLongClick(int position, CommentBean item);
    }

    public MCommentListener mCommentListener;

    public void setMCommentListener(MCommentListener mCommentListener) {
        this.mCommentListener = mCommentListener;
    }

    /**
     * 评论列表item点击监听器
     */
    public interface MCommentListener {
        void onItemClick(int position, MNewsCommentResponse item);

        void onItemLongClick(int position, MNewsCommentResponse item);
    }

    public CommentListener getCommentListener() {
        return commentListener;
    }

    public MCommentListener getMCommentListener() {
        return mCommentListener;
    }
}
