/*
 * Computes a node's depth by following parent ids through an id-to-node map; roots (parent id 0)
 * are depth 0, and a missing ancestor is logged and ends the count.
 */
package tree;

import android.util.Log;

import com.dravator.basic.me.widget.tree.TreeNode;

import java.util.HashMap;

/**
 * Description: 节点工具类
 */
public class TreeNodeUtils {

    public static int getDepth(TreeNode node, HashMap<Long, TreeNode> map) {
        if (node == null) {
            return 0;
        }
        long pid = node.getParentId();
        if (pid == 0) {
            return 0;
        }
        return 1 + getDepth(findNodeById(pid, map), map);
    }

    /**
     * 查找指定id的节点
     */
    public static TreeNode findNodeById(long id, HashMap<Long, TreeNode> map) {
        if (map.containsKey(id)) {
            return map.get(id);
        }

        Log.e("TreeNodeUtils", "ID:" + id);
        return null;
    }
}
