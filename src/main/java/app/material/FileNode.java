/*
 * A leaf of the material tree that holds a display name, a code and a checked flag.
 * SecondNodeProvider reads checked to draw the tick, flips it on click, and passes code and name
 * to its listener.
 */
package app.material;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * A leaf node: getChildNode() returns null, so it never has children.
 */
public class FileNode extends com.chad.library.adapter.base.entity.node.BaseNode {
    public String name;
    /**
     * Starts unchecked; SecondNodeProvider.convert shows a tick only while this is true.
     */
    public boolean checked = false;
    public String code;

    public FileNode(String name, String code) {
        this.name = name;
        this.code = code;
    }


    public String getCode() {
        return code;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    @Nullable
    public List<com.chad.library.adapter.base.entity.node.BaseNode> getChildNode() {
        return null;
    }

}
