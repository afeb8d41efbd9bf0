/*
 * Sets the drag-to-reorder rules for an ItemTouchHelper. Items drag in all four directions in
 * flexbox, grid and staggered layouts, and only up and down otherwise. Swiping is off, and each
 * accepted move is passed to the listener to swap positions. Long-press dragging is disabled, so a
 * drag begins only when the helper is told to start one explicitly.
 */
package app.dialog;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.flexbox.FlexboxLayoutManager;

import app.listener.ChannelItemListener;

/**
 * 自定义Callback
 */
public class ItemTouchCallback extends ItemTouchHelper.Callback {
    public ChannelItemListener callback;

    public ItemTouchCallback(ChannelItemListener callback) {
        this.callback = callback;
    }

    public void setCallback(ChannelItemListener callback) {
        this.callback = callback;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 针对流式布局、网格布局、瀑布流布局，支持左、上、右、下四个方向拖拽
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // 3 is ItemTouchHelper.UP | DOWN (1 | 2), the vertical-only case used for other layout
        // managers such as a linear list.
        int dragFlags = 3;
        if (manager instanceof FlexboxLayoutManager
                || manager instanceof GridLayoutManager
                || manager instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
        }
        // 零是不支持侧滑删除
        return makeMovementFlags(dragFlags, 0);
    }

    /**
     * Moves are accepted only between items of the same view type. The positions are read from the
     * holders at the moment of the move.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // 如果两个item的类型不一样，则不能拖动
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        if (callback != null) {
            // 调用move方法去实现item交换
            callback.move(source.getAdapterPosition(), target.getAdapterPosition());
        }
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // 不允许长按拖拽
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // 不允许滑动删除
        return false;
    }

    /**
     * Never reached, because swiping is disabled both by the zero swipe flags and by
     * isItemViewSwipeEnabled.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
