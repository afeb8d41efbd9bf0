/*
 * Pairs an int type with an arbitrary payload for a channel's header slots, and bases equality and
 * hashing on the type alone.
 */
package com.dravator.basic.dao.model.response.news;

/**
 * 频道顶部的占位实体类，按type区分
 */
public class ChannelHeaderData {

    private Object itemData;
    private int type;

    public ChannelHeaderData(int type, Object itemData) {
        this.itemData = itemData;
        this.type = type;
    }

    /**
     * itemData is ignored here, so an instance of type 1 holding a list equals an instance of type
     * 1 holding null. Lookups such as contains or indexOf therefore match a header slot by its
     * type only.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ChannelHeaderData that = (ChannelHeaderData) o;
        return type == that.type;
    }

    public Object getItemData() {
        return itemData;
    }

    public int getType() {
        return type;
    }

    /**
     * Returning type keeps hashCode consistent with equals. Calling setType while the object sits
     * in a hash-based collection leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        return type;
    }

    public void setItemData(Object itemData) {
        this.itemData = itemData;
    }

    public void setType(int type) {
        this.type = type;
    }
}
