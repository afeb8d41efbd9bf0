/*
 * Carries the id, name and creation time of one department returned by a search, as plain strings
 * with getters and setters and no Parcel support; each field stays null until it is set.
 */
package com.dravator.basic.dao.model.response.search;

/**
 * A department found by a search.
 */
public class SearchDeptBean {

    private String id;
    private String name;
    private String createTime;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public SearchDeptBean() {
    }
}
