/*
 * Shows saved items as rows with a title and a publish time, using one layout and view type 0 for
 * every position. The editMode flag decides whether each row's delete icon is visible.
 */
package me.adapter;

import android.content.Context;
import android.view.View;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.CollectBean;
import com.dravator.basic.me.R;

import app.ui.adapter.BaseQuickMultiAdapter;

public class CollectionAdapter2 extends BaseQuickMultiAdapter<CollectBean, XYBaseViewHolder> {

    public boolean editMode;

    public CollectionAdapter2(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_collection;
    }

    @Override
    public void convertItem(XYBaseViewHolder holder, int position, CollectBean bean) {
        holder.setText(R.id.tv_content, bean.getTitle());
        holder.setText(R.id.tv_date, bean.getPublishTime());
        holder.setVisibility(R.id.iv_del, editMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    /**
     * Rebinds all rows through notifyDataSetChanged so every visible delete icon follows the new
     * flag; writing the public field directly skips that refresh.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }
}
