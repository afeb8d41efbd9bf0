package com.dravator.basic.common.base;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * ViewHolder for the project's BaseQuickAdapter lists, with the positions the adapters read.
 */
public class BaseViewHolderKt extends BaseViewHolder {

    public BaseViewHolderKt(View view) {
        super(view);
    }

    /**
     * Position of this holder in the laid-out list (headers included).
     */
    public int getHolderPosition() {
        return getLayoutPosition();
    }

    /**
     * Position of this holder's item in the adapter (headers included).
     */
    public int getItemPosition() {
        return getAdapterPosition();
    }

    /**
     * Sets the visibility (View.VISIBLE, INVISIBLE or GONE) of the child view with the id.
     */
    public BaseViewHolderKt setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }
}
