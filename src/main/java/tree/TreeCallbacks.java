package tree;

import com.dravator.basic.me.widget.tree.TreeNode;

/**
 * Description: 监听器回调的空实现
 */
public final class TreeCallbacks {

    /**
     * onCheckChanged 的空实现，不做任何处理
     *
     * @param listener  监听
     * @param isChecked 选择状态
     * @param page      当前节点
     */
    public static void notifyCheckChanged(TreeNodeAdapter.TreeCheckListener listener, boolean isChecked, TreeNode page) {
    }

    /**
     * onItemToggled 的空实现，不做任何处理
     *
     * @param listener 监听
     * @param page     当前节点
     */
    public static void notifyToggle(TreeNodeAdapter.TreeCheckListener listener, TreeNode page) {
    }
}
