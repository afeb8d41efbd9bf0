package adapter;

import app.adapter.ItemTypeEntity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Holds no logic of its own; it only passes the data list to BaseMultiItemQuickAdapter, so item
 * types come from each ItemTypeEntity.
 */
@Deprecated
public abstract class MultiItemAdapter<T extends ItemTypeEntity, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> {


    public MultiItemAdapter(List<T> data) {
        super(data);
    }
}
