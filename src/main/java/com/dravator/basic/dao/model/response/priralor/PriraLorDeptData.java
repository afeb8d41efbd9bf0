/*
 * Plain tree node for departments: each node has an id, a name, a select flag and a childList of
 * further nodes, and it is not Parcelable.
 */
package com.dravator.basic.dao.model.response.priralor;

import java.util.List;

/**
 * A department, with the departments under it.
 */
public class PriraLorDeptData {

    private String id;
    private String name;
    private boolean select;
    /**
     * Stays null until set, so code that walks the tree has to treat null the same as no children.
     */
    private List<PriraLorDeptData> childList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<PriraLorDeptData> getChildList() {
        return childList;
    }

    public void setChildList(List<PriraLorDeptData> childList) {
        this.childList = childList;
    }

    public PriraLorDeptData() {
    }
}
