/*
 * Shows a flat list of TreeNode objects as a collapsible tree in a list view. A row is visible
 * when its node is a root (parent id 0) or its direct parent is expanded; getCount, getItem and
 * findPositionIndex all apply this rule to nodes, or to filteredNodes when filterText is not
 * empty. setFilter builds filteredNodes from matching nodes, their ancestors and the descendants
 * of matching parents. Expand and check flags live on the TreeNode objects that both lists share,
 * so a filter's expansions remain after the filter is cleared. Every state change ends in
 * notifyDataSetChanged so the rows are rebuilt.
 */
package tree;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.tree.TreeNode;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Description: 列表树适配器
 */
public class TreeNodeAdapter extends BaseAdapter {
    public static final int MODE_NONE = 0;// 节点项无选择模式
    public static final int MODE_SINGLE = 1;// 节点项单选模式
    public static final int MODE_MULTI = 2;// 节点项多选模式

    public final Context context;
    public final List<TreeNode> nodes;// 完整的节点列表
    public List<TreeNode> filteredNodes = new ArrayList<>();// “过滤”后的节点列表
    /**
     * Always lowercase once set through setFilter; an empty value switches counting and lookup
     * back to the full node list.
     */
    public String filterText = "";// 过滤字符串
    /**
     * Maps each id to its node for depth and ancestor lookups; the constructor replaces this empty
     * map with the caller's map.
     */
    public HashMap<Long, TreeNode> nodeMap = new HashMap<>();// 节点数据map集
    /** 显示在view中的节点数据 */
    public HashMap<Long, TreeNode> visibleNodes = new HashMap<>();
    public TreeCheckListener listener;// 节点状态改变监听器
    public int selectMode = MODE_NONE;// 节点选择模式，默认无选择模式
    /** 根据搜索关键字，自动展开的节点 */
    public Set<Long> expandedIds = new HashSet<>();
    /**
     * Zero keeps the checkbox's own drawable; it is applied only when a row is first inflated, so
     * set it before rows are created.
     */
    @DrawableRes
    public int buttonDrawable;

    /**
     * Pixel sizes derived from a 3dp unit: if that unit comes to 6px, the indent per level is
     * 36px, the switch's right padding 12px and the base left padding 30px.
     */
    public final int themeColor, indentWidth, switchPadding, basePadding;

    public TreeNodeAdapter(Context context, List<TreeNode> nodes, HashMap<Long, TreeNode> nodeMap) {
        this.context = context;
        this.nodes = nodes;
        this.nodeMap = nodeMap;
        themeColor = AppThemeInstance.getInstance().getThemeColor2();
        int unit = (int) DeviceUtils.dp2px(context, 3.0F);
        indentWidth = unit * 6;
        switchPadding = unit * 2;
        basePadding = unit * 5;

    }

    private void onSwitchClicked(TreeNode data, View v) {
        toggleNode(data);
    }

    /**
     * 间接点击节点的switcher时
     *
     */
    public void toggleNode(TreeNode clickedNode) {
        // Leaf nodes have nothing to show or hide, so clicks on them are ignored.
        if (!clickedNode.isParentNode()) {
            return;
        } else {
            if (clickedNode.isExpand()) {
                // Collapsing also collapses every expanded descendant, because getCount only
                // checks whether the direct parent is expanded.
                List<TreeNode> list = TextUtils.isEmpty(filterText) ? nodes : filteredNodes;
                for (TreeNode node : list) {
                    if (node.getParentId() == clickedNode.getId() && node.isExpand()) {
                        toggleNode(node);
                    }
                }
                // Cleared only after the expanded children have been collapsed, so a later expand
                // shows just the direct children.
                clickedNode.setExpand(false);
            } else {
                clickedNode.setExpand(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 根据自定义的列表索引，查找对应在原始集合索引
     *
     */
    public final int findPositionIndex(int position, List<TreeNode> list) {
        // Counts visible rows while walking the list; k - 1 is the row number of the node just
        // counted. Example: [A root collapsed, B child of A, C root] gives row 0 → index 0 and row
        // 1 → index 2. A row past the end yields 0. Each call scans the list once per node, so
        // lookups grow quadratically with the list size.
        int k = 0;
        for (int i = 0; i < list.size(); i++) {
            TreeNode node = list.get(i);
            if (node.getParentId() == 0 || isParentExpanded(node.getParentId(), list)) {
                k++;
            }
            if (position == k - 1) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 根据节点数据遍历查找父节点展开情况
     *
     */
    public final boolean isParentExpanded(long parentId, List<TreeNode> list) {
        // A parent id that no node in the list carries counts as collapsed, so such a child stays
        // hidden.
        for (TreeNode node : list) {
            if (parentId == node.getId()) {
                return node.isExpand();
            }
        }
        return false;
    }

    /**
     * 自动展开祖先节点数据
     *
     * @param childNodePos 新加入列表的子节点的位置
     * @param parentId     父节点Id
     */
    public final void expandAncestors(int childNodePos, long parentId) {
        // 若节点在当前显示的列表中不存在，则再添加
        if (visibleNodes.get(parentId) == null) {
            // Ancestors come from nodeMap, so they are shown even when their names do not match
            // the filter; the visibleNodes check keeps each one from being inserted twice.
            TreeNode parentNode = nodeMap.get(parentId);
            if (parentNode != null) {
                parentNode.setExpand(true);
                int parentPos = Math.max(childNodePos, 0);
                // Each higher ancestor is inserted at the same index, pushing lower ones down:
                // with [X, C], parent P at 1 gives [X, P, C], then grandparent G at 1 gives [X, G,
                // P, C].
                filteredNodes.add(parentPos, parentNode);// 将父节点插入到子节点之前
                visibleNodes.put(parentNode.getId(), parentNode);
                expandAncestors(childNodePos, parentNode.getParentId());
            }
        }
    }

    @Override
    public int getCount() {
        // Must use the same visibility rule as findPositionIndex so row numbers and the count
        // agree.
        int k = 0;
        List<TreeNode> list = TextUtils.isEmpty(filterText) ? nodes : filteredNodes;
        for (TreeNode data : list) {
            if (data.getParentId() == 0 || isParentExpanded(data.getParentId(), list)) {
                k++;
            }
        }
        return k;
    }

    @Override
    public Object getItem(int i) {
        if (!TextUtils.isEmpty(filterText)) {
            return filteredNodes.get(findPositionIndex(i, filteredNodes));
        }
        return nodes.get(findPositionIndex(i, nodes));
    }

    @Override
    public long getItemId(int i) {
        // Returns the row position, so an id changes whenever rows above it expand or collapse.
        return i;
    }

    @Override
    public View getView(final int i, View containerView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (containerView == null) {
            containerView = LayoutInflater.from(context).inflate(R.layout.list_item_tree_node, null);
            viewHolder = new ViewHolder();
            viewHolder.nameView = containerView.findViewById(R.id.tv_name);
            viewHolder.switchView = containerView.findViewById(R.id.iv_switch);
            viewHolder.checkBox = containerView.findViewById(R.id.checkbox);
            // The drawable is set only on a newly inflated row; reused rows keep the one set here.
            if (buttonDrawable != 0) {
                viewHolder.checkBox.setButtonDrawable(buttonDrawable);
            }

            containerView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) containerView.getTag();
        }

        final TreeNode node = (TreeNode) getItem(i);
        int depth = TreeNodeUtils.getDepth(node, nodeMap);
        if (node.isParentNode()) {

            viewHolder.switchView.setVisibility(View.VISIBLE);
            viewHolder.switchView.setOnClickListener(view -> onSwitchClicked(node, view));
            if (!node.isExpand()) {
                viewHolder.switchView.setImageResource(R.mipmap.ic_tree_expand);
            } else {
                viewHolder.switchView.setImageResource(R.mipmap.ic_tree_collapse);
            }
            // Left padding grows by one indent per level: with the sizes above, a depth-2 node
            // gets 30 + 36 × 2 = 102px.
            viewHolder.switchView.setPadding(basePadding + indentWidth * depth, 0, switchPadding, 0);
        } else {
            viewHolder.switchView.setImageResource(0);
            // INVISIBLE rather than GONE keeps the switch's space, so leaf names line up with
            // their siblings' names.
            viewHolder.switchView.setVisibility(View.INVISIBLE);
            viewHolder.switchView.setPadding(basePadding + indentWidth * depth, 0, depth == 0 ? 0 : switchPadding, 0);
        }

        if (selectMode == MODE_NONE) {
            viewHolder.checkBox.setVisibility(View.GONE);
        } else {
            ViewHolder finalViewHolder = viewHolder;
            // Replaced on every bind so the tint follows this row's checkbox: the theme colour
            // when checked, grey otherwise.
            viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @SuppressLint("RestrictedApi")
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        finalViewHolder.checkBox.setSupportButtonTintList(ColorStateList.valueOf(themeColor));
                    } else {
                        finalViewHolder.checkBox.setSupportButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_bb)));
                    }

                }
            });
            boolean isChecked = node.isChecked();
            // Set after the listener is installed, so a state change during binding also updates
            // the tint.
            viewHolder.checkBox.setChecked(isChecked);
            if (node.isOptional()) {
                viewHolder.checkBox.setVisibility(View.VISIBLE);
            } else {
                viewHolder.checkBox.setVisibility(View.GONE);
            }
        }

        String orginalName = node.getName();
        // Highlights only the first occurrence; positions found in the lowercased name are used to
        // cut the original name. Example: "Beijing" with filter "jin" gives start 3, end 6, so
        // "Bei", red "jin", then "g".
        if (filterText != null && !"".equals(filterText) && orginalName.toLowerCase().contains(filterText)) {
            int start = orginalName.toLowerCase().indexOf(filterText);
            int end = start + filterText.length();
            // 名称中的文本需转义，避免被当作HTML标记解析
            String preStr = TextUtils.htmlEncode(orginalName.substring(0, start));
            String color = "<font color=#FF0000>";
            String highLightName = TextUtils.htmlEncode(orginalName.substring(start, end));
            String fontColor = "</font>";
            String endStr = TextUtils.htmlEncode(orginalName.substring(end));
            String text = preStr + color + highLightName + fontColor + endStr;
            Spanned sp = Html.fromHtml(text);
            viewHolder.nameView.setText(sp);
        } else {
            viewHolder.nameView.setText(orginalName);
        }

        return containerView;
    }

    /**
     * 点击item事件的处理
     */
    public void onItemClick(int position) {
        TreeNode clickedData = (TreeNode) getItem(position);
        // With no select mode, a click only informs the listener and does not expand or collapse
        // the node.
        if (selectMode == MODE_NONE) {
            if (listener != null) {
                listener.onItemToggled(clickedData);
            }
        } else if (clickedData.isOptional()) {
            if (selectMode == MODE_SINGLE) {
                // Single mode toggles the clicked node and clears every other node, so at most one
                // stays checked; clicking the checked node leaves none checked. Only the clicked
                // node is reported to the listener.
                for (TreeNode n : nodes) {
                    if (n.getId() == clickedData.getId()) {// 选择状态切换
                        n.setChecked(!n.isChecked());
                        // 通知监听器
                        if (listener != null) {
                            listener.onCheckChanged(n.isChecked(), n);
                        }
                    } else {
                        n.setChecked(false);
                    }
                }

            } else {
                // MODE_MULTI
                clickedData.setChecked(!clickedData.isChecked());
                // 通知监听器
                if (listener != null) {
                    listener.onCheckChanged(clickedData.isChecked(), clickedData);
                }
            }

        } else {
            // In a select mode, nodes that cannot be checked expand or collapse instead.
            toggleNode(clickedData);
        }
        notifyDataSetChanged();
    }

    /**
     * 递归展开节点的所有祖先节点
     */
    public final void expandParents(TreeNode node) {

        // Expands each ancestor found in nodeMap up to the root; the given node itself is expanded
        // only when it is a root. The walk stops at the first ancestor missing from the map.
        long parentId = node.getParentId();
        if (parentId == 0) {
            node.setExpand(true);
        } else {
            TreeNode parentNode = nodeMap.get(parentId);
            if (parentNode != null) {
                parentNode.setExpand(true);
                expandParents(parentNode);
            }
        }

    }

    /**
     * Held in the row view's tag so reused rows skip the findViewById lookups.
     */
    public class ViewHolder {
        public TextView nameView;
        public ImageView switchView;
        public AppCompatCheckBox checkBox;
    }

    public interface TreeCheckListener {

        /**
         * 选择项改变事件监听
         */
        void onCheckChanged(boolean isChecked, TreeNode treeNode);


        /**
         * 点击事件监听
         */
        void onItemToggled(TreeNode treeNode);
    }

    public void setButtonDrawable(@DrawableRes int buttonDrawable) {
        this.buttonDrawable = buttonDrawable;
    }

    public void setOnNodeListener(TreeCheckListener listener) {
        this.listener = listener;
    }

    public void setFilter(String filterText) {
        // Must not be null; lowercasing both sides makes matching case-insensitive.
        this.filterText = filterText.toLowerCase();
        filteredNodes.clear();
        visibleNodes.clear();
        expandedIds.clear();
        // An empty filter leaves filteredNodes empty, and getCount then falls back to the full
        // list.
        if (!TextUtils.isEmpty(filterText)) {
            // Descendants are picked up through expandedIds only if they come after their parent
            // in nodes, so the list is expected in parent-before-child order.
            for (TreeNode node : nodes) {// 遍历所的节点
                if (!TextUtils.isEmpty(node.getName())) {
                    long id = node.getId();// 当前节点的id
                    long parentId = node.getParentId();// 当前节点的父级id
                    // 判断当前节点名称是否包含关键字
                    if (node.getName().toLowerCase().contains(this.filterText)) {
                        // A matching parent is expanded and recorded so that its following
                        // children are kept below even when they do not match.
                        if (node.isParentNode()) {
                            //非子节点
                            node.setExpand(true);// 展开当前节点
                            expandedIds.add(id);
                        }
                        filteredNodes.add(node);// 添加当前节点
                        visibleNodes.put(id, node);// 将当前节点放入“显示”列表
                        // The index of the node just added; its ancestors are inserted there and
                        // push it down below them.
                        int expandPosition = Math.max(filteredNodes.size() - 1, 0);// 位置设置，父节点展开后，将会在子节点的上面一层显示
                        expandAncestors(expandPosition, parentId);// 递归展开祖先节点。父节点的父节点
                    } else if (expandedIds.contains(parentId)) {
                        if (node.isParentNode()) {
                            expandedIds.add(id);
                        }
                        filteredNodes.add(node);
                        visibleNodes.put(id, node);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the rows; the new mode shows on the next bind or notifyDataSetChanged.
     */
    public void setSelectMode(@SelectMode int selectMode) {
        this.selectMode = selectMode;
    }

    @IntDef({MODE_NONE, MODE_SINGLE, MODE_MULTI})
    public @interface SelectMode {
    }

}
