package com.dravator.basic.dao.model.events.priralor;

/**
 * A hand-shoot post's support count changed: status ADD or SUB, and the new count.
 */
public class HandShootSupportChangedEvent {

    public static final int ADD = 1;
    public static final int SUB = 2;

    private String id;
    private int status;
    private long count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
