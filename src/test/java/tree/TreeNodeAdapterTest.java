/*
 * Checks that TreeNodeAdapter hides every descendant when an expanded root is collapsed. Four
 * nodes are chained one level deep each, and the first three are toggled open from the top down.
 * Toggling the root again must then leave only the Town row.
 */
package tree;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.me.widget.tree.TreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TreeNodeAdapter: collapsing a node hides every row below it, however deep. */
@RunWith(RobolectricTestRunner.class)
public class TreeNodeAdapterTest {

    @Test
    public void collapsingTheRootHidesEveryDescendantRow() {
        // Town > village > group > household, each level opened by the user.
        List<TreeNode> nodes = new ArrayList<>();
        nodes.add(new TreeNode(1, false, "Town", 0, true, true, 0));
        nodes.add(new TreeNode(2, false, "Village", 1, true, true, 0));
        nodes.add(new TreeNode(3, false, "Group", 2, true, true, 0));
        nodes.add(new TreeNode(4, false, "Household", 3, false, true, 0));
        // The adapter receives both the ordered list and this id-to-node lookup built from it.
        HashMap<Long, TreeNode> nodeMap = new HashMap<>();
        for (TreeNode n : nodes) {
            nodeMap.put(n.getId(), n);
        }
        TreeNodeAdapter adapter = new TreeNodeAdapter(RuntimeEnvironment.getApplication(), nodes, nodeMap);
        adapter.toggleNode(nodes.get(0));
        adapter.toggleNode(nodes.get(1));
        adapter.toggleNode(nodes.get(2));
        // All four rows show once each of the three levels above the household is open.
        assertEquals(4, adapter.getCount());

        adapter.toggleNode(nodes.get(0));

        assertEquals(1, adapter.getCount());
        assertEquals("Town", ((TreeNode) adapter.getItem(0)).getName());
    }
}
