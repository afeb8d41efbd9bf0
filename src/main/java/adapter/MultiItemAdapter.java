package adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Holds no logic of its own; it only passes the data list to BaseMultiItemQuickAdapter, so item
 * types come from each MultiItemEntity.
 */
@Deprecated
public abstract class MultiItemAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> {


    public MultiItemAdapter(List<T> data) {
        super(data);
    }
}
