/*
 * A two-level tree adapter: FolderNode rows go to FolderNodeProvider and FileNode rows to
 * SecondNodeProvider. The split uses the 1 and 2 from getItemType, which must match each
 * provider's getItemViewType. The click listener passed to the constructor is handed straight to
 * SecondNodeProvider.
 */
package app.material;

import androidx.annotation.NonNull;

import java.util.List;

public class MaterialTreeAdapter extends com.chad.library.adapter.base.BaseNodeAdapter {
    public static final int PAYLOAD_TOGGLE = 110;

    public SecondNodeProvider secondLevelProvider;

    public MaterialTreeAdapter(SecondNodeProvider.NodeClickListener nodeClickListener) {
        FolderNodeProvider firstLevelProvider = new FolderNodeProvider();
        secondLevelProvider = new SecondNodeProvider();
        secondLevelProvider.setNodeClickListener(nodeClickListener);
        addNodeProvider(firstLevelProvider);
        addNodeProvider(secondLevelProvider);
    }

    @Override
    public int getItemType(@NonNull List<? extends com.chad.library.adapter.base.entity.node.BaseNode> data, int position) {
        com.chad.library.adapter.base.entity.node.BaseNode item = data.get(position);
        if (item instanceof FolderNode) {
            return 1;
        } else if (item instanceof FileNode) {
            return 2;
        }
        // Any other node type gets -1, which no registered provider claims.
        return -1;
    }

    /**
     * This only records the node in the provider; it does not change the node's checked flag or
     * redraw any tick.
     */
    public void selectSecondNode(FileNode fileNode) {
        secondLevelProvider.setSelectedNode(fileNode);
    }
}
