/*
 * Lets a subclass be its own item binder, supplying only a layout id and bindItem. Each bind first
 * runs the parent's binding, which attaches click listeners and calls the empty bindView. It then
 * maps the position to a list index when looping and passes that item to bindItem.
 */
package pager;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 简单基类
 */
public abstract class BaseItemAdapter<E> extends CarouselDataSource<E> implements BannerItem<E> {

    public final int layoutId;

    public BaseItemAdapter(int layoutId, List<E> items) {
        this(layoutId, items, false);
    }

    public BaseItemAdapter(int layoutId, List<E> items, boolean loop) {
        // Java forbids passing this to super, so the binder starts null and is set just below.
        super(null, items, loop);
        this.layoutId = layoutId;
        // 绑定代理
        this.itemBinder = this;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void bindView(View view, E item) {}

    public abstract void bindItem(@NonNull ItemViewHolder holder, E item);

    public void bindItemWithPayloads(@NonNull ItemViewHolder holder, E item,
                                     @NonNull List<Object> payloads) {}

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        int pos = loop? getRealPosition(position) : position;
        bindItem(holder, items.get(pos));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        // The parent's payload overload falls through to the two-argument bind, so bindItem runs
        // before bindItemWithPayloads.
        super.onBindViewHolder(holder, position, payloads);
        int pos = loop? getRealPosition(position) : position;
        bindItemWithPayloads(holder, items.get(pos), payloads);
    }
}
