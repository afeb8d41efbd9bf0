/*
 * Draws FileNode rows with a name and a tick, and remembers the last selected node and its view
 * holder so the old tick can be cleared directly. A click toggles the clicked node and unchecks a
 * different, previously selected node. It then reports the code and name of the clicked node if it
 * is now checked, or two empty strings if the click unchecked it.
 */
package app.material;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.material.R;

public class SecondNodeProvider extends com.chad.library.adapter.base.provider.BaseNodeProvider {

    /**
     * The holder is kept so its tick image can be reset on the next click without notifying the
     * adapter.
     */
    public BaseViewHolder selectedHolder;
    public com.chad.library.adapter.base.entity.node.BaseNode selectedNode;
    public NodeClickListener nodeClickListener;


    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_second_node_item;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, com.chad.library.adapter.base.entity.node.BaseNode item) {
        FileNode fileNode = (FileNode) item;
        if (fileNode.isChecked()) {
            helper.setImageResource(R.id.iv_tick, R.drawable.am_button_tick);
            // Binding a checked node registers it again as the selection, so the selection is
            // restored when the row is rebound.
            this.selectedHolder = helper;
            this.selectedNode = item;
        } else {
            helper.setImageResource(R.id.iv_tick, R.drawable.am_button_untick);
        }
        helper.setText(R.id.tv_name, fileNode.getName());

    }

    @Override
    public void onClick(@NonNull BaseViewHolder holder, @NonNull View view, com.chad.library.adapter.base.entity.node.BaseNode data, int position) {
        super.onClick(holder, view, data, position);
        FileNode item = (FileNode) data;
        // Example: A is checked and B is clicked, so A's tick clears, A is unchecked, B becomes
        // checked and its code is reported. Clicking B again skips this block and unchecks B, and
        // "" and "" are reported.
        if (selectedNode != null) {
            if (selectedNode != data) {
                if(selectedHolder != null)
                    selectedHolder.setImageResource(R.id.iv_tick, R.drawable.am_button_untick);
                ((FileNode) selectedNode).setChecked(false);
            }
        }
        selectedHolder = holder;
        selectedNode = data;
        if (item.isChecked()) {
            holder.setImageResource(R.id.iv_tick, R.drawable.am_button_untick);
            item.setChecked(false);
        } else {
            holder.setImageResource(R.id.iv_tick, R.drawable.am_button_tick);
            item.setChecked(true);
        }
        if (nodeClickListener != null) {
            if (item.isChecked()) {
                nodeClickListener.onNodeClick(item.getCode(), item.getName());
            } else {
                nodeClickListener.onNodeClick("", "");

            }
        }
    }

    /**
     * Sets only the node; selectedHolder is left unchanged and no tick is redrawn.
     */
    public void setSelectedNode(FileNode selectedNode) {
        this.selectedNode = selectedNode;
    }

    public interface NodeClickListener {
        /**
         * activityTitle receives the FileNode's name, or "" when the click left the node
         * unchecked.
         */
        void onNodeClick(String code, String activityTitle);
    }

    public void setNodeClickListener(NodeClickListener nodeClickListener) {
        this.nodeClickListener = nodeClickListener;
    }
}
