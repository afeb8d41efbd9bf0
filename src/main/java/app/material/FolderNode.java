/*
 * An expandable group in the material tree with a title and a subtitle. getChildNode hands the
 * node adapter the children list as given, so that list decides which FileNode rows appear when
 * the folder is toggled.
 */
package app.material;

import androidx.annotation.Nullable;

import java.util.List;

public class FolderNode extends com.chad.library.adapter.base.entity.node.BaseExpandNode {
    public String title;
    /**
     * The list is kept by reference, so changes to the caller's list change this folder's
     * children.
     */
    public List<com.chad.library.adapter.base.entity.node.BaseNode> children;
    public String subtitle;

    public FolderNode(List<com.chad.library.adapter.base.entity.node.BaseNode> children, String title, String subtitle) {
        this.children = children;
        this.title = title;
        this.subtitle = subtitle;
        // Starts every folder collapsed; the arrow rotation in
        // FolderNodeProvider depends on this flag.
        setExpanded(false);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    @Nullable
    public List<com.chad.library.adapter.base.entity.node.BaseNode> getChildNode() {
        return this.children;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
