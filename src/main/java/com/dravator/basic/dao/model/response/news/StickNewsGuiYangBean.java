/*
 * Holds one pinned content record as plain fields with getters and setters and relies on Java
 * serialization instead of a Parcel. The runtime writes every field itself, so there is no
 * hand-written order to keep. The times are kept as strings with no parsing here, and contentInfo
 * holds further content as a loosely typed map.
 */
package com.dravator.basic.dao.model.response.news;

import java.io.Serializable;
import java.util.Map;

/**
 * A content pinned to the top of a channel between startTime and endTime while state is 1:
 * an outside link (storyType 1) or a content given in full in contentInfo.
 */
public class StickNewsGuiYangBean implements Serializable {

    private String id;
    private String title;
    private int contentType;
    private String contentUrl;
    private String createTime;
    private String startTime;
    private String endTime;
    private int state;
    private int storyType;
    /**
     * An Integer, unlike the int fields, so it can be null and a null stays distinct from 0;
     * unboxing it into an int without a check throws NullPointerException.
     */
    private Integer sort;
    /**
     * Serializing this object also serializes the map and every value in it; a value that is not
     * Serializable makes writing fail with NotSerializableException.
     */
    private Map<String, Object> contentInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getStoryType() {
        return storyType;
    }

    public void setStoryType(int storyType) {
        this.storyType = storyType;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Map<String, Object> getContentInfo() {
        return contentInfo;
    }

    public void setContentInfo(Map<String, Object> contentInfo) {
        this.contentInfo = contentInfo;
    }

    public StickNewsGuiYangBean() {
    }
}
