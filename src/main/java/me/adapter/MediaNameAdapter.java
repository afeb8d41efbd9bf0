/*
 * Shows media name rows under a view type the caller sets, plus a title kept for other code to
 * read.
 */
package me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.MediaNameHolder;

import app.ui.adapter.MultiTypeAdapter;

public class MediaNameAdapter<T> extends MultiTypeAdapter<T, XYBaseViewHolder> {

    public String title;
    public int viewType;

    @Override
    public String getItemKey(T t) {
        // Every item returns the same key.
        return "";
    }

    public MediaNameAdapter(Context context) {
        super(context);
        // Only type 501 is registered, while getTypeOf returns viewType, which starts at 0.
        // setViewType(501) therefore comes before items are bound.
        registerItemType(501, R.layout.item_change_media_content_me, MediaNameHolder.class);
    }

    @Override
    public int getTypeOf(T t) {
        return viewType;
    }

    public String getTitle() {
        return title;
    }

    public int getViewType() {
        return viewType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
