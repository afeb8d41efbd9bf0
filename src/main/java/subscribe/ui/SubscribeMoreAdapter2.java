/*
 * A list adapter for news items that registers a single item type, bound to the item_subs_more
 * layout and SubscribeItemHolder. Items are keyed by their id. The category id and view mode are
 * kept as plain fields that callers can set and read.
 */
package subscribe.ui;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.SubscribeItemHolder;

import app.ui.adapter.MultiTypeAdapter;

public class SubscribeMoreAdapter2 extends MultiTypeAdapter<NewsItemBean, XYBaseViewHolder> {
    public static final int TYPE_MORE = 1;
    public String categoryId;
    public int viewMode;

    public SubscribeMoreAdapter2(Context context, int viewMode) {
        super(context);
        this.viewMode = viewMode;
        // Registers TYPE_MORE once in the constructor; getTypeOf returns that type for every item,
        // so no other layout is used.
        registerItemType(TYPE_MORE, R.layout.item_subs_more, SubscribeItemHolder.class);
    }

    @Override
    public String getItemKey(NewsItemBean newsItemBean) {
        // The key comes from getId, so two items with the same id share a key.
        return newsItemBean.getId();
    }

    public String getCategoryId() {
        return categoryId;
    }


    public int getViewMode() {
        return viewMode;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    @Override
    public int getTypeOf(NewsItemBean dataBean) {
        // Every item maps to TYPE_MORE, whatever its content.
        return TYPE_MORE;
    }
}
