/*
 * Lists saved media items with a single view type, whose rows are built by CollectionMediaHolder
 * from item_collection. The edit mode and the click listener are stored here and exposed through
 * getters. This class never invokes the listener itself.
 */
package me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.CollectionMediaBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.CollectionMediaHolder;

import app.ui.adapter.MultiTypeAdapter;

public class CollectionMediaAdapter extends MultiTypeAdapter<CollectionMediaBean, XYBaseViewHolder> {
    public static final int TYPE_MEDIA = 0;

    public OnItemClickListener2 onItemClickListener;
    public boolean editMode = false;

    public CollectionMediaAdapter(Context context) {
        super(context);
        registerItemType(TYPE_MEDIA, R.layout.item_collection, CollectionMediaHolder.class);
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public String getItemKey(CollectionMediaBean collectionMediaBean) {
        return collectionMediaBean.getId();
    }

    @Override
    public int getTypeOf(CollectionMediaBean historyBean) {
        return TYPE_MEDIA;
    }

    public OnItemClickListener2 getMediaClickListener() {
        return onItemClickListener;
    }

    /**
     * Rebinds every row so the new mode is applied to what is already on screen.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        onItemClickListener = listener;
    }


    /**
     * Receives the clicked bean together with its adapter position.
     */
    public interface OnItemClickListener2 {
        void onClick(CollectionMediaBean bean, int position);
    }

}
