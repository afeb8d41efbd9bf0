/*
 * Contract a layout strategy implements to work with a FlowDragLayoutManager: reset its state,
 * place the given items, fill from the RecyclerView recycler, and apply scroll offsets, with the
 * manager passed into each step.
 */
package app.ui.flow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.widget.flow.FlowDragLayoutManager;

import java.util.List;

public interface FlowDragCallback {
    /**
     * 在onLayoutChildren重置参数
     */
     void reset();

    /**
     * 布局item
     * @param scroll 是否是滑动
     */
     void layoutItems(List<View> items, RecyclerView.Recycler recycler, FlowDragLayoutManager flowDragLayoutManager, boolean scroll);

    /**
     * 计算appendItem的计算操作
     */
     void fillRecycler(RecyclerView.Recycler recycler, RecyclerView.State state, FlowDragLayoutManager flowDragLayoutManager);

    /**
     * 设置滑动的偏移量
     */
     void scrollItems(RecyclerView.Recycler recycler, RecyclerView.State state, FlowDragLayoutManager flowDragLayoutManager);
}
