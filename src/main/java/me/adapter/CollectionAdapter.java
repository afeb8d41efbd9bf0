/*
 * Lists collected items in one view type, keyed by id. It keeps an edit-mode flag and a click
 * listener for other code to read.
 */
package me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.CollectionHolder;

import app.ui.adapter.MultiTypeAdapter;

public class CollectionAdapter extends MultiTypeAdapter<CollectionBean, XYBaseViewHolder> {
    public static final int TYPE_COLLECTION = 0;

    public boolean editMode = false;
    public OnItemClickListener2 clickListener;

    public CollectionAdapter(Context context) {
        super(context);
        registerItemType(TYPE_COLLECTION, R.layout.item_collection, CollectionHolder.class);
    }

    @Override
    public String getItemKey(CollectionBean collectionBean) {
        // Each item's id serves as its key.
        return collectionBean.getId();
    }

    @Override
    public int getTypeOf(CollectionBean collectionBean) {

        return TYPE_COLLECTION;
    }

    public boolean isEditMode() {
        return this.editMode;
    }

    public OnItemClickListener2 getClickListener() {
        return clickListener;
    }


    /**
     * Changing edit mode redraws every row so each row can reflect the new flag.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public void setClickListener(OnItemClickListener2 listener) {
        clickListener = listener;
    }

    /**
     * The callback receives the tapped bean and its position.
     */
    public interface OnItemClickListener2 {

        void onItemClick(CollectionBean bean, int position);
    }
}
