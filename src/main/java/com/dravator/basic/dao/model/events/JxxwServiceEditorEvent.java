/*
 * Holds one Boolean flag, set at construction and read or replaced afterward; being boxed, it may
 * be null.
 */
package com.dravator.basic.dao.model.events;

public class JxxwServiceEditorEvent {

    private Boolean isEditor;

    public JxxwServiceEditorEvent(Boolean isEditor) {
        this.isEditor = isEditor;
    }

    public Boolean getEditor() {
        return isEditor;
    }

    public void setEditor(Boolean editor) {
        isEditor = editor;
    }
}
