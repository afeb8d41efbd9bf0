package app.material;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * A parent node whose children are the rows shown beneath it when it is expanded.
 */
public class FolderNode extends ra.a_2 {
    public String title;
    public List<ra.b> children;
    public String subtitle;

    public FolderNode(List<ra.b> children, String title, String subtitle) {
        this.children = children;
        this.title = title;
        this.subtitle = subtitle;
        // Starts every folder in the state passed as false; the arrow rotation in
        // FolderNodeProvider depends on this flag.
        c(false);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    @Nullable
    public List<ra.b> a() {
        // May be null when constructed with null children.
        return this.children;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
