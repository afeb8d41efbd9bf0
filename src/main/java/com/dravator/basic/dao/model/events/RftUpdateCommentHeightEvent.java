/*
 * Carries a small flag, an offset and a toolbar height as one mutable value object; the
 * constructor sets all three, and each field has a plain getter and setter.
 */
package com.dravator.basic.dao.model.events;

public class RftUpdateCommentHeightEvent {

    private int offset;
    private int toolbarHeight;
    private boolean isSmall;

    /**
     * Arguments come in the order flag, offset, toolbar height, which differs from the order the
     * fields are declared in.
     */
    public RftUpdateCommentHeightEvent(boolean isSmall, int offset, int toolbarHeight) {
        this.isSmall = isSmall;
        this.offset = offset;
        this.toolbarHeight = toolbarHeight;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public boolean isSmall() {
        return isSmall;
    }

    public void setSmall(boolean small) {
        isSmall = small;
    }

    public int getToolbarHeight() {
        return toolbarHeight;
    }

    public void setToolbarHeight(int toolbarHeight) {
        this.toolbarHeight = toolbarHeight;
    }
}
