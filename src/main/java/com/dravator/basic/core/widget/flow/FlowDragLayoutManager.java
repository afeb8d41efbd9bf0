package com.dravator.basic.core.widget.flow;

/**
 * Flow layout whose number of lines can be limited.
 */
public class FlowDragLayoutManager extends FlowLayoutManager {

    public FlowDragLayoutManager setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        requestLayout();
        return this;
    }
}
